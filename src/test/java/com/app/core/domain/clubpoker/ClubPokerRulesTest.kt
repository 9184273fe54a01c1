/*
 * Drives ClubPoker with a fixed LocaleSettings, a ClientConfigSource whose config load always
 * fails, and an in-memory ClubLinkSource, so the offer's visibility and the URL depend only on the
 * launch count, the taken flag and the language. Each clubPoker call builds a new ClubPoker over
 * the same Link, so any state carried between calls lives only in Link's two fields.
 */
package com.app.core.domain.clubpoker

import app.client.config.ClientConfig
import app.client.contract.ClientConfigSource
import app.client.contract.clublink.ClubLinkSource
import app.fuel.billing.PokerAppNames
import app.prefs.locale.LocaleSettings
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** The club-poker page's link and how often its offer is shown. */
class ClubPokerRulesTest {

    /**
     * Holds the launch count and the flag that ClubPoker reads and writes; markShown sets enabled
     * to true, and the test expects the offer hidden once that has happened.
     */
    private class Link(var count: Int = 0, var enabled: Boolean = false) : ClubLinkSource {
        override fun getClubLink(): Single<String> = Single.just("https://club.example")
        override fun getLaunchCount() = count
        override fun isClubLinkEnabled() = enabled
        override fun setLaunchCount(count: Int) { this.count = count }
        override fun markShown() { enabled = true }
    }

    private fun clubPoker(link: Link, language: String = "en", playedRealMoney: Boolean? = null) = ClubPoker(
        object : LocaleSettings {
            override val isSystemDefault = false
            override fun setLanguageTag(tag: String) = Unit
            override fun observeSupportedLocales() = Observable.empty<List<app.alert.model.SelectableItem<app.domain.pojo.settings.Language>>>()
            override fun userLocaleObservable(): Observable<Locale> = Observable.just(locale)
            override val locale: Locale = Locale(language)
            override val languageTag = language
        },
        object : ClientConfigSource {
            override fun loadClientConfig(): Single<ClientConfig> = Single.error(IllegalStateException("no config"))
            override fun refresh() = Unit
            override fun clear() = Unit
        },
        link
    )

    /**
     * single throws unless exactly one entry has PokerAppNames.packageName as its app id, so a
     * missing or doubled entry fails here.
     */
    private fun shown(link: Link) = clubPoker(link).getClubPokers().blockingGet().single { it.getAppId() == PokerAppNames.packageName }.isShown()

    @Test
    fun theOfferShowsOnlyUnderThreeLaunchesAndUntilTheLinkIsTaken() {
        val link = Link()
        // Each pass reads visibility first and then increments the count: at counts 0, 1 and 2 the
        // offer shows, at 3 it does not.
        val counts = (0..3).map { shown(link).also { clubPoker(link).incrementShownCount() } }
        assertEquals(listOf(true, true, true, false), counts)
        val taken = Link()
        clubPoker(taken).markShown()
        assertEquals(false, shown(taken))
    }

    @Test
    fun theLinkCarriesTheRussianLocaleOnly() {
        // "ru" gets the locale path appended to the link; "de" gets the bare link back.
        assertEquals("https://club.example/ru/", clubPoker(Link(), "ru").getClubPokerUrl().blockingGet())
        assertEquals("https://club.example", clubPoker(Link(), "de").getClubPokerUrl().blockingGet())
    }
}
