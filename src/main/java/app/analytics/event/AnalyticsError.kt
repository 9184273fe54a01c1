package app.analytics.event

internal data class AnalyticsError(
    val name: String,
    val throwable: Throwable,
)
