/*
 * Implements AnalyticsLogger by wrapping each call's key in one AnalyticsEvent subtype and passing
 * it to the injected Analytics instance's trackEvents. It keeps no state of its own, so calls can
 * come in any order.
 */
package app.analytics.events

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent

class AnalyticsEventLogger(private val analyticsInteractor: Analytics) : AnalyticsLogger {

    /**
     * The ordinal names do not follow interview step order: primary sends the step 2 send click,
     * while step 1 open comes from logSeptenaryEvent.
     */
    override fun logPrimaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep2SendClick(
                key
            )
        )
    }

    override fun logSecondaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep2Open(
                key
            )
        )
    }

    /**
     * Tertiary and quaternary cover the two step 1 choices, the go click and the not click.
     */
    override fun logTertiaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep1GoClick(
                key
            )
        )
    }

    override fun logQuaternaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep1NotClick(
                key
            )
        )
    }

    /**
     * Records the step 2 send success, which is separate from the click recorded by
     * logPrimaryEvent.
     */
    override fun logQuinaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep2SendSuccess(
                key
            )
        )
    }

    override fun logSenaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep3Open(
                key
            )
        )
    }

    override fun logSeptenaryEvent(key: String) {
        analyticsInteractor.trackEvents(
            AnalyticsEvent.InterviewStep1Open(
                key
            )
        )
    }
}
