/*
 * Adapts the RemoteStore operations to calls on the Users gRPC service. Each method builds a
 * protobuf request from the app's credential types and sends it through the BaseGrpcClient helpers
 * with a blocking Users stub. It then maps the reply into a Single of Unit, a user id or an
 * AuthSession. Replies are read by checking their has-flags in a fixed order: each known failure
 * becomes a specific domain exception, and anything unrecognised becomes InvalidResponseException
 * naming the RPC. Logout and password setting attach the access token as bearer credentials, while
 * the other calls send none.
 */
package talvaria.auth.users.grpc

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.BearerTokenCredentials
import app.grpc.channel.GrpcClient
import app.session.model.auth.credentials.AuthSession
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SocialProvider
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.Token
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import app.sync.storage.RemoteStore
import norrator.hint.users.v1alpha.UsersGrpc
import norrator.hint.users.v1alpha.UsersOuterClass
import io.reactivex.Single
import z.adv.domain.pojo.auth.exceptions.AccountAlreadyInUseException
import z.adv.domain.pojo.auth.exceptions.AccountWithoutEmailException
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.domain.pojo.auth.exceptions.InvalidRefreshTokenException
import z.adv.domain.pojo.auth.exceptions.InvalidResponseException
import z.adv.domain.pojo.auth.exceptions.LoginCodeExpiredException
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException
import z.adv.domain.pojo.auth.exceptions.RefreshTokenExpiredException
import z.adv.domain.pojo.auth.exceptions.UnknownValidatePasswordException

