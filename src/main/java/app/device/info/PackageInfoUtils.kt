/*
 * Wraps package lookups so an unknown package yields null instead of throwing; the flagged variant
 * also asks for signing data, choosing the flag by API level so the result suits the Pie and
 * pre-Pie reads in SignatureHasher.
 */
package app.device.info

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun PackageManager.getPackageInfoOrNull(packageName: String): PackageInfo? {
    return try {
        getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

// package info including the signing certificates, with the flag matching the API level
fun PackageManager.getPackageInfoWithFlags(packageName: String): PackageInfo? {
    return try {
        getPackageInfo(packageName, getPackageFlags())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/**
 * GET_SIGNING_CERTIFICATES fills signingInfo from Pie on; earlier releases only offer signatures.
 */
private fun getPackageFlags(): Int {
    return if (isAtLeastPie())
        PackageManager.GET_SIGNING_CERTIFICATES
    else
        @Suppress("DEPRECATION")
        PackageManager.GET_SIGNATURES
}
