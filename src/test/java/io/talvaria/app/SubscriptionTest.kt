/*
 * Covers the Subscription tab through SignedInApp: buying a product through its payment methods
 * and payment page, redeeming promo codes, paging the operations history, and the hands info
 * dialog. Each test signs in, starts the app again and opens the tab. It then finds rows of the
 * products RecyclerView by their texts or by a child view id, laying the list out so the rows
 * exist. StandIn is a class rule, so tests that take the backend down or break billing restore it
 * before they return.
 */
package io.talvaria.app

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import io.talvaria.standin.BillingService
import io.talvaria.standin.StandIn
import io.talvaria.standin.StandInBackend
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Subscription tab of a signed-in user: products, payment, promo codes, operations. */
@RunWith(AppTestRunner::class)
class SubscriptionTest {

    private val app = SignedInApp()

    @After
    fun close() = app.close()

    /**
     * The products list is the root view of SubscriptionV2Fragment (id 0), measured 1080 wide so
     * its rows are bound.
     */
    private fun products() = app.list("SubscriptionV2Fragment")

    @Test
    fun aProductsPaymentMethodOpensItsPaymentPageWhichCancelsBackAndSucceedsOnlyOnTheSuccessUrl() {
        app.signInAndOpenTab(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the products") { app.rows(products()).any { "100 inCoins" in it } }
        app.click(app.row("100 inCoins", products()))
        // Waits for both payment types to be laid out, so that child 0 below is a real row.
        app.waitFor("the payment methods") { "PaymentMethodFragment" in app.shown() && app.list("PaymentMethodFragment", R.id.types).childCount == 2 }
        assertEquals("100 inCoins", app.view<TextView>("PaymentMethodFragment", R.id.value).text.toString())
        // With the network off, choosing a method fails and shows retry; turning it back on and
        // retrying must reach the payment page.
        app.network(false)
        app.click(app.list("PaymentMethodFragment", R.id.types).getChildAt(0))
        app.waitFor("the offline error") { app.view<View>("PaymentMethodFragment", R.id.retry).isShown }
        app.network(true)
        app.click(app.view("PaymentMethodFragment", R.id.retry))
        app.waitFor("the payment page") { "PaymentFragment" in app.shown() }
        val web = app.view<WebView>("PaymentFragment", R.id.webView)
        // lastLoadedUrl is null before any load, hence orEmpty; the URL names the chosen product.
        app.waitFor("the stand-in's page") { shadowOf(web).lastLoadedUrl.orEmpty().contains("fuel-100") }
        // Redirects are fed to the page's WebViewClient by hand; the cancel redirect must return
        // to the payment methods.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://gate.express/cancel")
        app.waitFor("back to the payment methods") { "PaymentMethodFragment" in app.shown() }
        app.click(app.list("PaymentMethodFragment", R.id.types).getChildAt(0))
        app.waitFor("the payment page again") { "PaymentFragment" in app.shown() }
        val again = app.view<WebView>("PaymentFragment", R.id.webView)
        // A finished page at an unrelated URL must not open the success screen; only the success
        // redirect below does.
        shadowOf(again).webViewClient.onPageFinished(again, "data:text/html,elsewhere")
        app.idle()
        assertEquals(listOf(false), listOf("PaymentSuccessFragment" in app.shown()))
        shadowOf(again).webViewClient.shouldOverrideUrlLoading(again, "https://gate.express/success?order=1")
        app.waitFor("payment success") { "PaymentSuccessFragment" in app.shown() }
    }

    /** The subscription row holding the view [id]. */
    private fun rowWith(id: Int): View = app.rowViews(products()).first { it.findViewById<View>(id) != null }

    /**
     * first() throws when no row holds the id, and waitFor's runCatching turns that into false, so
     * waits on it simply retry.
     */
    private fun row(id: Int): View = rowWith(id).findViewById(id)

    /** Signs in and opens the promo-code screen from the Subscription tab. */
    private fun openPromoCode() {
        app.signInAndOpenTab(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the promo code row") { row(R.id.promocode).isShown }
        app.click(row(R.id.promocode))
        app.waitFor("promo code") { "PromoCodeFragment" in app.shown() }
    }

    @Test
    fun aPromoCodeShowsTheStandInsRefusalsAndSucceedsOnceTheTestAcceptsIt() {
        openPromoCode()
        // Sets the code, taps apply and waits until the error field shows exactly shows.
        fun apply(code: String, shows: String) {
            app.view<EditText>("PromoCodeFragment", R.id.codeText).setText(code)
            app.click(app.view("PromoCodeFragment", R.id.apply))
            app.waitFor(shows) { app.view<TextView>("PromoCodeFragment", R.id.codeError).text.toString() == shows }
        }
        apply("NOSUCH", "Promo code invalid")
        // From here on the backend accepts WELCOME5, with a value of 5.
        standIn.backend.promoCodes.acceptCode("WELCOME5", 5)
        app.view<EditText>("PromoCodeFragment", R.id.codeText).setText("WELCOME5")
        app.click(app.view("PromoCodeFragment", R.id.apply))
        app.waitFor("promo code success") { "PromoCodeSuccessFragment" in app.shown() }
        // After success, back returns to the tab; reopening it and applying the same code must
        // report it as redeemed.
        app.back()
        app.waitFor("the promo code row again") { row(R.id.promocode).isShown }
        app.click(row(R.id.promocode))
        app.waitFor("promo code again") { "PromoCodeFragment" in app.shown() }
        apply("WELCOME5", "Promo code redeemed")
        // Four different invalid codes in a row each still get the invalid message.
        repeat(4) { apply("NOSUCH$it", "Promo code invalid") }
        // WELCOME6 was never accepted here and is expected to come back as expired.
        apply("WELCOME6", "Promo code expired")
    }

    /** A code the stand-in refuses shows the general message, not a code error, once the backend is unreachable. */
    @Test
    fun aPromoCodeShowsTheGeneralMessageWhileTheBackendIsUnreachable() {
        openPromoCode()
        // A lambda, so each call reads the field's current text.
        val codeError = { app.view<TextView>("PromoCodeFragment", R.id.codeError).text.toString() }
        app.view<EditText>("PromoCodeFragment", R.id.codeText).setText("NOSUCH")
        app.click(app.view("PromoCodeFragment", R.id.apply))
        // First a refusal from a reachable backend, so the error field is known to be filled
        // before the backend goes away.
        app.waitFor("the code's own error") { codeError().isNotEmpty() }
        // The port is taken from the end of the address so that the backend can be restarted on
        // the same port in finally.
        val port = standIn.backend.address().substringAfterLast(':').toInt()
        standIn.backend.close()
        try {
            // Reset so that an earlier toast cannot satisfy the wait.
            ShadowToast.reset()
            app.click(app.view("PromoCodeFragment", R.id.apply))
            // The app retries an unreachable backend four times, 5 s apart, before it gives up.
            app.waitFor("the general message") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.activity.getString(R.string.service_unavailable), ShadowToast.getTextOfLatestToast())
            // The code error is cleared and the user stays on the promo-code screen.
            assertEquals(listOf("", true), listOf(codeError(), "PromoCodeFragment" in app.shown()))
        } finally {
            // Replaces the rule's backend on the same port for the tests after this one.
            standIn.backend = StandInBackend.start(port)
        }
    }

    @Test
    fun theHistoryPagesTheAccrualsAndRetriesWhenBillingFails() {
        val user = standIn.backend.users.userIdOf("player@talvaria.test")
        // Credit n is worth n units, because (it + 1) is multiplied by NANOS_PER_UNIT, so the
        // thirtieth is +30; thirty rows need more than one page of 25.
        repeat(30) { standIn.backend.billing.credit(user, (it + 1) * BillingService.NANOS_PER_UNIT, FuelAddReasonType.FUEL_ADD_REASON_UNSPECIFIED) }
        app.signInAndOpenTab(R.id.navSubscription, "SubscriptionV2Fragment")
        app.waitFor("the history row") { row(R.id.historyTitle).isShown }
        // The accrual list fails while the history opens, which shows retry; the flag is cleared
        // before retrying.
        standIn.backend.billing.accrualListDown = true
        app.click(rowWith(R.id.historyTitle))
        app.waitFor("the error") { app.view<View>("OperationsFragment", R.id.retry).isShown }
        standIn.backend.billing.accrualListDown = false
        app.click(app.view("OperationsFragment", R.id.retry))
        // Only rows that hold a fuel view count as operations; other rows of the list are skipped.
        val operations = { app.rowViews(app.list("OperationsFragment", R.id.operations)).filter { it.findViewById<View>(R.id.fuel) != null } }
        app.waitFor("both pages of 25") { operations().size >= 30 }
        // The first operation row shows the last credit, worth 30.
        assertEquals("+30 inCoins", operations().first().findViewById<TextView>(R.id.fuel).text.toString())
    }

    @Test
    fun theHandsInfoOpensHowManyHints() {
        app.signInAndOpenTab(R.id.navSubscription, "SubscriptionV2Fragment")
        // Also waits for a text starting with About, so the row is filled before it is clicked.
        app.waitFor("the hands info") { row(R.id.handsInfo).isShown && app.rows(products()).any { row -> row.any { it.startsWith("About") } } }
        app.click(row(R.id.handsInfo))
        app.waitFor("how many hints") { "HowManyHintsDialogFragment" in app.shown() }
        val message = app.view<TextView>("HowManyHintsDialogFragment", R.id.message).text.toString()
        // The message, also used as the failure text, must mention the PPP room.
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
