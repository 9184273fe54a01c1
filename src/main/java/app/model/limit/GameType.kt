/*
 * Two game kinds, each pairing a name with its own list of entries.
 */
package app.model.limit

sealed class GameType(val name: String) {
    class CashGameType(name: String, val data: List<CashInfo>) : GameType(name)
    class TournamentGameType(name: String, val data: List<TournamentInfo>) : GameType(name)
}
