package app.player.api

import bradabex.hefvkgec.jjgcxvul.hefvkgec_2

interface ActionProvider {
    /**
     * The emitted type is Unit, so the signal carries no payload.
     */
    fun requestAction(): hefvkgec_2<Unit>
}
