/*
 * Decides whether to show the welcome dialog. The profile's welcomeDialogShown flag is read first;
 * if it is false, the TrialGate's show-welcome stream decides, otherwise a single false is
 * emitted. Each emission is observed on schedulersProvider.first. True marks welcome as shown and
 * reports a Hidden state, while false clears the flag and calls nextExecute. Progress is switched
 * on at subscribe and off on every event.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import io.grpc.Status
import io.grpc.StatusRuntimeException
import app.prefs.api.PairSource
import app.profile.settings.ProfileSettings
import com.app.core.domain.welcome.TrialGate
import io.reactivex.Observable
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.Disposer as DialogDisposer
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

class WelcomeDialogPresenter(
    private val welcomeInteractor: TrialGate,
    private val profileInteractor: ProfileSettings,
    private val schedulersProvider: PairSource,
    private val disposer: DialogDisposer,
    private val showProgressAction: (Boolean) -> Unit
) : DialogPresenter {
    override fun checkDialog(
        onDialog: (DialogState) -> Unit,
        nextExecute: () -> Unit
    ) {
        // A null profile counts as not shown, so observeShowWelcome decides.
        profileInteractor.observeProfile()
            .map { it?.welcomeDialogShown ?: false }
            // A missing client config is treated as "welcome not shown yet"
            .onErrorResumeNext { t: Throwable ->
                if (t is StatusRuntimeException && t.status.code == Status.Code.NOT_FOUND) {
                    // A missing config gives false, which also leads to observeShowWelcome.
                    Single.just(false)
                } else {
                    Single.error(t)
                }
            }
            .flatMapObservable { welcomeDialogShown ->
                if (!welcomeDialogShown) welcomeInteractor.observeShowWelcome()
                else Observable.just(false)
            }
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { showProgressAction(true) }
            .doOnEach { showProgressAction(false) }
            .subscribe(
                { shouldShowWelcome ->
                    if (shouldShowWelcome) {
                        welcomeInteractor.setWelcomeShown(true)
                        // The flag is written before it is read back, so Hidden carries whatever
                        // isWelcomeShown() returns after setWelcomeShown(true).
                        onDialog(DialogState.Hidden(welcomeInteractor.isWelcomeShown()))
                    } else {
                        // This also runs for the false emitted when the profile says welcome was
                        // already shown, resetting the gate's flag.
                        welcomeInteractor.setWelcomeShown(false)
                        nextExecute()
                    }
                },
                { t ->
                    handle(t)
                    // doOnEach has already hidden progress for this error before the subscriber
                    // runs.
                    nextExecute()
                }
            )
            .addTo(disposer)
    }
}
