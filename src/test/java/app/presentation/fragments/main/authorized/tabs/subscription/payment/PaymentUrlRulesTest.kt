/*
 * Builds a PaymentViewModel whose NavigationHelper hands every command to a list, with a
 * connectivity checker that reports connected and saved state holding the payment page's
 * PaymentState. It then feeds addresses to shouldOverrideUrl. False means the page loads the
 * address itself and no command is sent. True means the model handles the address, and the list
 * shows which command it sent: going back, one navigation for success, or an intent screen for a
 * messenger link.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import androidx.lifecycle.SavedStateHandle
import app.auth.logout.LinkValidator
import app.navigation.command.NavCommand
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.navigation.command2.Navigator
import app.player.api.IntentHandler
import app.realmoney.connectivity.ConnectivityChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which addresses the payment page takes as cancel, success or a messenger link, and which it loads itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentUrlRulesTest {

    @Test
    fun cancelGoesBackSuccessOpensOnceMessengerLinksLeaveAndOtherPagesLoad() {
        val router = NavigationHelper()
        val commands = mutableListOf<NavCommand>()
        // canNavigate answers true for every code, so queued commands are delivered to the list
        // and can be asserted right after each call.
        router.queue.addNavigator(object : Navigator<NavCommand> {
            override fun navigate(command: NavCommand) { commands += command }
            override fun canNavigate(code: Int) = true
        })
        val model = PaymentViewModel(
            router,
            object : ConnectivityChecker { override val isConnected = true },
            LinkValidator(),
            object : IntentHandler { override fun handleIntent(intent: android.content.Intent) = Unit },
            SavedStateHandle(mapOf("state" to PaymentState("https://pay.example/fuel-100", 100)))
        )
        // The starting page, the gateway root, a success path over plain http and a host that
        // merely begins with t.me all return false.
        val loadsItself = listOf(
            "https://pay.example/fuel-100", "https://gate.express/", "http://gate.express/success", "https://t.me.example/x"
        ).filter { !model.shouldOverrideUrl(it) }
        assertEquals(listOf("https://pay.example/fuel-100", "https://gate.express/", "http://gate.express/success", "https://t.me.example/x"), loadsItself)
        // Letting the page load these addresses sends no navigation at all.
        assertEquals(emptyList<NavCommand>(), commands)

        // A cancel address, even with a query string, is overridden and sends exactly one
        // NavigateBack.
        assertEquals(true, model.shouldOverrideUrl("https://gate.express/cancel?order=1"))
        assertEquals(listOf<NavCommand>(NavCommand.NavigateBack), commands)
        commands.clear()
        // Two success addresses, with and without a query, are both overridden.
        assertEquals(true, model.shouldOverrideUrl("https://gate.express/success?order=1"))
        assertEquals(true, model.shouldOverrideUrl("https://gate.express/success"))
        // Between them they produce a single NavigateToDirections, so the success navigation
        // happens only once.
        assertEquals(listOf(1), listOf(commands.count { it is NavCommand.NavigateToDirections }))
        commands.clear()
        // A messenger link is overridden and opened through IntentViewScreen with the address
        // unchanged.
        assertEquals(true, model.shouldOverrideUrl("https://wa.me/15550100"))
        assertEquals(listOf<NavCommand>(NavCommand.NavigateToScreen(Screen.IntentViewScreen("https://wa.me/15550100"))), commands)
    }
}
