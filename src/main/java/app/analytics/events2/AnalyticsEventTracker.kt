/*
 * Implements Router by turning each UI callback into exactly one Analytics.trackEvents call, with
 * a fixed AnalyticsEvent or, for the three callbacks that take a PokerApp, an event built around
 * that app. No state is kept besides the injected Analytics, so callbacks may arrive in any order
 * or repeat, and each call simply emits one more event.
 */
package app.analytics.events2

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.poker.cache.PokerApp
import app.push.api.Router

class AnalyticsEventTracker(
    private val analyticsInteractor: Analytics
) : Router {
    override fun onClubPokerClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerKnowWorkClick)
    }

    override fun onVelraLinClosed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainHintCloseClick)
    }

    override fun onChangelogClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainChangelogOpen)
    }

    /**
     * Sends the same event as onChangelogClick, so the tracked data cannot tell the two calls
     * apart.
     */
    override fun onUpdateShown() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainChangelogOpen)
    }

    override fun onPokerClubsDialogClosed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerTellMoreClick)
    }

    override fun onAppsClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainEditAppsClick)
    }

    override fun onPokerClubShown() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerOpen)
    }

    override fun onSecondaryTabClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainBuyInCoinsClick)
    }

    /**
     * The PokerApp is placed inside the event, so the tracked data records which app was enabled;
     * the open and install callbacks below do the same with their own event types.
     */
    override fun onPokerAppEnableClick(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainAppClick(app))
    }

    override fun onSkipTutorialClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainTutorialSkipClick)
    }

    override fun onLimitOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainLimitClick)
    }

    /**
     * Sends AppOpenClick, while the enable and install callbacks use Main-prefixed event types.
     */
    override fun onOpenPokerAppClick(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.AppOpenClick(app))
    }

    override fun onInstallPokerAppClick(app: PokerApp) {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainAppInstallClick(app))
    }

    override fun onTutorialStart() {
        analyticsInteractor.trackEvents(AnalyticsEvent.MainTutorialStartClick)
    }
}
