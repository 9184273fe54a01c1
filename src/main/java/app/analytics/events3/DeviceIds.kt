/*
 * Holds optional device identifiers; EMPTY is the shared instance with every identifier null.
 */
package app.analytics.events3

data class DeviceIds(
        val advertisingId: String? = null,
        val androidId: String? = null,
        val imei: String? = null,
) {

    companion object {
        val EMPTY = DeviceIds()
    }
}
