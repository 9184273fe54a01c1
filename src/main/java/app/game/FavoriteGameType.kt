/*
 * Holds full and short app and game names with big-blind amounts.
 */
package app.game

data class FavoriteGameType(
    val pokerAppNameFull: String,
    val pokerAppNameShort: String,
    val gameNameFull: String,
    val gameNameShort: String,
    val bigBlind: Double,
    val bigBlindCost: Double,
) {
}