class UsersGrpcAuthService(
    grpc: GrpcClient
) : BaseGrpcClient(grpc), RemoteStore {

    /**
     * Checks a candidate password against the service without storing it. A login-code secret
     * throws IllegalArgumentException while the request is being built, so the caller gets a
     * direct throw rather than an error emitted by the returned Single.
     */
    override fun putRecord(userCredentials: NativeUserCredentials): Single<Unit> {
        val request = UsersOuterClass.ValidatePasswordRequest.newBuilder().apply {
            when (val login = userCredentials.userLogin) {
                is UserLogin.UserLoginByEmail -> email = login.email
                is UserLogin.UserLoginByPhone -> phoneNumber = login.phone
            }
            when (val secret = userCredentials.userSecret) {
                is UserSecret.UserSecretPassword -> password = secret.password
                is UserSecret.UserSecretCode -> throw IllegalArgumentException(
                    "validatePassword: provide UserSecretPassword"
                )
            }
        }.build()

        return singleRequest(
            UsersGrpc::newBlockingStub,
            request,
            UsersGrpc.UsersBlockingStub::validatePassword
        ).map { reply ->
            when {
                // isValid is tested first, so a valid reply succeeds even if a reason is also
                // present. A length reason throws with the server's minimum, so a reply with
                // minLength 8 becomes PasswordTooShortException(8).
                reply.isValid -> Unit
                reply.hasReason() && reply.reason.hasPasswordLength() ->
                    throw PasswordTooShortException(reply.reason.passwordLength.minLength)
                // A reply that is neither valid nor carries one of these two reasons, including a
                // reply with no reason at all, falls through to UnknownValidatePasswordException.
                reply.hasReason() && reply.reason.hasPasswordTooSimilarToIdentifier() ->
                    throw PasswordTooWeakException()
                else -> throw UnknownValidatePasswordException()
            }
        }
    }

    /**
     * Logs out the session behind the bearer access token. The request has no fields, and the
     * reply is discarded by mapping it to Unit.
     */
    override fun deleteRecord(accessToken: String): Single<Unit> {
        val request = UsersOuterClass.LogoutRequest.newBuilder().build()
        return singleRequestWithCredentials(
            BearerTokenCredentials(accessToken),
            UsersGrpc::newBlockingStub,
            request,
            UsersGrpc.UsersBlockingStub::logout
        ).map { }
    }

    /**
     * Exchanges a refresh token for a new session. A present session is checked before the expired
     * and invalid flags, so it wins if several flags are set.
     */
    override fun getRecord(refreshToken: String): Single<AuthSession> {
        val request = UsersOuterClass.RefreshSessionRequest.newBuilder()
            .setRefreshToken(refreshToken)
            .build()
        return singleRequest(
            UsersGrpc::newBlockingStub,
            request,
            UsersGrpc.UsersBlockingStub::refreshSession
        ).map { reply ->
            when {
                reply.hasSession() -> reply.session.toAuthSession()
                reply.hasRefreshTokenExpired() -> throw RefreshTokenExpiredException()
                reply.hasInvalidRefreshToken() -> throw InvalidRefreshTokenException()
                else -> throw InvalidResponseException("Users.RefreshSession")
            }
        }
    }

    /**
     * Only a password can be set. A login code throws synchronously before any RPC, the same as in
     * putRecord.
     */
    override fun updateRecord(accessToken: String, userSecret: UserSecret): Single<Unit> {
        val builder = UsersOuterClass.SetPasswordRequest.newBuilder()
        when (userSecret) {
            is UserSecret.UserSecretPassword -> builder.password = userSecret.password
            is UserSecret.UserSecretCode -> throw IllegalArgumentException(
                "setPassword: provide UserSecretPassword"
            )
        }
        return singleRequestWithCredentials(
            BearerTokenCredentials(accessToken),
            UsersGrpc::newBlockingStub,
            builder.build(),
            UsersGrpc.UsersBlockingStub::setPassword
        ).map { }
    }

    /**
     * The user is looked up or created in the fixed "talvaria" realm by email or phone, and only
     * the user id from the reply is returned.
     */
    override fun createKey(userLogin: UserLogin): Single<String> {
        val request = UsersOuterClass.EnsureUserExistsRequest.newBuilder()
            .setRealm("talvaria")
            .also {
                // The sealed UserLogin decides whether email or phoneNumber is filled, so exactly
                // one of them is set.
                when (userLogin) {
                    is UserLogin.UserLoginByEmail -> it.email = userLogin.email
                    is UserLogin.UserLoginByPhone -> it.phoneNumber = userLogin.phone
                }
            }
            .build()
        return singleRequest(
            UsersGrpc::newBlockingStub,
            request,
            UsersGrpc.UsersBlockingStub::ensureUserExists
        ).map { reply -> reply.userId }
    }

    /**
     * Signs in with a third-party token, and every meta entry is copied into the request's meta
     * map. The provider when has no else branch, so it compiles only while it lists every
     * SocialProvider value.
     */
    override fun fetchSocialWithHeaders(
        userCredentials: SocialUserCredentials,
        meta: Map<String, String>
    ): Single<AuthSession> {
        val request = UsersOuterClass.LoginByTokenRequest.newBuilder()
            .setRealm("talvaria")
            .setClientId(AUTH_CLIENT_ID)
            .setAuthProvider(
                when (userCredentials.provider) {
                    SocialProvider.GOOGLE -> UsersOuterClass.OAuthProvider.GOOGLE
                    SocialProvider.FACEBOOK -> UsersOuterClass.OAuthProvider.FACEBOOK
                }
            )
            .setToken(userCredentials.token)
            .putAllMeta(meta)
            .build()
        return singleRequest(
            UsersGrpc::newBlockingStub,
            request,
            UsersGrpc.UsersBlockingStub::loginByToken
        ).map { reply ->
            when {
                reply.hasSession() -> reply.session.toAuthSession()
                // Only EMAIL_DOES_NOT_PRESENT gets its own exception. Every other invalid-token
                // reason, including values this code does not name, becomes
                // InvalidCredentialsException.
                reply.hasInvalidToken() -> when (reply.invalidToken.reason) {
                    UsersOuterClass.InvalidTokenReason.EMAIL_DOES_NOT_PRESENT ->
                        throw AccountWithoutEmailException()
                    else -> throw InvalidCredentialsException()
                }
                // This flag is checked only after the session and invalid-token flags are both
                // absent.
                reply.hasAccountAlreadyInUse() -> throw AccountAlreadyInUseException()
                else -> throw InvalidResponseException("Users.LoginByToken")
            }
        }
    }

    /**
     * Unlike putRecord and updateRecord, this method accepts both secret kinds. A password fills
     * the password field and a code fills loginCode.
     */
    override fun fetchWithHeaders(
        userCredentials: NativeUserCredentials,
        meta: Map<String, String>
    ): Single<AuthSession> {
        val builder = UsersOuterClass.LoginByCredentialsRequest.newBuilder()
            .setRealm("talvaria")
            .setClientId(AUTH_CLIENT_ID)
        when (val login = userCredentials.userLogin) {
            is UserLogin.UserLoginByEmail -> builder.email = login.email
            is UserLogin.UserLoginByPhone -> builder.phoneNumber = login.phone
        }
        when (val secret = userCredentials.userSecret) {
            is UserSecret.UserSecretPassword -> builder.password = secret.password
            is UserSecret.UserSecretCode -> builder.loginCode = secret.code
        }
        return singleRequest(
            UsersGrpc::newBlockingStub,
            builder.putAllMeta(meta).build(),
            UsersGrpc.UsersBlockingStub::loginByCredentials
        ).map { reply ->
            when {
                // The order is session, then bad credentials, then expired code. Any reply
                // matching none of these is reported as InvalidResponseException for
                // Users.LoginByCredentials.
                reply.hasSession() -> reply.session.toAuthSession()
                reply.hasInvalidCredentials() -> throw InvalidCredentialsException()
                reply.hasLoginCodeExpired() -> throw LoginCodeExpiredException()
                else -> throw InvalidResponseException("Users.LoginByCredentials")
            }
        }
    }

    /**
     * Asks the service to send a login code for userId to the given email or phone. The reply is
     * dropped and Unit is emitted.
     */
    override fun submitRequest(
        userId: String,
        userLogin: UserLogin,
        codeType: VerificationPurpose
    ): Single<Unit> {
        val builder = UsersOuterClass.SendLoginCodeRequest.newBuilder()
            .setUserId(userId)
        when (userLogin) {
            is UserLogin.UserLoginByEmail -> builder.email = userLogin.email
            is UserLogin.UserLoginByPhone -> builder.phoneNumber = userLogin.phone
        }
        val purpose = when (codeType) {
            VerificationPurpose.Verification -> UsersOuterClass.SendLoginCodeRequest.LoginCodePurpose.VERIFICATION
            VerificationPurpose.Recovery -> UsersOuterClass.SendLoginCodeRequest.LoginCodePurpose.RECOVERY
            // ChangePassword is sent with the same RECOVERY purpose as Recovery, so the request
            // gives the service no way to tell the two apart.
            VerificationPurpose.ChangePassword -> UsersOuterClass.SendLoginCodeRequest.LoginCodePurpose.RECOVERY
        }
        return singleRequest(
            UsersGrpc::newBlockingStub,
            builder.setPurpose(purpose).build(),
            UsersGrpc.UsersBlockingStub::sendLoginCode
        ).map { }
    }

    companion object {
        /**
         * This client id goes into both the native and the social login requests.
         */
        private val AUTH_CLIENT_ID = "your-auth-client-id"

        /**
         * Builds the AuthSession from the session id plus an access token and a refresh token.
         * Each token takes only the seconds field of its expiry values.
         */
        fun UsersOuterClass.Session.toAuthSession() = AuthSession(
            sessionId,
            Token(
                accessToken,
                accessTokenExpiresAt.seconds,
                accessTokenExpiresIn.seconds
            ),
            Token(
                refreshToken,
                refreshTokenExpiresAt.seconds,
                accessTokenExpiresIn.seconds
            )
        )
    }
}
