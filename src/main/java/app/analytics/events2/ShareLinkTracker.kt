/*
 * Implements PushRegistry by sending poker club events: some callbacks map to fixed events, one
 * forwards a caller-given event, and logEvent picks an event by URL prefix.
 */
package app.analytics.events2

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.push.api.PushRegistry

class ShareLinkTracker(
    private val analyticsInteractor: Analytics
) : PushRegistry {

    companion object {
        private const val TELEGRAM_LINK = "https://t.me"
        private const val WHATSAPP_LINK = "https://api.whatsapp.com/send?phone"
    }

    override fun logTellUsReasonOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerTellWhyDialogOpen)
    }

    override fun logQuitPokerClub(event: AnalyticsEvent) {
        // Two events go out per call, the caller's first and then the dialog-open event.
        analyticsInteractor.trackEvents(event)
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerQuitDialogOpen)
    }

    override fun logScreenClosed() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerWebViewRollUp)
    }

    override fun logEvent(link: String?) {
        when {
            link?.startsWith(TELEGRAM_LINK) == true ->
                analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerWebViewTelegramClick)

            link?.startsWith(WHATSAPP_LINK) == true ->
                analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerWebViewWhatsAppClick)
        }
    }
}
