/*
 * Opens the app's two preference files, one plain and one encrypted, and wraps any
 * SharedPreferences in an RxSharedPreferences store.
 */
package app.deviceids.factory

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.f2prateek.rx.preferences2.RxSharedPreferences

class PreferencesProvider {
    fun createEncryptedPreferences(context: Context): SharedPreferences {
        // The key uses AES-256-GCM and requires neither StrongBox hardware nor user
        // authentication, so it can be used without an unlock prompt.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setRequestStrongBoxBacked(false)
            .setUserAuthenticationRequired(false)
            .build()
        // Key names are encrypted with AES-256-SIV, which is deterministic, so lookups by name
        // still work. Values use AES-256-GCM. The file name differs from openPreferences, so the
        // two stores never share entries.
        return EncryptedSharedPreferences.create(
            context,
            "app_prefs_encrypted",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun createPreferenceStore(sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    /**
     * Behaves exactly like createPreferenceStore and returns a separate wrapper over whatever
     * preferences it is given.
     */
    fun createPreferenceStoreSecondary(sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    fun openPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }
}
