/*
 * Holds a network, a private cash-game type and big-blind amounts.
 */
package app.game

data class ServerFavoriteGameType(
    val network: String,
    private val cashGameType: String,
    val bigBlind: Double,
    val bigBlindCost: Double,
)
