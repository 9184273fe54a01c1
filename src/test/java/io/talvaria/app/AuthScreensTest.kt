package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.player.api.Player
import app.presentation.activities.entry.EntryActivity
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateParcelable
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import android.content.Intent
import android.net.Uri
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import java.io.PrintStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerStateParcelable

/** The sign-in screens, reached from the app's start (EntryActivity, then the first sign-in screen). */
@RunWith(AppTestRunner::class)
class AuthScreensTest {

    /** The stand-in's log (it prints each login code it sends), kept for [issuedCode]. */
    private val log = StringBuffer()
    /**
     * The console stream as it was before the test, put back after it.
     */
    private val out: PrintStream = System.out

    /**
     * Replaces System.out before each test with a stream that copies each println(String) call
     * into log and still prints it; only that overload is copied.
     */
    @Before
    fun keepLog() = System.setOut(object : PrintStream(out, true) {
        override fun println(x: String?) {
            log.append(x).append('\n')
            super.println(x)
        }
    })

    /**
     * The log goes back to the console; App.onCreate runs once a process and each test here is a new start, so Firebase's apps go.
     * The activity ends with its test, so its screens take no later test's session events.
     */
    @After
    fun clearFirebase() {
        // Restored first, so later output no longer goes into this test's log.
        System.setOut(out)
        // Pause, stop and destroy in lifecycle order; a test that never called start leaves
        // started null and skips this.
        started?.pause()?.stop()?.destroy()
        stopAppTrainer()
        FirebaseApp.clearInstancesForTest()
    }

    /** The last code the stand-in sent to [login] (e.g. "email:a@b.c") for [purpose]. */
    private fun issuedCode(purpose: String, login: String) =
        Regex("$purpose code for $login: (\\d+)").findAll(log).last().groupValues[1]

    /** The sign-in screens' navigation, taken at the start. */
    private lateinit var nav: NavController

    /**
     * Null until the graph has a destination; compared against R.id values.
     */
    private fun destination() = nav.currentDestination?.id

    /**
     * Sets the text in the top window, then idles so the screen's text watchers run before the
     * next step.
     */
    private fun type(id: Int, text: String) {
        screen().findViewById<EditText>(id).setText(text)
        idle()
    }

    private lateinit var activity: Activity

    /**
     * Null until the first start; start and the teardown both destroy the controller it holds.
     */
    private var started: ActivityController<EntryActivity>? = null

