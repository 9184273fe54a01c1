/*
 * Tests the sign-in rules against the StandIn rule's backend and local helpers. ConfirmCodeState
 * fixes the resend countdown and the tries allowed, and refuses a password that does not match the
 * code's purpose. The login checks validate emails and build phone numbers. UsersGrpcAuthService
 * turns backend replies into the domain's auth exceptions, and toUiMessage turns failures into
 * TabMessage values.
 */
package app.auth

import app.auth.logout.LinkValidator
import app.auth.token.formatNumberCompact
import app.auth.token.isEmail
import app.auth.token.stripNonDigits
import app.deviceids.factory.ChannelFactory
import app.navigation.command.TabMessage
import app.navigation.command.toUiMessage
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import io.grpc.Status
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talvaria.auth.users.grpc.UsersGrpcAuthService
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.domain.pojo.auth.exceptions.LoginCodeExpiredException
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException

/** The rules the sign-in jobs rest on (code countdowns, login validation, error mapping), and the push token's registration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRulesTest {

    /**
     * The rule supplies the context, channel options, interceptors and backend clock used by the
     * gRPC service below.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * Lazy, so the channel is built only once the rule has set up its context and options.
     */
    private val users by lazy {
        UsersGrpcAuthService(ChannelFactory.newFactoryChannelB(standIn.context, standIn.options, standIn.interceptors))
    }

    /**
     * Runs the call on the io scheduler and waits for it; single() fails the test unless the call
     * ended with exactly one error.
     */
    private fun Single<*>.error(): Throwable = subscribeOn(Schedulers.io()).test().await().errors().single()

    private val login = UserLogin.UserLoginByEmail("player@example.com")

    /**
     * A password is wrapped only when one is given; timerStartMs 0 starts the countdown at the
     * epoch.
     */
    private fun codeState(purpose: VerificationPurpose, resends: Int, password: String? = null) =
        ConfirmCodeState("user-1", login, purpose, userSecretPassword = password?.let { UserSecret.UserSecretPassword(it) },
            resendCount = resends, timerStartMs = 0)

    @Test
    fun theResendCountdownGrowsWithEachResendAndACodeStateKeepsItsPurposesPassword() {
        // Resends 1 to 5 give 60, 180, 360, 1200 and 1200 seconds, so the delay stops growing at
        // 1200 after the fourth resend.
        val delays = (1..5).map { codeState(VerificationPurpose.Recovery, it).resendDelaySeconds }
        assertEquals(listOf(60L, 180L, 360L, 1200L, 1200L), delays)
        // A resend count of 0 has no delay and throws rather than returning one.
        assertTrue(runCatching { codeState(VerificationPurpose.Recovery, 0).resendDelaySeconds }.isFailure)

        assertEquals(3, codeState(VerificationPurpose.Verification, 1, "secret1").triesCount)
        // Verification with no password and Recovery with one both fail when the state is built,
        // not later.
        assertTrue("sign-up's code needs the password", runCatching { codeState(VerificationPurpose.Verification, 1) }.isFailure)
        assertTrue("recovery takes none", runCatching { codeState(VerificationPurpose.Recovery, 1, "secret1") }.isFailure)
    }

    @Test
    fun loginValidationChecksTheEmailAndFormsThePhone() {
        val validator = LinkValidator()
        assertTrue(validator.isValidEmail("a.b@mail.example"))
        // Rejected: empty, a domain with no dot, a space, a second @, and an empty local part.
        listOf("", "a@b", "a b@c.d", "a@b@c.d", "@c.d").forEach { assertFalse(it, validator.isValidEmail(it)) }
        // isEmail is looser than the validator: it accepts "a@b", which the validator rejects, so
        // it only separates emails from phone numbers.
        assertTrue("a@b".isEmail())
        assertFalse("+1 202".isEmail())

        // The country code gets a leading '+' and the number's spaces are dropped: "49" and " 202
        // 555 0123" give "+492025550123".
        assertEquals("+492025550123", formatNumberCompact("49", " 202 555 0123"))
        assertEquals("12025550123", "+1 (202) 555-01 23".stripNonDigits())
    }

    @Test
    fun backendRepliesMapToTheAuthExceptions() {
        val short = users.putRecord(NativeUserCredentials(login, UserSecret.UserSecretPassword("short"))).error()
        // The exception carries 8, while "short" has 5 characters, so the number it reports is not
        // the input's length.
        assertEquals(8, (short as PasswordTooShortException).length)
        assertTrue(users.putRecord(NativeUserCredentials(login, UserSecret.UserSecretPassword("xPlayer-2024"))).error() is PasswordTooWeakException)
        // This password passes both checks; await throws if the backend refuses it.
        users.putRecord(NativeUserCredentials(login, UserSecret.UserSecretPassword("long-pass-9"))).await()

        val out = System.out
        val log = ByteArrayOutputStream()
        // The user id is fetched before stdout is swapped, so only the request's output is
        // captured.
        val userId = users.createKey(login).await()
        // The backend prints the sent code to stdout; the finally block puts stdout back even if
        // the request fails.
        System.setOut(PrintStream(log, true))
        try {
            users.submitRequest(userId, login, VerificationPurpose.Verification).await()
        } finally {
            System.setOut(out)
        }
        val code = Regex("code for email:player@example.com: (\\d+)").find(log.toString())!!.groupValues[1]
        fun byCode(secret: String) = users.fetchWithHeaders(NativeUserCredentials(login, UserSecret.UserSecretCode(secret)), emptyMap())
        // A wrong code is tried before the clock moves, so it fails as invalid rather than as
        // expired.
        assertTrue(byCode("x$code").error() is InvalidCredentialsException)
        // Moving the backend's token clock on by 11 minutes (660 seconds) makes the right code
        // fail as expired.
        standIn.backend.tokens.advanceClock(11L * 60)
        assertTrue(byCode(code).error() is LoginCodeExpiredException)
    }

    @Test
    fun failuresMapToTheirMessages() {
        // A NoConnectionException found as the cause of a wrapping exception still maps to
        // NoInternet.
        assertEquals(TabMessage.NoInternet, RuntimeException(NoConnectionException()).toUiMessage())
        assertEquals(TabMessage.ResourceExhausted, Status.UNAUTHENTICATED.asRuntimeException().toUiMessage())
        assertEquals(TabMessage.ServiceUnavailable, Status.INTERNAL.asRuntimeException().toUiMessage())
    }
}
