/*
 * Holds the update dialog's state, fills it with the latest changelog and sends analytics events
 * tagged with the state's trigger. onFirstAttach logs the open event and then subscribes to
 * observeLastChange. Each emission is turned into changelog items and reduced into the state.
 * Errors go to handle. The three track methods all read trigger from the current state, so that
 * state must already be set when they run.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.changelog.Changelog
import app.analytics.event.AnalyticsEvent
import app.model.change.Change
import app.prefs.api.PairSource
import app.android.ui.toChangelogItems
import com.gojuno.koptional.Optional
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class BottomCheckForUpdatesViewModel @ViewModelInject constructor(
    private val schedulersProvider: PairSource,
    private val changelogInteractor: Changelog,
    private val analyticsInteractor: Analytics,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel<BottomCheckForUpdatesState,
        BottomCheckForUpdatesStateParcelable,
        ViewEvent>(null, savedStateHandle) {

    private fun onChangelogLoaded(changelog: Optional<Change>) {
        onChangelog(changelog)
    }

    private fun onChangelogError(throwable: Throwable) {
        handle(throwable)
    }

    private fun onChangelog(changelog: Optional<Change>)  {
        // An empty Optional gives null here, and orEmpty turns that into an empty list, so the
        // state then holds no changes.
        val changes = changelog.toNullable()?.toChangelogItems().orEmpty()
        reduceState { getState().copy(changes = changes) }
    }

    private fun subscribeToChangelog() {
        changelogInteractor
            .observeLastChange()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(::onChangelogLoaded, ::onChangelogError)
            .addToDisposables()
    }

    override fun onFirstAttach() {
        // The open event is tracked before the changelog subscription starts.
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateOpen(getState().trigger))
        subscribeToChangelog()
    }

    fun trackCancel(){
        // Sent from the dialog's cancel click, before it dismisses.
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateLaterClick(getState().trigger))
    }

    fun trackUpdate(){
        // Sent from the dialog's update click, before the URL is put in the result.
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateUpdateClick(getState().trigger))
    }
}
