/*
 * Implements Player by forwarding every member to nativeAuthHelper. The only state it keeps is the
 * disposable captured at construction.
 */
package app.auth

import app.player.api.ExtendedPlayer
import app.player.api.Player
import app.player.api.PlayerEvents
import io.reactivex.Observable

class FarmAuthRepository(
    private val farmAuthHelper: PlayerEvents,
    private val nativeAuthHelper: ExtendedPlayer
) : Player {
    override fun getCurrentUrl(): String =
        nativeAuthHelper.getCurrentUrl()

    override fun isPrepared(): Boolean =
        nativeAuthHelper.isPrepared()

    override fun getTitle(): String =
        nativeAuthHelper.getTitle()

    override fun getPosition(): Long =
        nativeAuthHelper.getPosition()

    /**
     * Read once when the repository is created, so getDisposable always returns this same object.
     */
    private val disposable = nativeAuthHelper.getDisposable()

    override fun getDisposable() = disposable

    override fun observeTitle(): Observable<String> = nativeAuthHelper.observeTitle()


    override fun release() = nativeAuthHelper.release()

    override fun observePlaying() = nativeAuthHelper.observePlaying()

    /**
     * The token and callback pass through unchanged, so results arrive however the helper delivers
     * them.
     */
    override fun scheduleTask(oldToken: String, callback: (Result<Unit>) -> Unit) =
        nativeAuthHelper.scheduleTask(oldToken, callback)

}
