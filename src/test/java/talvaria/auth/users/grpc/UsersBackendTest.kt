package talvaria.auth.users.grpc

import app.deviceids.factory.ChannelFactory
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import io.talvaria.standin.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.domain.pojo.auth.exceptions.InvalidRefreshTokenException
import z.adv.domain.pojo.auth.exceptions.RefreshTokenExpiredException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsersBackendTest {

    @get:Rule
    val standIn = StandIn()

    private val users by lazy {
        UsersGrpcAuthService(ChannelFactory.newFactoryChannelB(standIn.context, standIn.options, standIn.interceptors))
    }

    /** A user of the stand-in's users.json. */
    private val login = UserLogin.UserLoginByEmail("player@talvaria.test")

    private fun signIn(password: String = "stand-in-pass") =
        users.fetchWithHeaders(NativeUserCredentials(login, UserSecret.UserSecretPassword(password)), emptyMap())

    private fun Single<*>.error(): Throwable = subscribeOn(Schedulers.io()).test().await().errors().single()

    @Test
    fun signsInWithThePasswordAndRefusesAWrongOne() {
        val userId = users.createKey(login).await()
        val session = signIn().await()

        assertEquals(userId, standIn.backend.tokens.verify(session.accessToken.value, Tokens.ACCESS))
        assertTrue(signIn("wrong-password").error() is InvalidCredentialsException)
    }

    @Test
    fun refreshRenewsTheSessionAndMapsUsedAndExpiredTokens() {
        val session = signIn().await()
        val renewed = users.getRecord(session.refreshToken.value).await()

        assertEquals(session.sessionId, renewed.sessionId)
        assertTrue(users.getRecord(session.refreshToken.value).error() is InvalidRefreshTokenException)
        standIn.backend.tokens.advanceClock(31L * 24 * 60 * 60)
        assertTrue(users.getRecord(renewed.refreshToken.value).error() is RefreshTokenExpiredException)
    }
}
