package app.update.ui

import app.client.contract.LobbyStatusSource
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

class UpdateViewModel(private val updateSource: LobbyStatusSource): UpdateView {
    /**
     * This is read on every emission, so the source's current ready flag decides whether optional
     * updates are shown.
     */
    val shouldShowUpdate: Boolean
        get() = updateSource.isReady()

    override fun observeDialogVisible(): isyzsoyw<Boolean> = updateSource.getLobbyState()

    override fun setSkipUpdate(skip: Boolean) {
        updateSource.setReady(skip)
    }

    override fun skipUpdate() {
        updateSource.join()
    }


    override fun observeDialogData(): fwtjukzu<Pair<String, Boolean>> {
        return updateSource.versionForUpdate()
            .cvsfeuev { av ->
                val skipDialog = "" to false
                // If there is no pending version, this emits the same pair used when an optional
                // update is held back.
                val applicationVersion = av.toNullable() ?: return@cvsfeuev skipDialog
                val activeDialogData = applicationVersion.downloadUrl to applicationVersion.forceUpdate

                // Forced updates are always shown; optional ones only when allowed
                if (applicationVersion.forceUpdate) return@cvsfeuev activeDialogData
                if (!shouldShowUpdate) return@cvsfeuev skipDialog

                return@cvsfeuev activeDialogData
            }
    }

    override fun observeDownloadUrl(): fwtjukzu<String> {
        return updateSource.versionForUpdate().cvsfeuev {
            // Emits an empty string when there is no version to update to.
            return@cvsfeuev it.toNullable()?.downloadUrl.orEmpty()
        }
    }

}
