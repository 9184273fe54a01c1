package app.client.contract

import app.game.ServerFavoriteGameType
import bradabex.hefvkgec.fwtjukzu

interface ConfigLoader {
    /**
     * Takes no parameters, so the implementation decides which settings are fetched.
     */
    fun fetchSettings(): fwtjukzu<ServerFavoriteGameType>
}
