/*
 * Loads the most recent change for the changelog dialog on first attach and exposes it in the
 * state as list items. The subscription runs on the pair's second scheduler and delivers on its
 * first. Errors go to handle, and the disposable is registered through addAttachDisposable.
 */
package z.adv.presentation.fragments.main.bottomchangelog

import androidx.lifecycle.SavedStateHandle
import app.android.ui.toChangelogItems
import app.changelog.Changelog
import app.model.change.Change
import app.prefs.api.PairSource
import com.gojuno.koptional.Optional
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel

class BottomChangelogDialogViewModel(
  private val schedulersProvider: PairSource,
  private val changelogInteractor: Changelog,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<BottomChangelogDialogState, BottomChangelogDialogStateParcelable, BottomChangelogDialogEvent>(
  null, savedStateHandle
) {

  override fun onFirstAttach() {
    loadChangelog()
  }

  fun onCloseRequested() {
    postEvent(BottomChangelogDialogEvent.Default)
  }

  private fun loadChangelog() {
    val disposable = changelogInteractor.observeLastChange()
      .subscribeOn(schedulersProvider.second)
      .observeOn(schedulersProvider.first)
      .subscribe(
        { onChangelog(it) },
        { handle(it) }
      )

    addAttachDisposable(disposable)
  }

  private fun onChangelog(optionalChange: Optional<Change>) {
    // An empty Optional becomes null, and orEmpty turns that into an empty list, so the dialog
    // then shows no rows.
    val changes = optionalChange.toNullable()?.toChangelogItems().orEmpty()
    reduceState { getState().withChanges(changes) }
  }
}
