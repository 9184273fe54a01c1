/*
 * Contract for reading country codes: full list, grouped search by query, a default entry, and
 * lookup by phone number.
 */
package app.client.core.domain.country

import app.trainer.country.AlphabeticCountryGroup
import app.trainer.country.CountryCode
import io.reactivex.Observable
import io.reactivex.Single

interface CountryRepository {
    fun getCountryCodes(): Observable<List<CountryCode>>
    fun searchCountries(query: String): Single<List<AlphabeticCountryGroup>>
    fun getDefaultCountry(): Single<CountryCode>
    fun findCountryByPhone(phone: String): Single<CountryCode>
}
