/*
 * Loads the most recent changelog entry on first attach and turns close clicks into a Close event.
 * The lookup subscribes on the pair's second scheduler and delivers on the first. A missing entry
 * becomes an empty Change, so the state always holds a value. Errors go to handle.
 */
package z.adv.presentation.fragments.main.changelog

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import app.changelog.Changelog
import app.model.change.Change
import app.prefs.api.PairSource
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel

class ChangelogDialogViewModel @ViewModelInject constructor(
    private val schedulersProvider: PairSource,
    private val changelogInteractor: Changelog,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel<ChangelogDialogState, ChangelogDialogState, ChangelogDialogEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadLastChange()
    }

    private fun loadLastChange() {
        changelogInteractor.observeLastChange()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe({ change ->
                reduceState { getState().copy(change = change.toNullable() ?: Change.empty()) }
            }, { handle(it) })
            .addToDisposables()
    }

    fun onCloseClicked() {
        postEvent(ChangelogDialogEvent.Close)
    }
}
