package app.update.ui

import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

interface UpdateView {
    fun skipUpdate()
    /**
     * Each emission pairs a download URL with whether that update is forced.
     */
    fun observeDialogData(): fwtjukzu<Pair<String, Boolean>>
    fun observeDownloadUrl(): fwtjukzu<String>
    fun setSkipUpdate(skip: Boolean)
    fun observeDialogVisible(): isyzsoyw<Boolean>
}
