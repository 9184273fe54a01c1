package app.player.api

import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw

interface Player {

    fun getTitle(): String

    fun getCurrentUrl(): String

    fun getPosition(): Long

    fun getDisposable(): hefvkgec_2

    fun observePlaying(): fwtjukzu<Boolean>

    fun observeTitle(): isyzsoyw<String>

    /**
     * A Boolean is returned here, and task receives its outcome as a Result<Unit>.
     */
    fun scheduleTask(name: String, task: (Result<Unit>) -> Unit): Boolean

    fun isPrepared(): Boolean

    fun release()

}
