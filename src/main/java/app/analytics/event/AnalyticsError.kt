/*
 * Pairs a name with the throwable it describes, as immutable data.
 */
package app.analytics.event

data class AnalyticsError(
    val name: String,
    val throwable: Throwable,
)
