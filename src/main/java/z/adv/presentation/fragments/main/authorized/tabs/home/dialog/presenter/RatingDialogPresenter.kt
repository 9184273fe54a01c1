/*
 * Reports the rating dialog as a Placeholder state whose flag is true only when
 * ratingInteractor.canAsk() and appConfig.isRatingDialogEnabled are both true.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import app.features.AppConfig
import feedback.rating.sender.RatingSender
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

class RatingDialogPresenter(
    private val ratingInteractor: RatingSender,
    private val appConfig: AppConfig
) : DialogPresenter {

    override fun checkDialog(
        onDialog: (DialogState) -> Unit,
        nextExecute: () -> Unit
    ) {
        // onDialog is always invoked, even with a false flag, and nextExecute is never called
        // here.
        onDialog.invoke(DialogState.Placeholder(ratingInteractor.canAsk() && appConfig.isRatingDialogEnabled))
    }

}
