package app.player.api

import app.session.model.auth.credentials.FarmUserCredentials
import bradabex.hefvkgec.hefvkgec_2

interface PlayerEvents: Player {

    /**
     * This is Player plus a channel subscription that returns hefvkgec_2.
     */
    fun subscribeTo(channel: FarmUserCredentials): hefvkgec_2

}
