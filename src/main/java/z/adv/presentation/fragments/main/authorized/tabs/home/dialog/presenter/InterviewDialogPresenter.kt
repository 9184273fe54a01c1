/*
 * Decides whether to show the interview dialog. It reads the profile's showInterviewDialog flag,
 * falls back to invitationInteractor.canInviteAgain(), and when either is true it fetches
 * interview info and reports it as a configured DialogState. Work is subscribed on
 * schedulersProvider.second and observed on schedulersProvider.first. Every failure path ends in
 * nextExecute, so the dialog sequence keeps going. Both subscriptions go to the shared disposer.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import io.grpc.Status
import io.grpc.StatusRuntimeException
import app.prefs.api.PairSource
import invitation.InvitationSource
import app.profile.settings.ProfileSettings
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.Disposer as DialogDisposer
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

class InterviewDialogPresenter(
    private val invitationInteractor: InvitationSource,
    private val profileInteractor: ProfileSettings,
    private val schedulersProvider: PairSource,
    private val disposer: DialogDisposer
) : DialogPresenter {


    override fun checkDialog(
        onDialog: (DialogState) -> Unit,
        nextExecute: () -> Unit
    ) {

        // A null profile maps to false. Example: with a null profile and canInviteAgain()
        // returning true, the result is true, so interview info is loaded.
        profileInteractor.observeProfile()
            .map { it?.showInterviewDialog ?: false }
            // A missing client config is treated as "dialog not requested"
            .onErrorResumeNext { t: Throwable ->
                if (t is StatusRuntimeException && t.status.code == Status.NOT_FOUND.code) {
                    // Only NOT_FOUND is swallowed, and it is matched by code, so the status
                    // description does not matter.
                    Single.just(false)
                } else {
                    // Any other error reaches the error branch below, which passes it to handle
                    // before continuing.
                    Single.error(t)
                }
            }
            .map { showDialog ->
                showDialog || invitationInteractor.canInviteAgain()
            }
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { showDialog ->
                    if (showDialog)
                        loadInterviewInfo(
                            onDialog = onDialog,
                            nextExecute = nextExecute
                        )
                    else nextExecute()
                },
                { error ->
                    handle(error)
                    nextExecute()
                }
            )
            .addTo(disposer)
    }

    /**
     * A failure while fetching interview info is not passed to handle and simply continues with
     * nextExecute.
     */
    private fun loadInterviewInfo(
        onDialog: (DialogState) -> Unit,
        nextExecute: () -> Unit
    ) {
        invitationInteractor.getInterviewInfo()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { onDialog.invoke(DialogState.Configured(it, true)) },
                { nextExecute.invoke() }
            )
            .addTo(disposer)
    }
}
