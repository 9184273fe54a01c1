// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer), which the
// registry does not serve and which the AppsFlyer SDK calls when it finds the class. The GetApps
// store service is a part of Xiaomi phones only: here it is never there, so a connection always
// reports the service as unavailable.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    private var ready = false

    fun isReady(): Boolean = ready

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun endConnection() {
        ready = false
    }

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service is not connected")

    class Builder internal constructor(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
