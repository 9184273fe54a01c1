/*
 * Decides whether each club poker app entry should be offered and builds the club link for the
 * current locale. getClubPokers first checks the launch count kept in clubPokerSource against
 * MAX_SHOWN_COUNT; below the limit it loads the client config and asks showPokerClub about each
 * id, otherwise every id gets false. incrementShownCount advances that same shared count, so later
 * calls see fewer offers.
 */
package com.app.core.domain.clubpoker

import app.client.contract.ClientConfigSource
import app.fuel.billing.PokerAppNames
import app.prefs.locale.LocaleSettings

import app.client.contract.clublink.ClubLinkSource

import io.reactivex.Single

class ClubPoker(
    private val localizationProvider: LocaleSettings,
    private val clientConfigSource: ClientConfigSource,
    private val clubPokerSource: ClubLinkSource
) : ClubPokerSource {

    override fun getClubPokerUrl(): Single<String> {
        // The locale suffix is added to each link the source emits.
        return clubPokerSource.getClubLink().map(::getClubPokerLinkWithLocale)
    }

    override fun incrementShownCount() {
        clubPokerSource.setLaunchCount(clubPokerSource.getLaunchCount() + 1)
    }

    override fun markShown() {
        clubPokerSource.markShown()
    }

    override fun getClubPokers(): Single<List<ClubPokerData>> {
        // fromCallable delays reading the count until subscription, so each subscriber sees the
        // current value.
        return Single.fromCallable { clubPokerSource.getLaunchCount() < MAX_SHOWN_COUNT }
            .flatMap { showByCount ->
                when (showByCount) {
                    true -> checkByClientConfig()
                    else -> noClubPoker()
                }
            }
    }

    /**
     * Only the "ru" language changes the link, e.g. "x" becomes "x/ru/".
     */
    private fun getClubPokerLinkWithLocale(link: String): String {
        return when (localizationProvider.locale.language) {
            "ru" -> "$link/ru/"
            else -> link
        }
    }

    /**
     * The shown flag is the real-money result, so paying players are never offered the entry; e.g.
     * link disabled, count 2, known id, flag false gives true.
     */
    private fun showPokerClub(pokerAppId: String, shown: Boolean): Boolean {
        val showByCount = clubPokerSource.getLaunchCount() < MAX_SHOWN_COUNT
        val isClubPokerApp = CLUB_POKER_IDS.contains(pokerAppId)
        return clubPokerSource.isClubLinkEnabled().not() &&
                showByCount &&
                isClubPokerApp &&
                shown.not()
    }

    private fun checkByClientConfig(): Single<List<ClubPokerData>> =
        clientConfigSource.loadClientConfig()
            .map { it.isPlayedRealMoney }
            .onErrorReturnItem(false)
            .map { isPlayedRealMoney ->
                CLUB_POKER_IDS.map { id ->
                    ClubPokerData(id, showPokerClub(id, isPlayedRealMoney))
                }
            }

    private fun noClubPoker(): Single<List<ClubPokerData>> =
        Single.just(CLUB_POKER_IDS.map {
            ClubPokerData(it, false)
        })

    companion object {
        private const val MAX_SHOWN_COUNT = 3

        private val CLUB_POKER_IDS = listOf(
            PokerAppNames.packageName,
        )
    }
}
