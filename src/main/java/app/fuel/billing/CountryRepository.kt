/*
 * Loads the country list from the bundled `countries.txt` asset and serves it as flat and
 * letter-grouped lists and as a single country matching the device's code. All public reads go
 * through `getCountries`, which keeps one cached list keyed by the current locale language and
 * re-reads the asset whenever that language changes. The reactive methods wrap that call in
 * `Single.fromCallable` and subscribe on `schedulersProvider.second`, so file parsing happens off
 * the caller's thread.
 */
package app.fuel.billing

import android.content.Context
import app.sync.profile.ProfileStore
import app.trainer.country.AlphabeticCountryGroup
import app.trainer.country.CountryCode
import app.prefs.api.PairSource
import app.prefs.locale.LocaleSettings
import app.device.CountryCodeProvider
import com.blongho.country_data.World
import io.reactivex.Single
import java.io.InputStreamReader
import java.util.Locale

class CountryRepository(
        private val context: Context,
        private val localeUtils: CountryCodeProvider,
        private val localizationProvider: LocaleSettings,
        private val schedulersProvider: PairSource
) : ProfileStore {

    companion object {
        /**
         * Total digit budget for a phone number; the country code's digits are subtracted from it
         * to size a generated mask.
         */
        private const val MAX_PHONE_LENGTH = 15
    }

    private var countriesCache: Pair<String, List<CountryCode>>? = null

    override fun loadProfile(): Single<CountryCode>
            = Single.fromCallable {
        val profileCountryCode = localeUtils.getCountryCode()
        // If no country matches the code, `!!` throws and the Single ends with an error rather
        // than emitting.
        getCountries().find { it.countryCode.equals(profileCountryCode, true) }!!
    }
            .subscribeOn(schedulersProvider.second)

    override fun loadAll(): Single<List<AlphabeticCountryGroup>>
            = listProfiles()
            .map { countryCodes ->
                countryCodes.sortedBy { it.countryName.uppercase(Locale.getDefault()) }
                        .groupBy { it.countryName[0] }
                        .map { AlphabeticCountryGroup(symbol = it.key, codes = it.value.toMutableList()) }
            }

    override fun listProfiles(): Single<List<CountryCode>>
            = Single.fromCallable { getCountries() }
            .subscribeOn(schedulersProvider.second)

    @Synchronized fun getCountries(): List<CountryCode> {
        val language = localizationProvider.locale.language
        // A cached list for a different language is discarded and replaced by a fresh parse.
        return countriesCache?.takeIf { language == it.first}?.second ?: loadCountries(language)
    }

    private fun loadCountries(language: String): List<CountryCode> {
        val countryCodes = readCountriesFromAssets(language)
        countriesCache = Pair(language, countryCodes)

        return countryCodes
    }

    private fun readCountriesFromAssets(language: String): List<CountryCode> {
        val countryCodes = mutableListOf<CountryCode>()

        // Each line: code;iso;name;russian name;optional phone mask
        InputStreamReader(context.resources.assets.open("countries.txt")).forEachLine {
            val item = it.split(";")
            var mask: String? = item.getOrNull(4)
            // A non-numeric code column throws NumberFormatException, which aborts the whole read.
            val code = item[0].toInt()
            val iso = item[1]
            val czname = localizedCountryName(language, item)
            val flag = World.getFlagOf(iso)

            var maskGenerated = false
            if (mask == null || mask.isBlank()) {
                // With code "380" the generated mask is 12 "X" characters; `maskGenerated` marks
                // it as not taken from the file.
                mask = buildMask(item[0].length)
                maskGenerated = true
            }

            countryCodes.add(CountryCode(code, iso, czname, flag, mask, maskGenerated))
        }

        // This sort is case-sensitive, unlike the uppercase sort in `loadAll`.
        return countryCodes.sortedBy { it.countryName }
    }

    private fun localizedCountryName(language: String, item: List<String>): String
            = if (language == "ru") item[3] else item[2]

    // Fills the digits left after the country code with "X" placeholders
    private fun buildMask(codeLength: Int): String {
        val builder = StringBuilder()

        val maskLen = MAX_PHONE_LENGTH - codeLength
        if (maskLen > 0) {
            var i = 0
            // The post-increment runs the body exactly `maskLen` times; a code of 15 or more
            // digits yields an empty mask.
            while (i++ < maskLen) {
                builder.append("X")
            }
        }

        return builder.toString()
    }

}
