/*
 * Holds separate visibility flags for the support and settings indicators.
 */
package app.core.data.model.tab

data class TabIndicatorState(
    val supportIndicatorVisible: Boolean,
    val settingsIndicatorVisible: Boolean,
)