    /**
     * Runs the main looper's queued tasks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The top window: a showing dialog, else the activity. */
    private fun screen(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /**
     * The texts of the top window, a showing dialog or the activity.
     */
    private fun texts() = LaunchApp.texts(screen())

    /**
     * The view is looked up in the top window, so an id shown only in a dialog is clicked there.
     */
    private fun click(id: Int) {
        screen().findViewById<View>(id).performClick()
        idle()
    }

    /** Lets the main looper and the app's background loads run until [check] holds. */
    private fun waitFor(what: String, check: () -> Boolean) {
        // holdsWithin gets idle as its step and check as its condition; when it reports false, the
        // error carries the screen's texts, showing what was on screen instead.
        if (!holdsWithin(::idle, check)) throw AssertionError("$what: ${texts()}")
    }

    /** Starts the app on the first sign-in screen; a returning user (signed up here before) is offered sign-in. */
    private fun start(returningUser: Boolean = false, link: Intent? = null) {
        // Overlay permission granted, so the start does not stop at the permission request.
        ShadowSettings.setCanDrawOverlays(true)
        // should_show_signup is the inverse of returningUser: a new user is offered sign-up, a
        // returning one sign-in; commit writes it before the activity is built.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("should_show_signup", !returningUser).commit()
        // A second start in one test destroys the first activity before building a new one.
        started?.pause()?.stop()?.destroy()
        languageChosen()
        // link may be null, which starts the activity without an intent of the test's own.
        started = Robolectric.buildActivity(EntryActivity::class.java, link).setup()
        activity = started!!.get()
        idle()
        // Fails the start itself when the first sign-in screen is not showing after one idle.
        assertTrue(texts().toString(), texts().contains("Welcome to Talvaria"))
        // The controller is found through the byPhone button's view, so it is the one hosting the
        // sign-in screens.
        nav = Navigation.findNavController(activity.findViewById<View>(R.id.byPhone))
    }

    @Test
    fun authWayLeadsToSignUpByPhoneOrEmail() {
        start()
        click(R.id.byPhone)
        // The country code is waited for, while the form's titles are checked straight after.
        waitFor("the device's country code in the phone form") { texts().contains("+1") }
        assertTrue(texts().toString(), texts().containsAll(listOf("Create account", "Phone", "E-mail")))

        // A second start in the same test, which first destroys the activity of the first.
        start()
        click(R.id.byEmail)
        assertTrue(texts().toString(), texts().contains("Create account"))
        assertFalse("no country code by e-mail: ${texts()}", texts().contains("+1"))
    }

    @Test
    fun theChosenWayShowsOnlyItsField() {
        // isShown is true only if the view and every parent are visible.
        fun shown(id: Int) = screen().findViewById<View>(id).isShown
        start()
        click(R.id.byPhone)
        assertTrue("the phone field by phone", shown(R.id.phoneText))
        assertFalse("no e-mail field by phone", shown(R.id.emailText))
        click(R.id.emailWay)
        assertTrue("the e-mail field by e-mail", shown(R.id.emailText))
        assertFalse("no phone field by e-mail", shown(R.id.phoneText))
    }

    /**
     * A US and a Ukrainian number sign up (each gets its code), and the stand-in's US number recovers its
     * password. The confirm-code screen by phone draws frame after frame, so frames run as the clock goes on.
     */
    @Test
    fun realPhoneNumbersSignUpAndRecover() {
        // This test runs through a SignedInApp rather than start(), with frames rationed while the
        // clock advances.
        val app = SignedInApp(rationFrames = true)
        fun startByPhone(returningUser: Boolean = false) {
            ShadowSettings.setCanDrawOverlays(true)
            // The same inverse flag as in start: a returning user is offered sign-in.
            app.prefs().edit().putBoolean("should_show_signup", !returningUser).commit()
            app.launch()
            app.click(R.id.byPhone)
        }
        // Waits until no dialog covers the activity and the code is among its texts, so the
        // country picker's closing is waited for too.
        fun inForm(code: String) = app.waitFor("$code in the form") { app.screen() == app.activity.window.decorView && code in app.texts() }
        fun signUp(number: String) {
            app.type(R.id.phoneText, number)
            app.type(R.id.passwordText, "long-pass-9")
            app.click(R.id.confirm)
            app.waitFor("the confirm-code screen") { "Verify your account" in app.texts() }
        }
        // rationFrames is switched off and the app finished whatever the steps do, before the log
        // is checked.
        try {
            startByPhone()
            inForm("+1")
            signUp("4155550199")
            startByPhone()
            inForm("+1")
            app.click(R.id.countryCodeContainer)
            app.type(R.id.search, "Ukraine")
            app.waitFor("Ukraine found") { "+380" in app.texts() }
            // The first row of the filtered list, the Ukraine entry the previous wait found.
            app.click(app.view<RecyclerView>(R.id.codesList).getChildAt(0))
            inForm("+380")
            signUp("671234567")
            startByPhone(returningUser = true)
            app.click(R.id.forgotPassword)
            inForm("+1")
            app.type(R.id.phoneText, "0000000001")
            app.click(R.id.confirm)
            app.waitFor("the confirm-code screen") { "Recover your password" in app.texts() }
        } finally {
            app.rationFrames = false
            app.finish()
        }
        // The sent codes are read from the log in order; each login joins the country code to the
        // typed number, so 4155550199 under +1 becomes 14155550199.
        assertEquals(listOf("phone:14155550199", "phone:380671234567", "phone:10000000001"),
            Regex("(?:VERIFICATION|RECOVERY) code for (\\S+):").findAll(log).map { it.groupValues[1] }.toList())
    }

    @Test
    fun aReturningUserGetsSignInAndAnEmptyFormIsRefused() {
        start(returningUser = true)
        click(R.id.byPhone)
        assertTrue(texts().toString(), texts().containsAll(listOf("Sign in", "Forgot password", "No account? Sign up")))
        val confirm = screen().findViewById<View>(R.id.confirm)
        // The button stays disabled until both phone and password hold text.
        assertFalse("sign-in with empty fields", confirm.isEnabled)
        screen().findViewById<EditText>(R.id.phoneText).setText("2025550123")
        idle()
        assertFalse("sign-in without a password", confirm.isEnabled)
        screen().findViewById<EditText>(R.id.passwordText).setText("secret")
        idle()
        assertTrue("sign-in with phone and password", confirm.isEnabled)

        // The e-mail way is checked differently: confirm is clicked with the field empty and the
        // form answers with an error text.
        click(R.id.emailWay)
        click(R.id.confirm)
        assertTrue("an empty e-mail is refused: ${texts()}", texts().contains("Enter a valid e-mail"))
    }

    @Test
    fun countryPickerSearchAndPickPutTheCodeInTheForm() {
        start()
        click(R.id.byPhone)
        waitFor("the default code") { texts().contains("+1") }
        click(R.id.countryCodeContainer)
        waitFor("the country list") { texts().contains("Afghanistan") }
        screen().findViewById<EditText>(R.id.search).setText("Ger")
        // The whole text list is compared, so the search must leave exactly one country row.
        waitFor("the search result") { texts() == listOf("Ger", "Cancel", "+49", "Germany") }
        // The first and only row after the search.
        screen().findViewById<RecyclerView>(R.id.codesList).getChildAt(0).performClick()
        idle()
        assertTrue(texts().toString(), texts().contains("+49"))
        assertFalse(texts().toString(), texts().contains("+1"))
    }

    /** The dialog picker, the form's other action when the bottom-sheet flag is off: a pick lands in the form. */
    @Test
    fun theDialogCountryPickerPutsThePickedCodeInTheForm() {
        start()
        click(R.id.byPhone)
        waitFor("the default code") { texts().contains("+1") }
        // Navigates straight to the dialog destination with an empty state rather than through a
        // button on the form.
        nav.navigate(R.id.toCountryPickerDialog, bundleOf("state" to CountryPickerStateParcelable()))
        waitFor("the country list") { texts().contains("Afghanistan") }
        screen().findViewById<RecyclerView>(R.id.codesList).getChildAt(0).performClick()
        idle()
        // The unfiltered list's first row is expected to be Afghanistan, so its +93 replaces +1.
        assertTrue(texts().toString(), texts().contains("+93"))
        assertFalse(texts().toString(), texts().contains("+1"))
    }

    /** A tab's link from a browser reaches the app while signed out; the sign-in screen's own navigation still goes on. */
    @Test
    fun aLinkWhileSignedOutLeavesSignInWorking() {
        // A browser-style link with the BROWSABLE category; resolveActivity checks that the
        // manifest routes it to EntryActivity before the app is started with it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://links.example/tabs/navigation/settings")).addCategory(Intent.CATEGORY_BROWSABLE)
        val opens = ApplicationProvider.getApplicationContext<Context>().packageManager.resolveActivity(link, 0)
        assertEquals(EntryActivity::class.java.name, opens?.activityInfo?.name)
        start(link = link)
        click(R.id.byEmail)
        assertTrue(texts().toString(), texts().contains("Create account"))
    }

    @Test
    fun needHelpOpensTheContactsDialog() {
        start()
        click(R.id.needHelp)
        // The dialog's texts, in this exact order and with nothing else.
        assertEquals(listOf("Close", "Telegram", "E-mail", "FAQ", "Contact us"), texts())
    }

    @Test
    fun aFailedGoogleSignInShowsTheAuthErrorDialog() {
        start()
        click(R.id.byGoogle)
        // Without the PlayServicesAvailable shadow, the test expects the unavailable message in
        // the error dialog.
        assertTrue(texts().toString(), texts().contains("Google Play services are not available"))
    }

    /** On a device with Play services, the sign-in screen's Google button launches Google's sign-in through the activity's launcher. */
    @Test
    @Config(shadows = [PlayServicesAvailable::class])
    fun googleSignInLaunchesFromTheSignInScreen() {
        start()
        click(R.id.byGoogle)
        // Taken from the shadow: the activity recorded the intent it started for a result.
        val launched = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, launched.intent.component?.className)
    }

