/*
 * Shows an app-not-found tab message for the intent's action and reports an analytics error named
 * after it.
 */
package app.auth

import android.content.Intent
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsError
import app.navigation.command.NavigationHelper
import app.navigation.command.TabMessage
import app.player.api.IntentHandler

class DeepLinkHandler(
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics
) : IntentHandler {
    override fun handleIntent(data: Intent) {
        router.showMessage(TabMessage.AppNotFound(data.action.orEmpty()))
        analyticsInteractor.reportError(
            eventError = AnalyticsError(
                name = "${data.action} not found",
                throwable = Throwable()
            )
        )
    }
}
