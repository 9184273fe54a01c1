/*
 * Sends the user to one of three screens for a given poker app: a connected screen when the app is
 * both installed and compatible, otherwise a running screen. The connected path first loads table
 * hints, records the app as current in the media store and logs ConnectedOpen. A config flag then
 * picks the bottom-connected or plain connected variant. The other path clears the current app and
 * logs RunningOpen. Each screen state is built from fields of the same app.
 */
package app.auth.logout

import app.auth.directions.MainDirections2 as MainDirections
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.auth.logout.hints.HintLoader
import app.features.AppConfig
import app.navigation.command.NavigationHelper
import app.poker.cache.PokerApp
import media.MediaStore2
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedState
import z.adv.presentation.fragments.main.authorized.connected.ConnectedState
import z.adv.presentation.fragments.main.authorized.running.RunningStateParcelable

/**
 * Router for application app state navigation.
 *
 * @property router Navigation helper for screen transitions
 * @property dormeRoInteractor Interactor for poker apps operations
 * @property analyticsInteractor Analytics interactor for event tracking
 * @property appConfig Application configuration
 * @property tableHintSettingsAssistant Hint loader for table hints
 */
class AppStateRouter(
    private val router: NavigationHelper,
    private val dormeRoInteractor: MediaStore2,
    private val analyticsInteractor: Analytics,
    private val appConfig: AppConfig,
    private val tableHintSettingsAssistant: HintLoader
) {

    /**
     * Routes to appropriate app state screen based on app status.
     */
    fun routeAppState(app: PokerApp) {
        // Both flags must be true, so an installed but incompatible app takes the running branch,
        // the same as an app that is not installed.
        if (app.installed && app.isCompatible) {
            tableHintSettingsAssistant.load()
            dormeRoInteractor.setCurrentApp(app)
            analyticsInteractor.trackEvents(AnalyticsEvent.ConnectedOpen)
            // The flag picks only the destination; both variants get the same package name, name
            // and icon.
            if (appConfig.isBottomConnectedEnabled()) {
                router.navigateWithOptions(
                    directions = MainDirections.toBottomConnected(
                        state = BottomConnectedState(
                            packageName = app.packageName,
                            name = app.name,
                            icon = app.icon
                        )
                    )
                )
            } else {
                router.navigateWithOptions(
                    directions = MainDirections.toConnected(
                        state = ConnectedState(
                            packageName = app.packageName,
                            name = app.name,
                            icon = app.icon
                        )
                    )
                )
            }
        } else {
            // Setting null here means an app stored by an earlier connected route does not stay
            // current.
            dormeRoInteractor.setCurrentApp(null)
            analyticsInteractor.trackEvents(AnalyticsEvent.RunningOpen)
            // Unlike the connected states, this state carries the app id and no icon.
            router.navigateWithOptions(
                directions = MainDirections.toRunning(
                    state = RunningStateParcelable(
                        id = app.id,
                        packageName = app.packageName,
                        name = app.name
                    )
                )
            )
        }
    }
}
