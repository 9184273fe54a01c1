/*
 * Pairs a Tab with a deeplink string as one value.
 */
package app.core.data.model.tab

data class DeeplinkTab(val tab: Tab, val deeplink: String)
