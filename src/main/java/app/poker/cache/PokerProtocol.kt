/*
 * Names a protocol with its version and hook version, which app compatibility checks use.
 */
package app.poker.cache

data class PokerProtocol(
    val name: String,
    val version: String,
    val hookVersion: String
)
