/*
 * Implements club-link access: the link is loaded through a loader query and parsed from its rows,
 * while the launch count and shown flag are read and written as preferences.
 */
package app.client.contract.clublink

import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.trainer.metrics.loader.LoaderFactory
import io.reactivex.Single

class ClubLinkStore(
    private val preferencesProvider: PreferenceStore,
    private val clientDataSource: LoaderFactory
) : ClubLinkSource {

    /**
     * Requests the constant resource with its poker_club_link and value columns; parsing reads
     * only value.
     */
    private fun createClientRequest(): ListRequest {
        return ListRequest(
            resourceName = "constant",
            projection = listOf(
                "poker_club_link",
                "value"
            )
        )
    }


    override fun getClubLink(): Single<String> {
        return clientDataSource.loadData(createClientRequest()).map {
            it.parseClubLink()
        }
    }

    fun RecordSet.parseClubLink(): String {
        // Takes the value of the first row only; an empty result or a non-string value both yield
        // an empty string, so callers cannot tell absence from an empty link.
        return rows.map {
            val value = it["value"] as? String
            value ?: ""
        }.firstOrNull() ?: ""
    }


    override fun getLaunchCount(): Int {
        return preferencesProvider.getInt(PreferenceKey.PokerClubShownCount)
    }

    override fun isClubLinkEnabled(): Boolean {
        return preferencesProvider.getBoolean(PreferenceKey.ClubPokerShown)
    }

    override fun setLaunchCount(count: Int) {
        preferencesProvider.putInt(PreferenceKey.PokerClubShownCount, count)
    }

    override fun markShown() {
        preferencesProvider.putBoolean(PreferenceKey.ClubPokerShown, true)
    }

    companion object {
    }
}
