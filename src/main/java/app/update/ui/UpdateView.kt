/*
 * Declares update-dialog operations: skipping, setting the skip flag, and observing dialog data,
 * the download URL and visibility.
 */
package app.update.ui

import io.reactivex.Single
import io.reactivex.Observable

interface UpdateView {
    fun skipUpdate()
    fun observeDialogData(): Single<Pair<String, Boolean>>
    fun observeDownloadUrl(): Single<String>
    fun setSkipUpdate(skip: Boolean)
    fun observeDialogVisible(): Observable<Boolean>
}
