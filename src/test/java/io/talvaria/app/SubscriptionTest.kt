package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import io.talvaria.standin.BillingService
import io.talvaria.standin.StandIn
import io.talvaria.standin.StandInBackend
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The running app for a test: signs the stand-in's user in and walks its screens. */
class SignedInTabs {
    private var controller: ActivityController<EntryActivity>? = null
    lateinit var activity: Activity

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, check: () -> Boolean) {
        repeat(300) {
            idle()
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(25)
        }
        throw AssertionError("$what: ${shown()} ${LaunchApp.texts(activity.window.decorView)}")
    }

    fun shown(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<String> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f.isResumed && f.view?.isShown == true) listOf(f.javaClass.simpleName) else emptyList()) + shown(f.childFragmentManager)
        }

    fun fragment(name: String, fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it.javaClass.simpleName == name && it.isResumed } ?: fragment(name, f.childFragmentManager) }

    /** The view [id] of the resumed fragment [screen]. */
    fun <T : View> view(screen: String, id: Int): T = fragment(screen)!!.requireView().findViewById(id)

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The list [id] (0: the screen's root) of [screen], laid out so that its rows exist. */
    fun list(screen: String, id: Int = 0): RecyclerView =
        (if (id == 0) fragment(screen)!!.requireView() as RecyclerView else view<RecyclerView>(screen, id)).also { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** The rows of [list] with their texts. */
    fun rows(list: RecyclerView): List<Pair<View, List<String>>> =
        (0 until list.childCount).map { list.getChildAt(it).let { row -> row to LaunchApp.texts(row) } }

    fun back() {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Leaves [screen] by its toolbar's back, or else by the system back. */
    fun backFrom(screen: String) {
        fragment(screen)?.view?.findViewById<View>(R.id.toolbarBack)?.let(::click) ?: back()
    }

    private fun launch() {
        controller?.pause()?.stop()?.destroy()
        languageChosen()
        controller = Robolectric.buildActivity(EntryActivity::class.java).setup()
        activity = controller!!.get()
        idle()
    }

    /** Signs in on the app's sign-in screen, starts it again and opens the tab [tab] on [screen]. */
    fun open(tab: Int, screen: String) {
        ShadowSettings.setCanDrawOverlays(true)
        repeat(600) {
            if (runCatching { listOf(7125, 7126).forEach { ServerSocket(it).close() } }.isSuccess) return@repeat
            Thread.sleep(100)
        }
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("should_show_signup", false).commit()
        launch()
        click(activity.findViewById(R.id.byEmail))
        click(activity.findViewById(R.id.emailWay))
        activity.findViewById<EditText>(R.id.emailText).setText("player@talvaria.test")
        activity.findViewById<EditText>(R.id.passwordText).setText("stand-in-pass")
        click(activity.findViewById(R.id.confirm))
        waitFor("signed in") { "AuthorizedContainerFragment" in shown() }
        launch()
        waitFor("a tab") { "HomeFragment" in shown() }
        click(activity.findViewById(tab))
        waitFor(screen) { screen in shown() }
    }

    fun close() {
        stopAppTrainer()
        controller?.pause()?.stop()?.destroy()
        FirebaseApp.clearInstancesForTest()
    }
}

/** The Subscription tab of a signed-in user: products, payment, promo codes, operations. */
@RunWith(AppTestRunner::class)
class SubscriptionTest {

    private val app = SignedInTabs()

    @After
    fun close() = app.close()

    private fun products() = app.list("SubscriptionV2Fragment")

    @Test
    fun aProductsPaymentMethodOpensItsPaymentPageWhichCancelsBackAndSucceedsOnlyOnTheSuccessUrl() {
        app.open(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the products") { app.rows(products()).any { "100 inCoins" in it.second } }
        app.click(app.rows(products()).first { "100 inCoins" in it.second }.first)
        app.waitFor("the payment methods") { "PaymentMethodFragment" in app.shown() && app.list("PaymentMethodFragment", R.id.types).childCount == 2 }
        app.click(app.list("PaymentMethodFragment", R.id.types).getChildAt(0))
        app.waitFor("the payment page") { "PaymentFragment" in app.shown() }
        val web = app.view<WebView>("PaymentFragment", R.id.webView)
        app.waitFor("the stand-in's page") { shadowOf(web).lastLoadedUrl.orEmpty().contains("fuel-100") }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://gate.express/cancel")
        app.waitFor("back to the payment methods") { "PaymentMethodFragment" in app.shown() }
        app.click(app.list("PaymentMethodFragment", R.id.types).getChildAt(0))
        app.waitFor("the payment page again") { "PaymentFragment" in app.shown() }
        val again = app.view<WebView>("PaymentFragment", R.id.webView)
        shadowOf(again).webViewClient.onPageFinished(again, "data:text/html,elsewhere")
        app.idle()
        assertEquals(listOf(false), listOf("PaymentSuccessFragment" in app.shown()))
        shadowOf(again).webViewClient.shouldOverrideUrlLoading(again, "https://gate.express/success?order=1")
        app.waitFor("payment success") { "PaymentSuccessFragment" in app.shown() }
    }

    /** The subscription row holding the view [id]. */
    private fun rowWith(id: Int): View = app.rows(products()).first { it.first.findViewById<View>(id) != null }.first

    private fun row(id: Int): View = rowWith(id).findViewById(id)

    @Test
    fun aPromoCodeShowsTheStandInsRefusalsAndSucceedsOnceTheTestAcceptsIt() {
        app.open(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the promo code row") { row(R.id.promocode).isShown }
        app.click(row(R.id.promocode))
        app.waitFor("promo code") { "PromoCodeFragment" in app.shown() }
        fun apply(code: String, shows: String) {
            app.view<EditText>("PromoCodeFragment", R.id.codeText).setText(code)
            app.click(app.view("PromoCodeFragment", R.id.apply))
            app.waitFor(shows) { app.view<TextView>("PromoCodeFragment", R.id.codeError).text.toString() == shows }
        }
        apply("NOSUCH", "Promo code invalid")
        standIn.backend.promoCodes.acceptCode("WELCOME5", 5)
        app.view<EditText>("PromoCodeFragment", R.id.codeText).setText("WELCOME5")
        app.click(app.view("PromoCodeFragment", R.id.apply))
        app.waitFor("promo code success") { "PromoCodeSuccessFragment" in app.shown() }
        app.back()
        app.waitFor("the promo code row again") { row(R.id.promocode).isShown }
        app.click(row(R.id.promocode))
        app.waitFor("promo code again") { "PromoCodeFragment" in app.shown() }
        apply("WELCOME5", "Promo code redeemed")
        repeat(4) { apply("NOSUCH$it", "Promo code invalid") }
        apply("WELCOME6", "Promo code expired")
    }

    /** A code the stand-in refuses shows the general message, not a code error, once the backend is unreachable. */
    @Test
    fun aPromoCodeShowsTheGeneralMessageWhileTheBackendIsUnreachable() {
        app.open(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the promo code row") { row(R.id.promocode).isShown }
        app.click(row(R.id.promocode))
        app.waitFor("promo code") { "PromoCodeFragment" in app.shown() }
        val codeError = { app.view<TextView>("PromoCodeFragment", R.id.codeError).text.toString() }
        app.view<EditText>("PromoCodeFragment", R.id.codeText).setText("NOSUCH")
        app.click(app.view("PromoCodeFragment", R.id.apply))
        app.waitFor("the code's own error") { codeError().isNotEmpty() }
        val port = standIn.backend.address().substringAfterLast(':').toInt()
        standIn.backend.close()
        try {
            ShadowToast.reset()
            app.click(app.view("PromoCodeFragment", R.id.apply))
            // The app retries an unreachable backend four times, 5 s apart, before it gives up.
            repeat(5) { runCatching { app.waitFor("the general message") { ShadowToast.getTextOfLatestToast() != null } } }
            assertEquals(app.activity.getString(R.string.service_unavailable), ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("", true), listOf(codeError(), "PromoCodeFragment" in app.shown()))
        } finally {
            standIn.backend = StandInBackend.start(port)
        }
    }

    @Test
    fun theHistoryPagesTheAccrualsAndRetriesWhenBillingFails() {
        val user = standIn.backend.users.userIdOf("player@talvaria.test")
        repeat(30) { standIn.backend.billing.credit(user, (it + 1) * BillingService.NANOS_PER_UNIT, FuelAddReasonType.FUEL_ADD_REASON_UNSPECIFIED) }
        app.open(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the history row") { row(R.id.historyTitle).isShown }
        standIn.backend.billing.accrualListDown = true
        app.click(rowWith(R.id.historyTitle))
        app.waitFor("the error") { app.view<View>("OperationsFragment", R.id.retry).isShown }
        standIn.backend.billing.accrualListDown = false
        app.click(app.view("OperationsFragment", R.id.retry))
        val operations = { app.rows(app.list("OperationsFragment", R.id.operations)).filter { it.first.findViewById<View>(R.id.fuel) != null } }
        app.waitFor("both pages of 25") { operations().size >= 30 }
        assertEquals("+30 inCoins", operations().first().first.findViewById<TextView>(R.id.fuel).text.toString())
    }

    @Test
    fun theHandsInfoOpensHowManyHints() {
        app.open(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the hands info") { row(R.id.handsInfo).isShown && app.rows(products()).any { row -> row.second.any { it.startsWith("About") } } }
        app.click(row(R.id.handsInfo))
        app.waitFor("how many hints") { "HowManyHintsDialogFragment" in app.shown() }
        val message = app.view<TextView>("HowManyHintsDialogFragment", R.id.message).text.toString()
        assertTrue(message, message.contains("PPP"))
        app.click(app.view("HowManyHintsDialogFragment", R.id.gotIt))
        app.waitFor("closed") { "HowManyHintsDialogFragment" !in app.shown() }
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
