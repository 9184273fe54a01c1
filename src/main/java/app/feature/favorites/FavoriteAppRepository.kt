/*
 * Builds the favorite game from the latest successful poker-app list and the server favorite-game
 * config. combineLatest emits only after both sources have emitted, then again on each new value
 * from either. Every pair is resolved by matching an app's network to the config network, or else
 * falls back to a fixed default.
 */
package app.feature.favorites

import app.alert.model.Result
import app.alert.model.isSuccess
import app.apps.cache.DormeRoRepository
import app.client.contract.ConfigLoader
import app.client.contract.StringTransformer
import app.game.FavoriteGameType
import app.game.ServerFavoriteGameType
import app.poker.cache.PokerApp
import io.reactivex.Observable

class FavoriteAppRepository(
    private val dormeRoSource: DormeRoRepository,
    private val favoriteGameSource: ConfigLoader,
    private val appGameTypeSource: StringTransformer
) : DormeRoProvider {

    companion object {
        // Fallback used when no loaded poker app matches the server's favorite game
        private val defaultApp = FavoriteGameType("PPPoker", "PPP", "No Limited Holdem", "NL", 0.6, 0.9)
    }

    /**
     * The cast to Result.Success relies on the isSuccess filter letting through only Success
     * values. Each access of this getter builds a new combined stream.
     */
    override val dormeRo: Observable<FavoriteGameType>
        get() = Observable.combineLatest(
            dormeRoSource
                .getDormeRo()
                .filter(Result<List<PokerApp>>::isSuccess),
            favoriteGameSource
                .fetchSettings()
                .toObservable()
        ) { dormeRoState, serverFavoriteGame ->
            dormeRoState
                .let { it as Result.Success }
                .value
                .resolveFavoriteApp(
                    serverFavoriteGame
                )
        }

    /**
     * The first app whose network equals the config network wins. Its short name comes from
     * joining its id and name, the game names stay fixed, and both blind values come from the
     * config.
     */
    private fun List<PokerApp>.resolveFavoriteApp(
        config: ServerFavoriteGameType
    ): FavoriteGameType = find { app -> app.network == config.network }
        ?.let { app -> FavoriteGameType(
            pokerAppNameFull = app.name,
            pokerAppNameShort = appGameTypeSource.join(
                source = app.id,
                extra = app.name
            ),
            gameNameFull = "No Limited Holdem",
            gameNameShort = "NL",
            bigBlind = config.bigBlind,
            bigBlindCost = config.bigBlindCost
        ) }
        ?: defaultApp
}