    /** Facebook's SDK starts its login screen; its answer, a granted token, signs the user in on the stand-in. */
    @Test
    fun facebookSignInThroughTheSdkSignsIn() {
        start()
        click(R.id.byFacebook)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        // The SDK's own request, taken from the login intent, is needed to build a result that
        // answers it.
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1", listOf("public_profile", "email"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // createTokenResult is not accessible, so it is made accessible and invoked by reflection;
        // the null receiver means a static method.
        val granted = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // Feeds the answer back to the activity as if FacebookActivity had finished with
        // RESULT_OK.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", granted))
        assertSignedIn()
    }

    /** The confirm-code screen, which opens only after a backend answer, opens with its state. */
    @Test
    fun theOtherAuthScreensOpen() {
        start()
        // A local controller, found the same way as the field.
        val nav = Navigation.findNavController(activity.findViewById<View>(R.id.byPhone))
        val login = UserLogin.UserLoginByEmail("player@example.com")
        fun open(id: Int, state: Parcelable) {
            nav.navigate(id, bundleOf("state" to state))
            idle()
        }
        // The state carries a user id, an e-mail login, the verification purpose and a password.
        open(R.id.confirmCodeFragment, ConfirmCodeStateParcelable("user-1", login, VerificationPurpose.Verification, userSecretPassword = UserSecret.UserSecretPassword("secret1")))
        assertTrue(texts().toString(), texts().contains("Verify your account"))
    }

