package app.auth

import app.player.api.ExtendedPlayer
import app.player.api.Player
import app.player.api.PlayerEvents
import io.reactivex.Observable

class FarmAuthRepository(
    private val farmAuthHelper: PlayerEvents,
    private val nativeAuthHelper: ExtendedPlayer
) : Player {
    override val currentUrl: String
        get() = nativeAuthHelper.currentUrl

    override val isPrepared: Boolean
        get() = nativeAuthHelper.isPrepared

    override val title: String
        get() = nativeAuthHelper.title

    override val position: Long
        get() = nativeAuthHelper.position

    /**
     * Read once at construction, unlike the getters above, which read the helper on each access.
     */
    override val disposable = nativeAuthHelper.disposable

    override fun observeTitle(): Observable<String> = nativeAuthHelper.observeTitle()


    /**
     * Every member forwards to nativeAuthHelper; farmAuthHelper is never called here.
     */
    override fun release() = nativeAuthHelper.release()

    override fun observePlaying() = nativeAuthHelper.observePlaying()

    override fun scheduleTask(oldToken: String, callback: (Result<Unit>) -> Unit) =
        nativeAuthHelper.scheduleTask(oldToken, callback)

}
