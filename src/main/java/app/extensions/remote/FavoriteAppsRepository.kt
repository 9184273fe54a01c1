/*
 * Keeps an ordered list of cached poker apps as one JSON string under a single preference key,
 * behind the AppsCache interface. Each write reads the whole list through getCurrentCachedApps,
 * rebuilds it in memory and stores it again through saveCachedApps, so every change replaces the
 * stored value. Reads watch the same key as a stream, drop expired entries and, for observeTitle,
 * non-favourites. The LinkedHashSet step keeps list order while merging equal entries.
 */
package app.extensions.remote

import app.auth.token.parseApps
import app.auth.token.toJsonArray
import app.poker.cache.CachedPokerApp
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.apps.cache.AppsCache
import io.reactivex.Completable
import io.reactivex.Observable

internal class FavoriteAppsRepository(
  private val preferencesProvider: PreferenceStore
) : AppsCache {

  companion object {
    private val favoritePreferenceKey = PreferenceKey.FavoritePokerApp
  }

  override fun clear() = preferencesProvider.removeString(favoritePreferenceKey)

  override fun putApp(
    appId: String,
    position: Int,
    enabled: Boolean
  ) = Completable.fromAction {

    val cachedApps = getCurrentCachedApps()
    // A position of -1 or one outside the current list means the app is not moved.
    val newPositionValid = position != -1 && position in cachedApps.indices
    val currentAppPosition = cachedApps.indexOfFirst { it.id == appId }
    val appExist = currentAppPosition != -1
    // A move only happens for an app already cached whose index differs from the requested one.
    val shouldUpdatePosition = newPositionValid && appExist && position != currentAppPosition

    // Without a move only the flag of an already cached app is updated
    if (!shouldUpdatePosition) {
      cachedApps
        .map {
          it.takeIf { it.id == appId }?.copy(
            favorite = enabled
          ) ?: it
        }
        .toLinkedHashSet()
        .let(::saveCachedApps)

      return@fromAction
    }

    val cachedAppsNullable = cachedApps.toMutableList<CachedPokerApp?>()
    // The old entry is only nulled out, so indices after it are shifted by one
    val insertedPosition = if (appExist && currentAppPosition < position) {
      position + 1
    } else {
      position
    }

    if (appExist) {
      cachedAppsNullable[currentAppPosition] = null
    }

    val insertedApp = CachedPokerApp(
      id = appId,
      favorite = enabled
    )

    cachedAppsNullable.add(insertedPosition, insertedApp)
    cachedAppsNullable.filterNotNull()
      .toLinkedHashSet()
      .let(::saveCachedApps)
  }

  override fun observeTitle(): Observable<List<CachedPokerApp>> {
    return observePlaying()
      .map { apps ->
        apps.filter {
          it.favorite
        }
      }
  }

  override fun observePlaying(): Observable<List<CachedPokerApp>> {
    return preferencesProvider
      .stringValueObservable(favoritePreferenceKey)
      .map { appsString ->
        extractActiveApps(appsString)
      }
  }

  override fun getAppByKey(
    appId: String,
    position: Int
  ) = Completable.fromAction {
    val cachedAppsNullable = getCurrentCachedApps().toMutableList<CachedPokerApp?>()
    // An invalid position appends the app at the end, and any earlier entry for it is still
    // removed.
    val usePosition = position != -1 && position in cachedAppsNullable.indices
    val currentAppPosition = cachedAppsNullable.indexOfFirst { it?.id == appId }
    val appExist = currentAppPosition != -1
    val insertedPosition = if (appExist && currentAppPosition < position) {
      position + 1
    } else {
      position
    }

    if (appExist) {
      cachedAppsNullable[currentAppPosition] = null
    }

    // The inserted entry is always marked favourite and not expired, whatever flags the old entry
    // had.
    val insertedApp = CachedPokerApp(
      id = appId,
      expired = false,
      favorite = true
    )

    if (usePosition) {
      cachedAppsNullable.add(insertedPosition, insertedApp)
    } else {
      cachedAppsNullable.add(insertedApp)
    }

    cachedAppsNullable.filterNotNull()
      .toLinkedHashSet()
      .let(::saveCachedApps)
  }

  /**
   * Only the first entry with a matching id is removed; a null id removes nothing unless an
   * entry's id is null.
   */
  override fun removeApp(appId: String?) = Completable.fromAction {
    getCurrentCachedApps()
      .toLinkedHashSet()
      .apply { remove(find { it.id == appId }) }
      .let(::saveCachedApps)
  }

  /**
   * Overwrites the stored list with exactly the given ids, each as a new favourite entry, and runs
   * at once rather than as a Completable.
   */
  override fun removeApps(apps: List<String>) {
    apps.map {
      CachedPokerApp(
        id = it,
        favorite = true
      )
    }.toLinkedHashSet()
      .let(::saveCachedApps)
  }

  override fun getAppsByIds(apps: List<String>) = Completable.fromAction {
    val cachedApps = getCurrentCachedApps()
    val existedApps = mutableListOf<CachedPokerApp>()
    val expiredApps = mutableListOf<CachedPokerApp>()

    cachedApps.forEach {
      if (apps.contains(it.id)) {
        existedApps += it.copy(expired = false)
      } else {
        expiredApps += it.copy(expired = true)
      }
    }

    val notCachedApps = apps
      .filter { appId ->
        cachedApps.find { it.id == appId } == null
      }
      .map {
        CachedPokerApp(
          id = it
        )
      }

    // Result order is requested apps already cached in cache order, then new ids in request order,
    // then all other cached apps marked expired.
    existedApps.plus(notCachedApps).plus(expiredApps)
      .toLinkedHashSet()
      .let(::saveCachedApps)
  }

  // Falls back to the preference's default value when no JSON array could be built
  private fun saveCachedApps(apps: LinkedHashSet<CachedPokerApp>) {
    // toJsonArray may return null, which the elvis below turns into the key's default.
    val jsonArray = apps.toList().toJsonArray()

    preferencesProvider.putString(
      key = favoritePreferenceKey,
      value = jsonArray?.toString() ?: favoritePreferenceKey.defaultValue
    )
  }

  private fun getCurrentCachedApps(): List<CachedPokerApp> {
    return preferencesProvider.getString(favoritePreferenceKey)
      .parseApps()
  }
}

private fun List<CachedPokerApp>.toLinkedHashSet() = LinkedHashSet(this)

/**
 * Feeds observePlaying, so every emitted list leaves out expired entries.
 */
private fun extractActiveApps(appsString: String): List<CachedPokerApp> {
  return appsString
    .parseApps()
    .filter { !it.expired }
}
