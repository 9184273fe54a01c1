/*
 * Wraps one SharedPreferences file and its reactive wrapper behind typed keys. Gets and puts go to
 * the plain preferences, observe methods go to the reactive wrapper, and removals write the key's
 * default back through the matching put. Every public method first checks that the key's
 * encryption flag matches the flag this store was built with, so encrypted and plain keys are kept
 * apart. Reads fall back to the key's default when nothing is stored.
 */
package app.device.platform

import android.content.SharedPreferences
import app.preferences.keys.PreferenceKey
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

open class PreferenceStore(
    private val sharedPreferences: SharedPreferences,
    private val rxSharedPreferences: RxSharedPreferences,
    private val encrypted: Boolean = false
) : app.preferences.keys.PreferenceStore {

    /**
     * require throws IllegalArgumentException on a mismatch. For example, an encrypted key passed
     * to a store built with the default false fails here before any read or write.
     */
    private fun checkEncryption(preference: PreferenceKey<*>) {
        require(encrypted == preference.isEncrypted()) {
            "You're trying to work with encrypted preference from non-encrypted storage" +
                    " or with non-encrypted preference from encrypted storage; preference=${preference.key}"
        }
    }

    override fun observeInt(preference: PreferenceKey<Int>): Observable<Int> {
        checkEncryption(preference)
        // The reactive preference sends the stored value, or the default, when subscribed, and
        // then each later value of this key.
        return rxSharedPreferences.getInteger(preference.key, preference.defaultValue).asObservable()
    }

    override fun getInt(preference: PreferenceKey<Int>): Int {
        checkEncryption(preference)
        // The key's default is returned when the key is absent.
        return sharedPreferences.getInt(preference.key, preference.defaultValue)
    }

    // Removing a preference writes its default value back.
    override fun removeLong(preference: PreferenceKey<Long>) {
        checkEncryption(preference)
        // The key is not deleted; it stays in the file holding its default value, and the check
        // runs again inside putLong.
        this.putLong(preference, preference.defaultValue)
    }

    override fun removeString(preference: PreferenceKey<String>) {
        checkEncryption(preference)
        this.putString(preference, preference.defaultValue)
    }

    override fun removeBoolean(preference: PreferenceKey<Boolean>) {
        checkEncryption(preference)
        this.putBoolean(preference, preference.defaultValue)
    }

    override fun putString(preference: PreferenceKey<String>, value: String) {
        checkEncryption(preference)
        // apply() updates memory at once and writes to disk in the background, so a following get
        // sees the new value right away.
        sharedPreferences.edit().putString(preference.key, value).apply()
    }

    override fun observeBoolean(preference: PreferenceKey<Boolean>): Observable<Boolean> {
        checkEncryption(preference)
        return rxSharedPreferences.getBoolean(preference.key, preference.defaultValue).asObservable()
    }

    override fun putBoolean(preference: PreferenceKey<Boolean>, value: Boolean) {
        checkEncryption(preference)
        sharedPreferences.edit().putBoolean(preference.key, value).apply()
    }

    override fun putLong(preference: PreferenceKey<Long>, value: Long) {
        checkEncryption(preference)
        sharedPreferences.edit().putLong(preference.key, value).apply()
    }

    override fun getBoolean(preference: PreferenceKey<Boolean>): Boolean {
        checkEncryption(preference)
        return sharedPreferences.getBoolean(preference.key, preference.defaultValue)
    }

    override fun getLong(preference: PreferenceKey<Long>): Long {
        checkEncryption(preference)
        return sharedPreferences.getLong(preference.key, preference.defaultValue)
    }

    override fun stringValueObservable(preference: PreferenceKey<String>): Observable<String> {
        checkEncryption(preference)
        // The same preference object feeds both the change stream and the one-shot read below.
        val value = rxSharedPreferences.getString(preference.key, preference.defaultValue)
        // Changes are listened to before the stored value goes out (the library's own observable sends
        // it first), so a write made by whoever takes that value is heard too.
        return value.asObservable().skip(1).mergeWith(Observable.fromCallable(value::get))
    }

    override fun putInt(preference: PreferenceKey<Int>, value: Int) {
        checkEncryption(preference)
        sharedPreferences.edit().putInt(preference.key, value).apply()
    }

    override fun getString(preference: PreferenceKey<String>): String {
        checkEncryption(preference)
        // SharedPreferences.getString is declared nullable, so the elvis keeps this return
        // non-null.
        return sharedPreferences.getString(preference.key, preference.defaultValue) ?: preference.defaultValue
    }
}