    @Test
    fun signUpByEmailConfirmsTheCodeAndSignsIn() {
        start()
        click(R.id.byEmail)
        type(R.id.emailText, "new@talvaria.test")
        type(R.id.passwordText, "long-pass-9")
        click(R.id.confirm)
        waitFor("the confirm-code screen") { texts().contains("Verify your account") }
        // Each wrong code costs a try: the screen shows 2 tries left, then 1 try left, then offers
        // a new code.
        type(R.id.codeText, "000000x")
        click(R.id.confirm)
        waitFor("a wrong code counted") { texts().contains("Incorrect code. 2 tries left") }
        type(R.id.codeText, "000000y")
        click(R.id.confirm)
        waitFor("the second wrong code") { texts().contains("Incorrect code. 1 try left") }
        type(R.id.codeText, "000000z")
        click(R.id.confirm)
        waitFor("the tries used up") { texts().contains("Use new code") }
        // The real code, read from the log, is still accepted after the tries have run out.
        type(R.id.codeText, issuedCode("VERIFICATION", "email:new@talvaria.test"))
        click(R.id.confirm)
        waitFor("intro promo code") { destination() == R.id.introPromoCodeFragment }
        type(R.id.codeText, "FREE10")
        click(R.id.action)
        waitFor("the code refused by billing") { texts().contains("Promo code invalid") }
        type(R.id.codeText, "FREE11")
        assertTrue(screen().findViewById<View>(R.id.action).isEnabled)
        // No idle here: assertSignedIn runs the looper itself, one task at a time.
        screen().findViewById<View>(R.id.noPromo).performClick()
        assertSignedIn()
    }

