package app.player.api

import app.session.model.auth.credentials.FarmUserCredentials
import io.reactivex.Completable

interface PlayerEvents: Player {

    /**
     * This is Player plus a channel subscription that returns Completable.
     */
    fun subscribeTo(channel: FarmUserCredentials): Completable

}
