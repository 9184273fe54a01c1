package app.apps.cache

import io.reactivex.Observable

/**
 * Provides access to String preference with ability to observe change.
 */
interface StringPreference {

    /**
     * Observe changes of preference.
     */
    fun getValueFlow(): Observable<String>

    /**
     * Get current value of preference.
     */
    fun getValue(): String

    /**
     * Set current value of preference.
     */
    fun setValue(value: String)

}
