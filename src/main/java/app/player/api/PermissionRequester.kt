package app.player.api

import bradabex.hefvkgec.isyzsoyw

interface PermissionRequester {

    fun onRequest()

    /**
     * onRequest returns nothing; the Boolean state comes from observeEnabled().
     */
    fun observeEnabled(): isyzsoyw<Boolean>

}
