/*
 * Drives the screen that names a template. Text edits update a validity flag. Saving copies the
 * stored template with the new name and persists it, and a new template is also marked as
 * selected. Connectivity is checked before any work. The save runs as an Rx chain whose subscribe
 * and finish toggle the progress flag, observed on the first scheduler of the PairSource. Success
 * posts Saved and opens the templates list, while failure stores an error message resource in the
 * state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2 as MainDirections
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import templates.TemplateContract
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import io.talvaria.app.R
import io.reactivex.Completable
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.isConnectionError
import z.adv.presentation.core.mvvm.BaseViewModel
import app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListStateParcelable

class TemplateNameViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val templateInteractor: TemplateContract,
    private val connectivityInteractor: ConnectivityChecker,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TemplateNameState, TemplateNameState, TemplateNameEvent>(
    null,
    savedStateHandle
) {

    // Valid when not blank and either different from the current name or for a new template
    private fun validateName(name: String) =
        name.isNotBlank() && (name != getState().template.name || getState().newTemplate)

    fun saveTemplate(name: String) {
        // When offline, nothing is tracked or saved: only a no-connection message is shown, and
        // the state stays as it was.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }

        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateNameCreateClick)

        // copy keeps every other field of the stored template, so only the name changes;
        // validateName is not called on this path.
        val template = getState().template.copy(
            name = name
        )
        // The id for setSelectedTemplate comes from the template returned by the save, not the
        // pre-save copy. doOnEvent runs on either completion or error, so progress is cleared
        // before handleSuccess or handleError runs.
        templateInteractor.saveTemplate(template)
            .flatMapCompletable {
                // Only a newly created template becomes the selected one
                if (getState().newTemplate) templateInteractor.setSelectedTemplate(it.id) else Completable.complete()
            }
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { setProgressState(true) }
            .doOnEvent { setProgressState(false) }
            .subscribe(
                { handleSuccess() },
                { error -> handleError(error) }
            )
            .addToDisposables()
    }

    /**
     * Posts Saved first, then navigates to the templates list with TemplatesListStateParcelable as
     * its argument.
     */
    private fun handleSuccess() {
        postEvent(TemplateNameEvent.Saved)
        router.navigateWithOptions(MainDirections.toTemplatesList(TemplatesListStateParcelable))
    }

    /**
     * Every progress change clears showError, so a new save hides an old failure. On failure,
     * doOnEvent clears the flag before handleError sets it again.
     */
    private fun setProgressState(inProgress: Boolean) = reduceState { getState().copy(inProgress = inProgress, showError = false) }

    private fun handleError(error: Throwable) {
        // Connection errors map to R.string.no_internet; any other error uses the resource from
        // getErrorMessageRes.
        val messageRes = when {
            error.isConnectionError() -> R.string.no_internet
            else -> error.getErrorMessageRes()
        }
        reduceState { getState().copy(showError = true, errorMessageRes = messageRes) }
    }

    fun goBack() {
        router.navigateUp()
    }

    /**
     * Example: an existing template named "Main" gives false for "Main" or "  " and true for
     * "Main2". For a new template, any non-blank text is valid. Each edit also hides the error.
     */
    fun onNameChanged(name: String) {
        reduceState { getState().copy(isNameValid = validateName(name), showError = false) }
    }

    /**
     * This and onBackClicked only log analytics; navigation happens in goBack.
     */
    fun onNameTapped() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateNameNameClick)
    }

    fun onBackClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateNameBackClick)
    }

}
