package app.sync.profile

import app.trainer.country.AlphabeticCountryGroup
import app.trainer.country.CountryCode
import bradabex.hefvkgec.fwtjukzu

interface ProfileStore {
    /**
     * loadAll yields AlphabeticCountryGroup entries; the other two yield CountryCode values.
     */
    fun loadAll(): fwtjukzu<List<AlphabeticCountryGroup>>
    fun listProfiles(): fwtjukzu<List<CountryCode>>
    fun loadProfile(): fwtjukzu<CountryCode>
}
