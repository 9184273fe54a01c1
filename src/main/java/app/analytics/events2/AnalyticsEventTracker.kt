package app.analytics.events2

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.poker.cache.PokerApp
import app.push.api.Router

/**
 * Each override forwards exactly one fixed event to analyticsInteractor and keeps no state, so
 * repeated calls send repeated events.
 */
class AnalyticsEventTracker(
    private val analyticsInteractor: Analytics
) : Router {
    override fun trackHomeViewed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerKnowWorkClick)
    }

    override fun trackNotificationsOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainHintCloseClick)
    }

    override fun trackProfileViewed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainChangelogOpen)
    }

    /**
     * Sends the same event as trackProfileViewed, so the tracked data cannot tell the two calls
     * apart.
     */
    override fun trackProfileEdited() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainChangelogOpen)
    }

    override fun trackBackPressed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerTellMoreClick)
    }

    override fun trackSettingsOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainEditAppsClick)
    }

    override fun trackLogout() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerOpen)
    }

    override fun trackHelpOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainBuyInCoinsClick)
    }

    /**
     * The given app is wrapped into the event, so each app is reported separately.
     */
    override fun trackAppStopped(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainAppClick(app))
    }

    override fun trackMenuOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainTutorialSkipClick)
    }

    override fun trackPurchaseStarted() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainLimitClick)
    }

    override fun trackAppResumed(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.AppOpenClick(app))
    }

    override fun trackAppLaunched(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.AppLaunched(app))
    }

    override fun trackTutorialStarted() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainTutorialStartClick)
    }
}
