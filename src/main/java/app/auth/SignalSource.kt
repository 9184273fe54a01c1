/*
 * Hands every caller the same PublishSubject, so actions emitted through it reach all current
 * subscribers.
 */
package app.auth

import app.player.api.ActionProvider
import io.reactivex.subjects.PublishSubject

class SignalSource : ActionProvider {
    private val subject = PublishSubject.create<Unit>()

    override fun requestAction(): PublishSubject<Unit> = subject
}
