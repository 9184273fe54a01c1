/*
 * On each action, runs a one-time favorites migration guarded by a stored pending flag. It records
 * whether the stored favorites string was empty and removes the parsed favorite apps from the apps
 * cache.
 */
package app.auth

import app.apps.cache.AppsCache
import app.auth.token.parseStringList
import app.player.api.ActionListener
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore

class FavoritesSyncer(private val preferencesProvider: PreferenceStore, private val favoriteSource: AppsCache) : ActionListener {

    private val isPending: Boolean
        get() = preferencesProvider.getBoolean(PreferenceKey.ShouldMigrateFavoritePokerApp)

    private fun setPending(pending: Boolean) {
        preferencesProvider.putBoolean(PreferenceKey.ShouldMigrateFavoritePokerApp, pending)
    }

    private fun setFavoritesEmpty(empty: Boolean) {
        preferencesProvider.putBoolean(PreferenceKey.ShouldBuildDefaultFavoritePokerApp, empty)
    }

    override fun onAction() {
        if (!isPending) return
        // The flag is cleared before any work, so a later action skips the migration even if
        // removal below throws.
        setPending(false)
        val apps = preferencesProvider.getString(PreferenceKey.FavoritePokerApp)
        // An empty stored string sets the flag for building default favorites.
        setFavoritesEmpty(apps.isEmpty())
        favoriteSource.removeApps(apps.parseStringList())
    }

}
