package app.changelog

import app.model.change.Change
import app.model.state.LoadState
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

/**
 * Access to Change entries; observeLastChange gives a single Change wrapped in hefvkgec_2.
 */
interface Changelog {

    fun observeChanges(): isyzsoyw<LoadState<List<Change>>>

    fun reload()

    fun dismiss()

    fun hasUnread(): Boolean

    fun observeLastChange(): fwtjukzu<hefvkgec_2<Change>>
}
