/*
 * Groups build properties, a packages string and per-path boolean flags for one device.
 */
package app.analytics.events3

data class DeviceInfo(
        val buildInfo: Map<String, String>,
        val packages: String,
        val paths: Map<String, Boolean>
)
