package app.player.api

import io.reactivex.Observable

interface PermissionRequester {

    fun onRequest()

    /**
     * onRequest returns nothing; the Boolean state comes from observeEnabled().
     */
    fun observeEnabled(): Observable<Boolean>

}
