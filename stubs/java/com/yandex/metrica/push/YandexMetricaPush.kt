// Stand-in for the AppMetrica Push SDK (com.yandex.metrica.push.YandexMetricaPush, not served
// here). A plain stand-in: the push SDK is not rebuilt, so it shows no notifications and sends
// nothing.
package com.yandex.metrica.push

import android.content.Context
import android.util.Log

object YandexMetricaPush {

    /** Starts the push SDK for the app; the stand-in only logs it. */
    @JvmStatic
    fun init(context: Context) {
        Log.d("MetricaPush", "push SDK stand-in started for ${context.packageName}")
    }
}
