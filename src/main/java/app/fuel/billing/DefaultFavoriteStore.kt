package app.fuel.billing

import app.client.contract.AppFilter
import app.poker.cache.PokerApp
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore

/**
 * Whether the default favorite poker apps are still to be built; the default ones are the
 * installed apps, built once.
 */
class DefaultFavoriteStore(private val preferencesProvider: PreferenceStore) : AppFilter {

    override fun hasFilter(): Boolean =
        preferencesProvider.getBoolean(PreferenceKey.ShouldBuildDefaultFavoritePokerApp)

    override fun filterAllowed(apps: List<PokerApp>): List<PokerApp> =
        apps.filter { it.installed || it.installedByPackageName }
            .also { preferencesProvider.putBoolean(PreferenceKey.ShouldBuildDefaultFavoritePokerApp, false) }

    override fun clearFilter() =
        preferencesProvider.removeBoolean(PreferenceKey.ShouldBuildDefaultFavoritePokerApp)

}
