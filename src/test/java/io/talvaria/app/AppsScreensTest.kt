package io.talvaria.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.extensions.remote.PackageSignatureChecker
import app.extensions.remote.PokerAppProtocolReader
import app.list.adapter.BaseDelegateAdapter
import app.poker.cache.PokerApp
import app.poker.cache.PokerProtocol
import com.gojuno.koptional.None
import io.talvaria.standin.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.AppV2FavoriteItem

/** The poker-room apps' screens, reached from Home as a signed-in user: apps editor, Running, Connected, Limits. */
@RunWith(AppTestRunner::class)
class AppsScreensTest {

    private val app = SignedInApp(rationFrames = true)

    @After
    fun close() = app.close()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The room app [room], installed with a launcher activity, and the package-added broadcast the system sends. */
    private fun installWithLauncher(room: String) {
        SignedInApp.installRoom(room)
        val main = ComponentName(room, "$room.Main")
        shadowOf(context.packageManager).addActivityIfNotPresent(main)
        shadowOf(context.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$room")))
        app.settle()
    }

    /**
     * Home's way to the apps editor: its edit button over a list of rooms, or its add-apps hint over an
     * empty one (with no favourites, Home first lists every room, then none).
     */
    private fun editorButton(): View = with(app) {
        val buttons = { listOf(R.id.edit, R.id.addApps).map { activity.findViewById<View>(it) } }
        waitFor("Home's rooms or its add-apps hint") { buttons().any { it.isShown } }
        buttons().first { it.isShown }
    }

    /** Adds the room [name] to Home's favourites in the apps editor. */
    private fun addToHome(name: String) = with(app) {
        click(editorButton())
        waitFor("the editor's room $name") { screen("AppsV2Fragment")?.let { rows(it.findViewById(R.id.apps)).any { name in it } } == true }
        click(row(name, screen("AppsV2Fragment")!!.findViewById(R.id.apps)).findViewById<View>(R.id.switcher))
        settle()
        click(screen("AppsV2Fragment")!!.findViewById<View>(R.id.toolbarBack))
    }

    /** Switches the room [name] on from Home and skips the tutorial it offers first. */
    private fun switchOn(name: String) = with(app) {
        waitFor("the room $name on Home") { rows().any { name in it } }
        click(row(name).findViewById<View>(R.id.switcher))
        waitFor("the tutorial offer") {
            screen("PokerClubsDialogFragment")?.let { click(it.findViewById<View>(R.id.iKnow)) }
            "TutorialStartDialogFragment2" in shown()
        }
        click(screen("TutorialStartDialogFragment2")!!.findViewById<View>(R.id.skip))
    }

    /** The game-type chip [name] in the Limits row [row]. */
    private fun chip(row: View, name: String): View =
        row.findViewById<ViewGroup>(R.id.gameTypes).children.flatMap { (it as? ViewGroup)?.children ?: sequenceOf(it) }
            .first { (it as? TextView)?.text == name }

    private fun titles(list: RecyclerView) = app.rowViews(list).map { it.findViewById<TextView>(R.id.title).text.toString() }

    private fun favourites(list: RecyclerView) = app.rowViews(list).map { it.findViewById<CompoundButton>(R.id.switcher).isChecked }

    @Test
    fun theAppsEditorTogglesAFavouriteReordersHomeListsTheFavouriteAndTheEditorRetriesAfterAnError() = with(app) {
        startOnHome()
        click(editorButton())
        val list = { screen("AppsV2Fragment")!!.findViewById<RecyclerView>(R.id.apps) }
        waitFor("the editor's rooms") { titles(list()) == listOf("GG", "Pokerok", "PPP", "UP", "PB", "KK") }
        click(rowViews(list())[1].findViewById<View>(R.id.switcher))
        // The list the editor gets back from the store, not only the switch's own flip: a drag is only
        // followed once no update of the list is on its way.
        @Suppress("UNCHECKED_CAST")
        val stored = { (list().adapter as BaseDelegateAdapter<AppV2FavoriteItem>).items.map { it.app.selected } }
        waitFor("Pokerok a favourite") { stored() == listOf(false, true, false, false, false, false) && favourites(list()) == stored() }
        // A drag of PPP to the top, as the list's touch helper reports it.
        val helper = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // While PPP's row is not at the top (a reload of the list that lands mid-drag puts it back), the
        // finger moves it there; it lets go once the list shows it on top.
        val ppp = { list().getChildViewHolder(row("PPP", list())) }
        waitFor("PPP's row at the top") {
            ppp().absoluteAdapterPosition == 0 || false.also { callback.onMove(list(), ppp(), list().findViewHolderForAdapterPosition(0)!!) }
        }
        callback.clearView(list(), ppp())
        val reordered = listOf("PPP", "GG", "Pokerok", "UP", "PB", "KK")
        waitFor("PPP on top") { titles(list()) == reordered }
        assertEquals(listOf(false, false, true, false, false, false), favourites(list()))
        click(screen("AppsV2Fragment")!!.findViewById<View>(R.id.toolbarBack))
        waitFor("Home lists the favourite") { "HomeFragment" in shown() && rows().map { it.last() } == listOf("Pokerok") }
        // Offline, the editor shows its error; back online, its retry loads the rooms as they were left.
        network(false)
        click(editorButton())
        waitFor("the editor's error") { "AppsV2Fragment" in shown() && activity.findViewById<View>(R.id.error).isShown }
        network(true)
        click(screen("AppsV2Fragment")!!.findViewById<View>(R.id.retry))
        waitFor("the editor's rooms again") { titles(list()) == reordered && favourites(list()) == listOf(false, false, true, false, false, false) }
    }

    /**
     * A start with the favourites' preferences unset, as a logout leaves them, and the rooms already loaded: Home
     * builds the default favourites (the installed rooms), and switching a room on keeps them.
     */
    @Test
    fun homeKeepsTheDefaultFavouritesItBuiltWhenARoomIsSwitchedOn() = with(app) {
        listOf("com.example.room.pokerok", "com.example.room.kk").forEach { SignedInApp.installRoom(it) }
        signIn()
        waitFor("Home's rooms") { "HomeFragment" in shown() && rows().isNotEmpty() }
        finish()
        prefs().edit().putString("favorite_poker_app", "").putBoolean("should_build_default_favorite_poker_app", true).commit()
        launch()
        switchOn("Pokerok")
        waitFor("connected to the room") { "BottomConnectedFragment" in shown() }
        waitFor("Home's favourites, Pokerok on") {
            rows().map { it.last() } == listOf("Pokerok", "KK") && row("Pokerok").findViewById<CompoundButton>(R.id.switcher).isChecked
        }
    }

    @Test
    fun runningShowsForAnAbsentRoomAndRoutesOnToConnectedOnceItIsInstalled() = with(app) {
        startOnHome()
        addToHome("PPP")
        switchOn("PPP")
        waitFor("the Running screen") { "RunningFragment" in shown() }
        click(R.id.getIt)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        installWithLauncher("com.example.room.ppp")
        waitFor("connected to the room") { "ConnectedFragment" in shown() }
        click(R.id.start)
        assertEquals("com.example.room.ppp", shadowOf(activity).nextStartedActivity.component?.packageName)
        click(R.id.disconnect)
        waitFor("back from Connected") { "ConnectedFragment" !in shown() && "RunningFragment" in shown() }
    }

    /** A room's Install on Home, then "got it": the room's overlay install dialog asks for a compatible room. */
    @Test
    fun installingARoomFromHomeShowsTheOverlaysInstallDialog() = with(app) {
        startOnHome()
        addToHome("PPP")
        waitFor("PPP's install button") { rows().any { "PPP" in it } && row("PPP").findViewById<View>(R.id.install).isShown }
        click(row("PPP").findViewById<View>(R.id.install))
        waitFor("return to the app") { "ReturnToTheAppDialogFragment2" in shown() }
        click(screen("ReturnToTheAppDialogFragment2")!!.findViewById<View>(R.id.gotIt))
        val windows = { Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views }
        waitFor("the install dialog's first step") {
            windows().any { it.isShown && it.findViewById<TextView>(R.id.text)?.text?.toString() == context.getString(R.string.overlay_install_compatible_room) }
        }
    }

    @Test
    fun theConnectedSheetOpensTheRoomApp() = with(app) {
        installWithLauncher("com.example.room.ppp")
        startOnHome()
        switchOn("PPP")
        waitFor("the connected sheet") { "BottomConnectedFragment" in shown() }
        click(screen("BottomConnectedFragment")!!.findViewById<View>(R.id.start))
        assertEquals("com.example.room.ppp", shadowOf(activity).nextStartedActivity.component?.packageName)
        waitFor("the sheet closed") { "BottomConnectedFragment" !in shown() }
    }

    @Test
    fun limitsShowTheTariffsOfAGameTypeAndRetryAfterAnError() = with(app) {
        startOnHome()
        network(false)
        click(R.id.limits)
        waitFor("the Limits error") { "LimitFragment" in shown() && activity.findViewById<View>(R.id.error).isShown }
        network(true)
        click(R.id.retry)
        val list = screen("LimitFragment")!!.findViewById<RecyclerView>(R.id.limits)
        waitFor("the rooms' limits") { rows(list).isNotEmpty() }
        click(row("PPP", list).findViewById<View>(R.id.appContainer))
        waitFor("the room's tariffs") { row("PPP", list).findViewById<View>(R.id.table).isShown }
        click(chip(row("PPP", list), "PLO"))
        waitFor("the PLO tariffs") { LaunchApp.texts(row("PPP", list)).containsAll(listOf("0 - 1.99", "0.10")) }
    }

    /**
     * A room app counts as installed only when signed with the certificate the backend names, and as
     * compatible only when its meta-data names a hook version the backend requires.
     */
    @Test
    fun theRoomChecksPassOnlyItsOwnCertificateAndARequiredHookVersion() {
        val checker = PackageSignatureChecker(context)
        val ppp = "4qxI56nwbzRcxaO+LmrlN5O860Y="
        assertFalse(checker.isSignatureMatching("com.example.room.ppp", ppp))
        SignedInApp.installRoom("com.example.room.gg", signedBy = "someone else")
        assertFalse(checker.isSignatureMatching("com.example.room.gg", "i+p1r34Zlxo3K80WXK5iiYZMmj0="))
        val reader = PokerAppProtocolReader(context)
        val app = PokerApp(
            id = "aPD-qHvL5Ei3ShISGXhzq", name = "PPP", packageName = "com.example.room.ppp", protocol = PokerProtocol("", "", ""),
            icon = "", installed = true, installedByPackageName = true, downloadUrl = "", requiredVersions = listOf("1.0"),
            requiredSignatureHash = ppp, network = "PPP", versionName = "1.0", supportedGameTypes = null, roomName = "ppp"
        )
        assertEquals(None, reader.getAppsFor(app).blockingGet())
        SignedInApp.installRoom("com.example.room.ppp", hook = "0.9")
        assertFalse(app.copy(protocol = reader.getApp(app).blockingGet()).isCompatible)
        SignedInApp.installRoom("com.example.room.ppp")
        assertTrue(checker.isSignatureMatching("com.example.room.ppp", ppp))
        assertTrue(app.copy(protocol = reader.getApp(app).blockingGet()).isCompatible)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
