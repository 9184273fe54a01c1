/*
 * Drives the running screen: on first attach it looks up the app by the state's id and, if it is
 * installed and compatible, makes it the current app and navigates to a connected screen, while
 * also streaming contacts into state. Results are observed on schedulersProvider.first, and each
 * subscription is registered with addDisposable. A downloadInProgress flag blocks repeated
 * download clicks until onDownloadResult or resetDownloadFlag clears it. Contact clicks are
 * resolved against the contacts already held in state.
 */
package z.adv.presentation.fragments.main.authorized.running

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import contacts.ContactsApi
import app.player.api.IntentHandler
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedState
import z.adv.presentation.fragments.main.authorized.connected.ConnectedState

class RunningViewModel(
  private val schedulersProvider: PairSource,
  private val router: NavigationHelper,
  private val contactsInteractor: ContactsApi,
  private val dormeRoInteractor: MediaStore2,
  private val analyticsInteractor: Analytics,
  private val launcherResultHelper: IntentHandler,
  private val appConfig: AppConfig,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<RunningState, RunningStateParcelable, RunningEvent>(
  null, savedStateHandle
) {

  private var downloadInProgress = false

  private fun openPokerApp() {
    val disposable = dormeRoInteractor.getAlbum(getState().id)
      .observeOn(schedulersProvider.first)
      .subscribe({ app ->
        // Navigates only when the app is installed and up to date
        if (app.installed && app.isCompatible) {
          dormeRoInteractor.setCurrentApp(app)
          analyticsInteractor.trackEvents(AnalyticsEvent.ConnectedOpen)
          // When the appConfig flag is set it opens the bottom connected destination, otherwise
          // the regular connected one; both get the same package name, name and icon.
          if (appConfig.useEuropeUi()) {
            router.navigateWithOptions(
              MainDirections2.toBottomConnected(
                BottomConnectedState(app.packageName, app.name, app.icon)
              )
            )
          } else {
            router.navigateWithOptions(
              MainDirections2.toConnected(
                ConnectedState(app.packageName, app.name, app.icon)
              )
            )
          }
        }
      }, { handle(it) })
    addDisposable(disposable)
  }

  private fun launchPokerApp(packageName: String) {
    dormeRoInteractor.removeBucket(packageName)
  }

  private fun loadContacts() {
    // Each emission replaces the whole contacts list in state, so a later update overwrites an
    // earlier one.
    val disposable = contactsInteractor.observeContacts()
      .observeOn(schedulersProvider.first)
      .subscribe({ contacts ->
        reduceState { getState().copy(contacts = contacts) }
      }, { handle(it) })
    addDisposable(disposable)
  }

  override fun onFirstAttach() {
    openPokerApp()
    loadContacts()
  }

  fun launchPokerAppIfMatches(packageName: String?) {
    // A null packageName never matches, because the state's packageName is non-null, so nothing
    // happens.
    if (packageName == getState().packageName) {
      launchPokerApp(getState().packageName)
    }
  }

  fun onDownloadResult(data: Intent) {
    launcherResultHelper.handleIntent(data)
    // Cleared after the intent is handled, so a new download can start.
    downloadInProgress = false
  }

  fun startDownload() {
    if (downloadInProgress) {
      logDebug("download in progress")
      return
    }
    downloadInProgress = true
    analyticsInteractor.trackEvents(AnalyticsEvent.RunningGetItClick)
    val url = "https://apps.downloads.example/en"
    // Posted as an event rather than launched here, leaving the view to start the intent.
    postEvent(RunningEvent.OpenDownloadScreen(Screen.createViewIntent(url)))
  }

  fun openContactById(contactId: Int) {
    // Unknown ids, including clicks made before contacts load, are ignored with no tracking or
    // navigation.
    getState().contacts.find { it.id == contactId }?.let { contact ->
      analyticsInteractor.trackEvents(AnalyticsEvent.RunningContactClick(contact))
      router.navigateToScreen(Screen.SupportContactScreen(contact))
    }
  }

  fun closeScreen() {
    router.navigateUp()
  }

  fun relaunchPokerApp() {
    launchPokerApp(getState().packageName)
  }

  fun resetDownloadFlag() {
    downloadInProgress = false
  }
}