    /** The resend link shows once the countdown has run out (the main looper's clock moved on), and a new code starts it again. */
    @Test
    fun theResendCountdownRunsOutAndANewCodeRestartsIt() {
        // The countdown line shows while a new code cannot yet be asked for.
        fun countdown() = texts().any { it.startsWith("Didn't get the code?") }
        start()
        click(R.id.byEmail)
        type(R.id.emailText, "waiting@talvaria.test")
        type(R.id.passwordText, "long-pass-9")
        click(R.id.confirm)
        waitFor("the countdown") { countdown() }
        assertFalse(texts().toString(), texts().contains("Get new code"))
        // Moves the main looper's clock on 60 seconds, running the tasks that fall due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor("the countdown run out") { texts().contains("Get new code") && !countdown() }
        click(R.id.getNewCode)
        waitFor("a new code and the countdown again") { countdown() && !texts().contains("Get new code") }
        // Two codes: the first from sign-up, the second from the new-code link.
        assertEquals(2, Regex("VERIFICATION code for email:waiting@talvaria.test").findAll(log).count())
    }

    @Test
    fun signInWithLoginAndPasswordAndAWrongPasswordShowsItsError() {
        start(returningUser = true)
        click(R.id.byEmail)
        // Switches the form to its e-mail field before typing.
        click(R.id.emailWay)
        type(R.id.emailText, "player@talvaria.test")
        type(R.id.passwordText, "wrong-pass")
        click(R.id.confirm)
        waitFor("the wrong password's error") { texts().contains("Incorrect password") }
        type(R.id.passwordText, "stand-in-pass")
        // Clicked without idle, for the same reason as in sign-up.
        screen().findViewById<View>(R.id.confirm).performClick()
        assertSignedIn()
    }

    @Test
    fun recoverPasswordConfirmsTheCodeAndSignsInWithTheNewPassword() {
        start(returningUser = true)
        click(R.id.byEmail)
        click(R.id.forgotPassword)
        waitFor("the recover screen") { destination() == R.id.recoverPasswordFragment }
        click(R.id.emailWay)
        type(R.id.emailText, "recover@talvaria.test")
        click(R.id.confirm)
        waitFor("the confirm-code screen") { texts().contains("Recover your password") }
        type(R.id.codeText, issuedCode("RECOVERY", "email:recover@talvaria.test"))
        click(R.id.confirm)
        waitFor("the new password screen") { destination() == R.id.newPasswordFragment }
        type(R.id.passwordText, "brand-new-pass")
        screen().findViewById<View>(R.id.save).performClick()
        assertSignedIn()
    }

    @Test
    fun theSessionIsRefreshedAndARevokedRefreshWipesIt() {
        start(returningUser = true)
        click(R.id.byEmail)
        click(R.id.emailWay)
        type(R.id.emailText, "player@talvaria.test")
        type(R.id.passwordText, "stand-in-pass")
        click(R.id.confirm)
        assertSignedIn()
        // The app component's playerProvider field, read through appProvided.
        val player = appProvided<Player>("playerProvider")
        // The callback's result goes through a blocking queue; poll waits up to 10 seconds, and a
        // timeout gives null, which the !! turns into a NullPointerException.
        fun refresh(): Result<Unit> {
            val outcome = LinkedBlockingQueue<Result<Unit>>()
            player.scheduleTask(player.getTitle()) { outcome.put(it) }
            return outcome.poll(10, TimeUnit.SECONDS)!!
        }
        val first = player.getTitle()

        assertTrue(refresh().isSuccess)
        // After a refresh the title is non-empty and differs from the one before.
        assertTrue(player.getTitle().isNotEmpty() && player.getTitle() != first)
        standIn.backend.tokens.advanceClock(31L * 24 * 60 * 60)
        assertTrue(refresh().isFailure)
        // The failed refresh empties the title, and the app goes back to the first sign-in screen.
        waitFor("the session wiped") { player.getTitle().isEmpty() }
        waitFor("back to sign-in") { destination() == R.id.authWayFragment && texts().contains("Welcome to Talvaria") }
    }

