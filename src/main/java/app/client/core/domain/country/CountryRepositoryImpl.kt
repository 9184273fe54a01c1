/*
 * Answers country-code queries from a ProfileStore, the only data source. List, default and phone
 * lookups come from listProfiles or loadProfile; search works on the alphabetic groups from
 * loadAll. Search and phone lookup do their filtering inside Rx map operators, so they run when
 * the returned stream is subscribed. Lookup is by prefix of the country id, while code search
 * accepts any substring.
 */
package app.client.core.domain.country

import app.trainer.country.AlphabeticCountryGroup
import app.trainer.country.CountryCode
import app.sync.profile.ProfileStore
import app.auth.token.isDigits
import app.auth.token.stripNonDigits
import io.reactivex.Observable
import io.reactivex.Single

class CountryRepositoryImpl(
    private val countrySource: ProfileStore
) : CountryRepository {

    /**
     * toObservable on the Single from listProfiles gives one list emission, then completion.
     */
    override fun getCountryCodes(): Observable<List<CountryCode>> =
        countrySource.listProfiles().toObservable()

    override fun getDefaultCountry(): Single<CountryCode> =
        countrySource.loadProfile()

    /**
     * A blank query returns every group unchanged. A query starting with a letter is filtered by
     * name, and one that isDigits accepts is filtered by code. Anything else yields an empty list.
     */
    override fun searchCountries(query: String): Single<List<AlphabeticCountryGroup>> =
        countrySource.loadAll().map { groups ->
            when {
                query.isBlank() -> groups
                query[0].isLetter() -> filterByName(groups, query)
                query.isDigits() -> filterByCode(groups, query)
                else -> emptyList()
            }
        }

    override fun findCountryByPhone(phone: String): Single<CountryCode> =
        countrySource.listProfiles().map { countries -> findCode(phone, countries) }

    /**
     * Only the group whose symbol equals the first query letter survives, ignoring case. For "ge",
     * group G keeps just names starting with "ge". Groups left with no names are dropped.
     */
    private fun filterByName(
        groups: List<AlphabeticCountryGroup>,
        query: String
    ): List<AlphabeticCountryGroup> =
        groups
            .filter { it.symbol.equals(query[0], ignoreCase = true) }
            .map { group ->
                group.copy(codes = group.codes.filter { matchesName(it, query) }.toMutableList())
            }
            .filter { it.codes.isNotEmpty() }

    /**
     * Unlike the name filter, every group is scanned, because a code can sit under any letter.
     */
    private fun filterByCode(
        groups: List<AlphabeticCountryGroup>,
        query: String
    ): List<AlphabeticCountryGroup> =
        groups
            .map { group ->
                group.copy(codes = group.codes.filter { matchesCode(it, query) }.toMutableList())
            }
            .filter { it.codes.isNotEmpty() }

    private fun matchesName(country: CountryCode, query: String) =
        country.countryName.startsWith(query, ignoreCase = true)

    /**
     * This is a substring test, not a prefix test. Query "4" matches ids 44, 49 and 34 alike.
     */
    private fun matchesCode(country: CountryCode, query: String): Boolean {
        val clean = query.stripNonDigits()
        return country.countryId.toString().contains(clean)
    }

    private fun findCode(
        phone: String,
        countries: List<CountryCode>
    ): CountryCode {
        // Picks the first country, in list order, whose id is a leading prefix of the digits; no
        // match gives CountryCode.empty.
        val clean = phone.stripNonDigits()
        // With digits "12465551234", id 1 wins over 1246 if it comes earlier in the list.
        return countries
            .filter { clean.startsWith(it.countryId.toString()) }
            .firstOrNull()
            ?: CountryCode.empty
    }
}
