/*
 * Implements PushView by mapping each of its two callbacks to one fixed quit-dialog AnalyticsEvent
 * sent through the injected Analytics, keeping no state.
 */
package app.analytics.events2

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.push.api.PushView

class OnboardingAnalyticsTracker(
    private val analyticsInteractor: Analytics
) : PushView {
    override fun trackOnboardingStarted() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerQuitDialogQuitClick)
    }

    override fun trackOnboardingSkipped() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ClubPokerQuitDialogTakeBackClick)
    }
}