    /**
     * A farm build starts on the farm sign-in; the farm session is the app's: its calls carry the farm
     * user's token, and a restart keeps it.
     */
    @Test
    @Config(shadows = [FarmBuild::class])
    fun aFarmBuildStartsOnFarmSignInAndKeepsTheFarmSession() {
        // No frame rationing here, unlike the phone test.
        val app = SignedInApp()
        ShadowSettings.setCanDrawOverlays(true)
        try {
            app.launch()
            app.waitFor("the farm sign-in from the start") { "FarmAuthFragment" in app.shown() }
            app.type(R.id.farmNameText, "tagus-farm")
            app.type(R.id.loginText, "seat-11")
            app.type(R.id.passwordText, "farm-pass")
            app.click(R.id.signIn)
            app.waitFor("signed in") { "AuthorizedContainerFragment" in app.shown() }
            val player = appProvided<Player>("playerProvider")
            assertTrue(player.isPrepared())
            // verify gives the subject of the access token the app holds, here the farm name and
            // seat.
            assertEquals("farm:tagus-farm/seat-11", standIn.backend.tokens.verify(player.getTitle(), Tokens.ACCESS))
            app.waitFor("a signed-in call as the farm user") { "farm:tagus-farm/seat-11" in standIn.backend.facade.deviceInfo }
            // A second launch of the same app, which must start signed in.
            app.launch()
            app.waitFor("signed in from the start") { "AuthorizedContainerFragment" in app.shown() }
        } finally {
            app.finish()
        }
    }

    /**
     * The session stored under [tokenKey] and the navigation gone out of the sign-in screens. The
     * main looper runs one task at a time up to that navigation: the screens after sign-in are not run here.
     */
    private fun assertSignedIn(tokenKey: String = "native_session_access_token") {
        // Up to 400 steps: one task per step while tasks are queued, a 25 ms sleep when the looper
        // is idle so background work can post, stopping as soon as the destination leaves sign-in.
        val looper = shadowOf(Looper.getMainLooper())
        val out = listOf(R.id.authorizedContainerFragment, R.id.connectionErrorFragment)
        for (step in 0 until 400) {
            if (destination() in out) break
            if (looper.isIdle) Thread.sleep(25) else looper.runOneTask()
        }
        // The message names the destination's resource and the screen's texts.
        assertTrue("still on ${activity.resources.getResourceEntryName(destination()!!)}: ${texts()}", destination() in out)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The default is empty, so a missing key fails like an empty token.
        assertTrue("no access token stored", prefs.getString(tokenKey, "")!!.isNotEmpty())
    }

    /**
     * Shared by every test in the class.
     */
    companion object {
        /** The stand-in backend for the class: the app builds its channels as it starts, before a test's own rules run. */
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}

/** A device with Play services: the answer Google's availability check gives there, and nothing else. */
@Implements(GoogleApiAvailability::class)
class PlayServicesAvailable {
    /**
     * Success for any context; no other method of the class is replaced.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** A farm build: its resources turn is_farm_profile on; every other resource is the app's own. */
@Implements(Resources::class)
class FarmBuild : ShadowResources() {
    /**
     * The Resources instance this shadow stands behind.
     */
    @RealObject
    private lateinit var resources: Resources

    /**
     * Only is_farm_profile is forced true; every other id goes to the real getBoolean through the
     * reflector, whose Direct call skips this shadow and so does not call back into it.
     */
    @Implementation
    fun getBoolean(id: Int): Boolean = id == R.bool.is_farm_profile || reflector(ResourcesDirect::class.java, resources).getBoolean(id)

    /**
     * The real Resources methods, reached past the shadow.
     */
    @ForType(Resources::class)
    private interface ResourcesDirect {
        @org.robolectric.util.reflector.Direct
        fun getBoolean(id: Int): Boolean
    }
}
