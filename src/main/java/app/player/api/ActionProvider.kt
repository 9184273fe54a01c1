package app.player.api

import io.reactivex.subjects.PublishSubject

interface ActionProvider {
    /**
     * The emitted type is Unit, so the signal carries no payload.
     */
    fun requestAction(): PublishSubject<Unit>
}
