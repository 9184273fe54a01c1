/*
 * Contract whose only call fetches a ServerFavoriteGameType value as a Single.
 */
package app.client.contract

import app.game.ServerFavoriteGameType
import io.reactivex.Single

interface ConfigLoader {
    fun fetchSettings(): Single<ServerFavoriteGameType>
}
