package app.client.contract

import app.core.data.model.version.ApplicationVersion
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

interface LobbyStatusSource {
    val isReady: Boolean
    val lobbyState: isyzsoyw<Boolean>
    /**
     * The type carries ApplicationVersion values wrapped in hefvkgec_2, whatever the property name
     * suggests.
     */
    val rooms: fwtjukzu<hefvkgec_2<ApplicationVersion>>

    /**
     * isReady has no setter of its own; this is the only way to change it.
     */
    fun setReady(ready: Boolean)

    fun join()
}
