/*
 * Implements ReasonListener by sending one TellWhy reason-click event per selection, carrying the
 * chosen TellUsReason so the tracked data records which reason was picked.
 */
package app.analytics.events2

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.push.api.ReasonListener
import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReason

class TellUsReasonTracker(
    private val analyticsInteractor: Analytics
) : ReasonListener {
    override fun onReasonSelected(reason: TellUsReason) {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerTellWhyDialogReasonClick(reason))
    }
}
