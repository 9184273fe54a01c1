/*
 * Declares typed read, write, remove and observe calls on preference entries; the type argument of
 * each PreferenceKey decides which Int, Long, String or Boolean call accepts it.
 */
package app.preferences.keys

import io.reactivex.Observable

interface PreferenceStore {
    fun observeInt(key: PreferenceKey<Int>): Observable<Int>
    fun getInt(key: PreferenceKey<Int>): Int
    fun removeLong(key: PreferenceKey<Long>)
    fun removeString(key: PreferenceKey<String>)
    fun removeBoolean(key: PreferenceKey<Boolean>)
    fun putString(key: PreferenceKey<String>, value: String)
    fun observeBoolean(key: PreferenceKey<Boolean>): Observable<Boolean>
    fun putBoolean(key: PreferenceKey<Boolean>, value: Boolean)
    fun putLong(key: PreferenceKey<Long>, value: Long)
    fun getBoolean(key: PreferenceKey<Boolean>): Boolean
    fun getLong(key: PreferenceKey<Long>): Long
    /**
     * String's observe call is the only one not named observeX; Long has no observe call and Int
     * has no remove call.
     */
    fun stringValueObservable(key: PreferenceKey<String>): Observable<String>
    fun putInt(key: PreferenceKey<Int>, value: Int)
    fun getString(key: PreferenceKey<String>): String
}
