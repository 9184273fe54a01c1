/*
 * Hands out Android system services looked up from a given Context, and a LocaleManager bound to
 * the stored locale settings.
 */
package app.di.providers

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.auth.logout.LocaleManager
import app.prefs.locale.LocaleSettings
import com.yariksoffice.lingver.Lingver

class SystemServices(private val localeSettings: LocaleSettings) {

    fun connectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun telephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Each call builds a new LocaleManager around the Lingver singleton.
     */
    fun localeApplier(): LocaleManager = LocaleManager(Lingver.getInstance(), localeSettings)
}
