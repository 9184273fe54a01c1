/*
 * Declares a home-tab dialog check that takes a callback for a DialogState and a callback to
 * continue, plus a helper that registers subscriptions.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import io.reactivex.disposables.Disposable
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.Disposer as DialogDisposer
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

interface DialogPresenter {
    fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit)

    /**
     * Passes this subscription to disposer.add so callers can chain it straight after subscribe.
     */
    fun Disposable.addTo(disposer: DialogDisposer) {
        disposer.add(this)
    }
}
