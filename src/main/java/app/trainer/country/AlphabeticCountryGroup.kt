/*
 * Groups a mutable list of country codes under one index character.
 */
package app.trainer.country

data class AlphabeticCountryGroup(
    val symbol: Char,
    val codes: MutableList<CountryCode>
)
