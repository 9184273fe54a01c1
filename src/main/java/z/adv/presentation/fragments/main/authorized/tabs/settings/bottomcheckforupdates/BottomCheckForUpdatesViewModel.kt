package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.changelog.Changelog
import app.analytics.event.AnalyticsEvent
import app.model.change.Change
import app.prefs.api.PairSource
import app.core.presentation.mappers.toChangelogItems
import com.gojuno.koptional.Optional
import z.adv.domain.core.exceptions.handleError
import z.adv.presentation.core.mvvm.BaseViewModel

class BottomCheckForUpdatesViewModel @ViewModelInject constructor(
    private val schedulersProvider: PairSource,
    private val changelogInteractor: Changelog,
    private val analyticsInteractor: Analytics,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel<BottomCheckForUpdatesState,
        BottomCheckForUpdatesContract.View,
        BottomCheckForUpdatesContract.Action,
        BottomCheckForUpdatesContract.Event>(null, savedStateHandle) {

    private fun onChangelogLoaded(changelog: Optional<Change>) {
        onChangelog(changelog)
    }

    private fun onChangelogError(throwable: Throwable) {
        // On failure the state is not touched, so the list keeps its current items.
        handleError(throwable)
    }

    private fun onChangelog(changelog: Optional<Change>)  {
        // A missing change, or one that maps to nothing, yields an empty list, which replaces any
        // items shown before.
        val changes = changelog.get()?.toChangelogItems().orEmpty()
        setState { state.copy(changes = changes) }
    }

    private fun subscribeToChangelog() {
        // Loads on the io scheduler and delivers on the ui scheduler, because the callbacks call
        // setState.
        changelogInteractor
            .lastChange()
            .subscribeOn(schedulersProvider.ioScheduler)
            .observeOn(schedulersProvider.uiScheduler)
            .subscribe(::onChangelogLoaded, ::onChangelogError)
            .addDisposable()
    }

    override fun onFirstAttach() {
        // Every event is tagged with state.trigger, so the open, later and update counts can be
        // split by what opened the sheet.
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateOpen(state.trigger))
        subscribeToChangelog()
    }

    fun trackCancel(){
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateLaterClick(state.trigger))
    }

    fun trackUpdate(){
        analyticsInteractor.trackEvents(AnalyticsEvent.CheckUpdateUpdateClick(state.trigger))
    }
}
