/*
 * Maps the lobby status source onto update-dialog state. Each value from rooms becomes a URL with
 * a force flag, and the isReady flag decides whether optional updates are shown.
 */
package app.update.ui

import app.client.contract.LobbyStatusSource
import io.reactivex.Single
import io.reactivex.Observable

class UpdateViewModel(private val updateSource: LobbyStatusSource): UpdateView {
    val shouldShowUpdate: Boolean
        get() = updateSource.isReady

    override fun observeDialogVisible(): Observable<Boolean> = updateSource.lobbyState

    override fun setSkipUpdate(skip: Boolean) {
        updateSource.setReady(skip)
    }

    override fun skipUpdate() {
        updateSource.join()
    }


    override fun observeDialogData(): Single<Pair<String, Boolean>> {
        return updateSource.rooms
            .map { av ->
                val skipDialog = "" to false
                // An absent version yields an empty URL with false, which is the value meaning no
                // dialog.
                val applicationVersion = av.toNullable() ?: return@map skipDialog
                val activeDialogData = applicationVersion.downloadUrl to applicationVersion.forceUpdate

                // Forced updates are always shown; optional ones only when allowed
                if (applicationVersion.forceUpdate) return@map activeDialogData
                // isReady is read each time a value is mapped, not when the Single is built.
                if (!shouldShowUpdate) return@map skipDialog

                return@map activeDialogData
            }
    }

    override fun observeDownloadUrl(): Single<String> {
        return updateSource.rooms.map {
            // Gives an empty string when no version is present.
            return@map it.toNullable()?.downloadUrl.orEmpty()
        }
    }

}
