/*
 * Carries out farm sign-in, sign-out and session refresh as RxJava Singles over the FarmAuth gRPC
 * service. Each call builds its request proto and passes it, with the stub factory and the stub
 * method, to the BaseGrpcClient helpers. The reply is then mapped: a session becomes an
 * AuthSession, and each error case becomes a typed exception that fails the Single.
 */
package app.trainer.metrics.remote

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.BearerTokenCredentials
import app.grpc.channel.GrpcClient
import app.session.model.auth.credentials.AuthSession
import app.session.model.auth.credentials.FarmUserCredentials
import app.session.model.auth.credentials.Token
import io.reactivex.Single
import norrator.hint.farm_auth.v1alpha.FarmAuthGrpc
import norrator.hint.farm_auth.v1alpha.FarmAuthGrpc.FarmAuthBlockingStub
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.domain.pojo.auth.exceptions.InvalidRefreshTokenException
import z.adv.domain.pojo.auth.exceptions.InvalidResponseException
import z.adv.domain.pojo.auth.exceptions.RefreshTokenExpiredException

/**
 * RemoteClient over the FarmAuth service.
 */
class FarmAuthClient(grpc: GrpcClient) : BaseGrpcClient(grpc), RemoteClient {

    override fun login(userCredentials: FarmUserCredentials, installId: String): Single<AuthSession> =
        singleRequest(
            FarmAuthGrpc::newBlockingStub,
            FarmAuthOuterClass.LoginRequest.newBuilder()
                .setFarmName(userCredentials.farmName)
                .setLogin(userCredentials.login)
                .setPassword(userCredentials.password)
                .setInstallId(installId)
                .build(),
            FarmAuthBlockingStub::login
        ).map { reply ->
            when {
                // The cases are tested in this order. A reply with none of them fails with
                // InvalidResponseException, which carries the call's name.
                reply.hasSession() -> reply.session.toAuthSession()
                reply.hasInvalidCredentials() -> throw InvalidCredentialsException()
                else -> throw InvalidResponseException("FarmAuth.Login")
            }
        }

    /**
     * The session to end is named only by the access token sent as call credentials.
     */
    override fun logout(accessToken: String): Single<Unit> =
        singleRequestWithCredentials(
            BearerTokenCredentials(accessToken),
            FarmAuthGrpc::newBlockingStub,
            FarmAuthOuterClass.LogoutRequest.newBuilder().build(),
            FarmAuthBlockingStub::logout
        ).map { }

    /**
     * No call credentials are attached here, unlike logout: the refresh token travels inside the
     * request body.
     */
    override fun lookupRemote(refreshToken: String): Single<AuthSession> =
        singleRequest(
            FarmAuthGrpc::newBlockingStub,
            FarmAuthOuterClass.RefreshSessionRequest.newBuilder().setRefreshToken(refreshToken).build(),
            FarmAuthBlockingStub::refreshSession
        ).map { reply ->
            when {
                reply.hasSession() -> reply.session.toAuthSession()
                // Expired and invalid refresh tokens fail with different exception types, so a
                // caller can tell them apart.
                reply.hasRefreshTokenExpired() -> throw RefreshTokenExpiredException()
                reply.hasInvalidRefreshToken() -> throw InvalidRefreshTokenException()
                else -> throw InvalidResponseException("FarmAuth.RefreshSession")
            }
        }

    /**
     * Both expiry fields are proto times read as whole seconds, so any nanos are dropped. For
     * example, an expires-in of 3600 s and 500 ms becomes 3600.
     */
    private fun FarmAuthOuterClass.Session.toAuthSession() = AuthSession(
        sessionId,
        Token(accessToken, accessTokenExpiresAt.seconds, accessTokenExpiresIn.seconds),
        Token(refreshToken, refreshTokenExpiresAt.seconds, refreshTokenExpiresIn.seconds)
    )
}
