// Stand-in for Xiaomi's GetApps referrer details (see GetAppsReferrerClient): what a connected
// service would report about this install.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    private val installReferrer: String,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
    private val referrerClickTimestampServerSeconds: Long,
    private val installBeginTimestampServerSeconds: Long,
    private val installVersion: String,
) {
    fun getInstallReferrer() = installReferrer
    fun getReferrerClickTimestampSeconds() = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds() = installBeginTimestampSeconds
    fun getReferrerClickTimestampServerSeconds() = referrerClickTimestampServerSeconds
    fun getInstallBeginTimestampServerSeconds() = installBeginTimestampServerSeconds
    fun getInstallVersion() = installVersion
}
