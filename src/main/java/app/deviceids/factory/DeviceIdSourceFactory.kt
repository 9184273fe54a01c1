/*
 * Builds app.device.platform.PreferenceStore instances over the given SharedPreferences and
 * RxSharedPreferences and returns them as the app.preferences.keys.PreferenceStore type.
 */
package app.deviceids.factory

import android.content.SharedPreferences
import app.preferences.keys.PreferenceStore
import com.f2prateek.rx.preferences2.RxSharedPreferences

class DeviceIdSourceFactory {

    fun createSource(
        sharedPreferences: SharedPreferences,
        rxSharedPreferences: RxSharedPreferences
    ): PreferenceStore =
        app.device.platform.PreferenceStore(sharedPreferences, rxSharedPreferences)

    /**
     * Same as createSource, except that it passes true as the third constructor argument.
     */
    fun createCachedSource(
        sharedPreferences: SharedPreferences,
        rxSharedPreferences: RxSharedPreferences
    ): PreferenceStore =
        app.device.platform.PreferenceStore(sharedPreferences, rxSharedPreferences, true)
}
