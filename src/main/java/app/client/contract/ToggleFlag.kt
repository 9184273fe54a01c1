package app.client.contract

import bradabex.hefvkgec.isyzsoyw

interface ToggleFlag {
    val activeState: isyzsoyw<Boolean>
    val isEnabled: Boolean

    /**
     * isEnabled is read-only; setEnabled and reset are the only writers.
     */
    fun setEnabled(enabled: Boolean)
    fun reset()
}
