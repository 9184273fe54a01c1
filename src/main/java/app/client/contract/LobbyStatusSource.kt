package app.client.contract

import app.core.data.model.version.ApplicationVersion
import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.reactivex.Observable

interface LobbyStatusSource {
    val isReady: Boolean
    val lobbyState: Observable<Boolean>
    /**
     * The type carries ApplicationVersion values wrapped in Optional, whatever the property name
     * suggests.
     */
    val rooms: Single<Optional<ApplicationVersion>>

    /**
     * isReady has no setter of its own; this is the only way to change it.
     */
    fun setReady(ready: Boolean)

    fun join()
}
