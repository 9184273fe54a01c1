/*
 * On each time tick while the player reports muted, converts the value to whole units and stores
 * it as a deadline that may only fall. It sends an analytics event whenever the bucketed balance
 * changes.
 */
package app.auth

import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.player.api.ExtendedPlayer
import app.player.api.TimeListener
import app.trainer.metrics.channel.ChannelState
import app.ui.extensions.BalanceFormatter

class DataUsageTracker(
    private val nativeAuthHelper: ExtendedPlayer,
    private val analyticsInteractor: Analytics,
    private val trialBalanceSource: ChannelState
) : TimeListener {

    override fun onTime(value: Long) {
        if (!nativeAuthHelper.isMuted()) return
        val balance = trialBalanceSource.run {
            if (!isReady) return
            val newBalance = with(BalanceFormatter) { value.toWholeUnits() }
            // A value above the stored deadline sets isReady to false, which stops tracking; -1
            // means no deadline yet, so the first value is accepted.
            if (newBalance > deadline && deadline != -1L) {
                isReady = false
                return
            }
            deadline = newBalance
            newBalance
        }
        val cointForAnalytic = balance.getCointForAnalytic()
        // Only bucket changes are reported: 40 and then 35 both map to 50, so only one event is
        // sent.
        if (cointForAnalytic != trialBalanceSource.lastSeen) {
            analyticsInteractor.trackEvents(AnalyticsEvent.TrialInCoins(cointForAnalytic))
            trialBalanceSource.lastSeen = cointForAnalytic
        }
    }

    // Maps the balance to the bucket reported to analytics.
    private fun Long.getCointForAnalytic() = when (this) {
        in 51..80 -> 80L
        in 31..50 -> 50L
        in 11..30 -> 30L
        in 6..10 -> 10L
        in 1..5 -> 5L
        // Values above 80 or below 0 map to -1.
        0L -> 0L
        else -> -1L
    }

    companion object
}
