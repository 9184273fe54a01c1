/*
 * Groups an id, network, name and icon with the game types listed under them.
 */
package app.model.limit

data class Limit(
    val id: String,
    val network: String,
    val name: String,
    val icon: String,
    val gameTypes: List<GameType>
)
