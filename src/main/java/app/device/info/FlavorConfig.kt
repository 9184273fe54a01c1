/*
 * Exposes a fixed flag for the prodEurope flavor, computed once from a constant string.
 */
package app.device.info

object FlavorConfig {
    private val prodEuropeFlag: Boolean = "prodEurope".startsWith("prod")

    val isProdEurope: Boolean
        get() = prodEuropeFlag
}
