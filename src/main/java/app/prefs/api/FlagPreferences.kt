/*
 * Declares reading, writing and two observation streams for one Boolean flag.
 */
package app.prefs.api

import io.reactivex.Observable

interface FlagPreferences {
    fun observeFlag(): Observable<Boolean>
    fun setFlag(value: Boolean)
    fun getFlag(): Boolean
    fun observeFlagChanges(): Observable<Boolean>
}
