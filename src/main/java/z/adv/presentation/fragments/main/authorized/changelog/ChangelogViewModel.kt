/*
 * Loads the changelog from the Changelog interactor and reduces each Result into ChangelogState
 * for the fragment. onFirstAttach logs an analytics event and subscribes, and retry resubscribes
 * in place of the earlier subscription. Success stores both the raw changes and a flattened row
 * list, so either adapter can be fed. Errors arrive either as Result.Error items or as stream
 * failures, and both paths set the hint and pass the throwable to handle.
 */
package z.adv.presentation.fragments.main.authorized.changelog

import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import app.player.rx.disposeIfActive
import app.analytics.appsflyer.Analytics
import app.changelog.Changelog
import app.analytics.event.AnalyticsEvent
import app.model.change.Change
import app.alert.model.Result
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.getConnectionMessageRes
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.changelog.adapter.ChangelogItem as ChangelogListItem

@HiltViewModel
class ChangelogViewModel @Inject constructor(
    private val appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val changelogInteractor: Changelog,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ChangelogState, ChangelogStateParcelable, ViewEvent>(
    null,
    savedStateHandle = savedStateHandle
) {
    /**
     * Starts as an already disposed handle, so the first loadChangelog has nothing to dispose and
     * needs no null check.
     */
    private var disposable = Disposables.disposed()

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ChangelogOpen)
        loadChangelog()
    }

    private fun handleChangelogState(result: Result<List<Change>>) {
        when (result) {
            // Any Result kind other than these three falls to else and leaves the state unchanged.
            Result.Loading -> setLoadingState()
            is Result.Error -> {
                setErrorState(result.throwable)
                handle(result.throwable)
            }
            is Result.Success -> setLoadedState(result.value)
            else -> Unit
        }
    }

    private fun setLoadingState() = reduceState {
        // Clearing errorHint here makes a retry hide the old error while the new load runs.
        getState().copy(showProgress = true, errorHint = null)
    }

    private fun setErrorState(throwable: Throwable) = reduceState {
        getState().copy(
            showProgress = false,
            errorHint = if (appConfig.isErrorSubtitleEnabled()) {
                throwable.getConnectionMessageRes()
            } else {
                throwable.getErrorMessageRes()
            },
        )
    }

    private fun setLoadedState(changes: List<Change>) = reduceState {
        // Both fields are filled because the fragment reads only one of them, depending on
        // isGroupedChangelog.
        getState().copy(
            logs = changes,
            changelogItems = changes.mapItems(),
            showProgress = false,
            errorHint = null,
        )
    }

    private fun loadChangelog() {
        // Disposing first means repeated retries keep at most one live subscription.
        disposable.disposeIfActive()
        // State updates are delivered on schedulersProvider.first; the second lambda covers a
        // stream that terminates with an error, mirroring the Result.Error branch.
        disposable = changelogInteractor.observeChanges()
            .observeOn(schedulersProvider.first)
            .subscribe(::handleChangelogState) { throwable ->
                setErrorState(throwable)
                handle(throwable)
            }
    }

    // Flattens each change into a title row followed by one row per description line.
    private fun List<Change>.mapItems(): List<ChangelogListItem> = mutableListOf<ChangelogListItem>().apply {
        // For example, change A with two description lines and change B with one yield five rows:
        // Title A, Text, Text, Title B, Text.
        this@mapItems.forEach { change ->
            add(ChangelogListItem.Title(change.title) as ChangelogListItem)
            change.splitDescription.forEach { description ->
                add(ChangelogListItem.Text(description) as ChangelogListItem)
            }
        }
    }

    fun retry() {
        loadChangelog()
    }

    fun onBackClick() {
        router.navigateUp()
    }

    override fun onCleared() {
        // Disposing before super stops further results from reducing state after the view model is
        // cleared.
        disposable.disposeIfActive()
        super.onCleared()
    }
}
