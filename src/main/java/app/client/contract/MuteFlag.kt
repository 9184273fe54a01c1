package app.client.contract

import bradabex.hefvkgec.isyzsoyw

interface MuteFlag {
    val mutedState: isyzsoyw<Boolean>
    val isEnabled: Boolean
    val isMuted: Boolean

    /**
     * isEnabled has no setter here; unlock, setMuted and clear are the only mutators.
     */
    fun unlock()
    fun setMuted(muted: Boolean)
    fun clear()
}
