/*
 * Reads country data through Singles: alphabetic groups, a list of CountryCode values, or one
 * CountryCode.
 */
package app.sync.profile

import app.trainer.country.AlphabeticCountryGroup
import app.trainer.country.CountryCode
import io.reactivex.Single

interface ProfileStore {
    fun loadAll(): Single<List<AlphabeticCountryGroup>>
    fun listProfiles(): Single<List<CountryCode>>
    fun loadProfile(): Single<CountryCode>
}
