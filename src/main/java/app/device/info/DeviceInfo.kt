/*
 * Gathers Build and SDK values into a string map keyed by Build field names, for reading or
 * logging device details; each ABI array is joined into one comma-separated string.
 */
package app.device.info

import android.os.Build
import android.os.Build.VERSION.SDK_INT

/**
 * Device and OS properties.
 */
object DeviceInfo {
    fun getDeviceProperties(): Map<String, String> {
        val properties = mutableMapOf(
            "VERSION.SDK_INT" to SDK_INT.toString(),
            "SUPPORTED_ABIS" to Build.SUPPORTED_ABIS.joinToString(),
            "PRODUCT" to Build.PRODUCT,
            "MODEL" to Build.MODEL,
            "BRAND" to Build.BRAND,
            "ID" to Build.ID,
            "DISPLAY" to Build.DISPLAY,
            "DEVICE" to Build.DEVICE,
            "MANUFACTURER" to Build.MANUFACTURER,
            "SUPPORTED_32_BIT_ABIS" to Build.SUPPORTED_32_BIT_ABIS.joinToString(),
            "SUPPORTED_64_BIT_ABIS" to Build.SUPPORTED_64_BIT_ABIS.joinToString()
        )
        // BASE_OS exists only from Marshmallow, so this key is absent on older devices.
        if (isAtLeastMarshmallow()) {
            properties["VERSION.BASE_OS"] = Build.VERSION.BASE_OS
        }
        return properties
    }
}
