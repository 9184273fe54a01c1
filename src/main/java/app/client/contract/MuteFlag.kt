/*
 * Contract for a mute flag with an enabled state, a Boolean stream, and unlock, set and clear
 * calls.
 */
package app.client.contract

import io.reactivex.Observable

interface MuteFlag {
    val mutedState: Observable<Boolean>
    val isEnabled: Boolean
    val isMuted: Boolean

    fun unlock()
    fun setMuted(muted: Boolean)
    fun clear()
}
