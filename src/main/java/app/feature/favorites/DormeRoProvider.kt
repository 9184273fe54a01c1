/*
 * Exposes one stream of FavoriteGameType values under the name dormeRo.
 */
package app.feature.favorites

import app.game.FavoriteGameType
import io.reactivex.Observable

interface DormeRoProvider {

    val dormeRo: Observable<FavoriteGameType>
}
