/*
 * Declares tracking of poker apps, added by package name with an overlay type id, exposing cached
 * apps as observable lists and changes as Completables, except removeApps and clear, which return
 * nothing.
 */
package app.apps.cache

import app.poker.cache.CachedPokerApp
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Provides access to tracked poker apps.
 */
interface AppsCache {

    fun observePlaying(): Observable<List<CachedPokerApp>>

    /**
     * Start tracking app.
     */
    fun putApp(
        packageName: String,
        overlayTypeId: Int,
        isExists: Boolean
    ): Completable

    /**
     * Stop tracking app.
     */
    fun removeApp(packageName: String?): Completable

    fun removeApps(packagesNames: List<String>)

    fun getAppByKey(packageName: String, overlayTypeId: Int): Completable

    fun clear()

    fun observeTitle(): Observable<List<CachedPokerApp>>

    fun getAppsByIds(ids: List<String>)
        : Completable

}
