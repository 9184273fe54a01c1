/*
 * Finds a country code by trying the SIM first, then the network, then the device locale, and
 * finally a fixed fallback of "en". normalizeCountry turns a null or blank result from any of
 * these sources into null, so the chain moves on to the next source, and it logs each result.
 */
package app.device

import android.telephony.TelephonyManager
import org.slf4j.LoggerFactory
import java.util.Locale

class CountryCodeProvider(private val telephonyManager: TelephonyManager) {

    private val logger = LoggerFactory.getLogger("device")
    /**
     * This must be assigned before getCountryCode reaches the locale step, or reading it throws.
     */
    lateinit var deviceLocale: Locale

    private fun normalizeCountry(value: String?, label: String): String? {
        return value.takeUnless { it.isNullOrBlank() }.also {
            logger.debug("$label = $it")
        }
    }

    private fun countryCodeFromLocale(): String? {
        return normalizeCountry(
            value = deviceLocale.country,
            label = "country code from locale"
        )
    }

    /**
     * Any exception from the telephony call is logged and becomes null, so the next source is
     * tried instead of the failure propagating.
     */
    private fun tryGetCountryCode(label: String, block: () -> String?): String? {
        return try {
            block()
        } catch (e: Exception) {
            logger.debug("failed to get $label", e)
            null
        }
    }

    private fun countryCodeFromNetwork(): String? {
        return normalizeCountry(
            value = tryGetCountryCode("country code from network") {
                telephonyManager.networkCountryIso
            },
            label = "country code from network"
        )
    }

    private fun countryCodeFromSim(): String? {
        return normalizeCountry(
            value = tryGetCountryCode("country code from sim") {
                telephonyManager.simCountryIso
            },
            label = "country code from sim"
        )
    }

    /**
     * The first non-null result wins. The final fallback "en" is not blank, so normalizeCountry
     * returns it unchanged and the !! never throws.
     */
    fun getCountryCode(): String {
        return countryCodeFromSim()
            ?: countryCodeFromNetwork()
            ?: countryCodeFromLocale()
            ?: normalizeCountry(
                value = "en",
                label = "default country code"
            )!!
    }

}
