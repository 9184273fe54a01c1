/*
 * Declares the farm account calls, each as a Single; FarmAuthClient implements them over gRPC.
 */
package app.trainer.metrics.remote

import app.session.model.auth.credentials.AuthSession
import app.session.model.auth.credentials.FarmUserCredentials
import io.reactivex.Single

/**
 * Sign-in of farm accounts.
 */
interface RemoteClient {
    fun login(userCredentials: FarmUserCredentials, installId: String): Single<AuthSession>
    fun logout(accessToken: String): Single<Unit>
    /**
     * Trades a refresh token for a new session.
     */
    fun lookupRemote(refreshToken: String): Single<AuthSession>
}
