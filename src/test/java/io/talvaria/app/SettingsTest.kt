/*
 * Drives the signed-in app's Settings tab through Robolectric and checks where each control's
 * effect lands: shared preferences, an app-provided settings editor, or the backend held by the
 * `standIn` class rule. Each test signs in on its own SignedInApp, reaches Settings through
 * reopenSettings, and waits on fragment names with app.waitFor instead of sleeping. The template
 * tests chain three helpers: openTemplates yields the user and a reader of that user's templates,
 * action opens a row's popup menu, and name completes the naming screen. `standIn` outlives every
 * test, so checks compare against counts taken first, and the update test restores the data
 * sections it grows.
 */
package io.talvaria.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import app.client.contract.HintSettingsEditor
import app.domain.pojo.settings.HintBackground
import com.google.android.material.slider.Slider
import com.larswerkman.holocolorpicker.ColorPicker
import app.player.api.Player
import com.google.gson.JsonParser
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.BackgroundType
import norrator.hint.client_config_template_public.v1alpha.ClientConfigTemplatePublic.ConfigTemplate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith

/** The Settings tab of a signed-in user: its rows, switches, text and icon settings, language, templates, updates, logout. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    /**
     * JUnit 4 builds a new test-class instance per test method, so each test gets its own
     * SignedInApp, and close releases it after that test.
     */
    private val app = SignedInApp()

    @After
    fun close() = app.close()

    /**
     * Looked up on every call because reopening Settings replaces the fragment and its views, so a
     * held reference would point at detached rows.
     */
    private fun settingsRows() = app.list("SettingsFragment", R.id.settings)

    /** Starts the signed-in app again at the Settings tab, its rows shown. */
    private fun reopenSettings() {
        app.openTab(R.id.navSettings, "SettingsFragment")
        // Row 0 opens text settings, row 1 icon settings and row 2 language, as the first test
        // pairs them.
        app.waitFor("the settings rows") { settingsRows().childCount == 3 }
    }

    /**
     * Precondition: the rows are laid out, which reopenSettings ensures; the wait returns once the
     * named fragment is shown.
     */
    private fun openRow(row: Int, screen: String) {
        settingsRows().getChildAt(row).performClick()
        app.waitFor(screen) { screen in app.shown() }
    }

    @Test
    fun theRowsOpenTheirScreensAndTheBalanceSwitchPersists() {
        app.signIn()
        reopenSettings()
        // withIndex pairs each screen with its row index, so this list's order must match the row
        // order 0, 1, 2.
        for ((row, screen) in listOf("TextSettingsFragment", "IconSettingsFragment", "LanguageFragment").withIndex()) {
            openRow(row, screen)
            app.clickIn(screen, R.id.toolbarBack)
            // Waiting for both conditions keeps the next openRow from clicking a list that is
            // still leaving.
            app.waitFor("back from $screen") { "SettingsFragment" in app.shown() && screen !in app.shown() }
        }
        // Templates is a separate button rather than a row, so reopenSettings is needed afterwards
        // to reach the rows again.
        app.click(R.id.templates)
        app.waitFor("templates") { "TemplatesListFragment" in app.shown() }
        reopenSettings()

        // A lambda, so each read finds the switch in the current view tree after a reopen.
        val balance = { app.activity.findViewById<CompoundButton>(R.id.inCoinSwitcher) }
        val was = balance().isChecked
        balance().performClick()
        app.idle()
        // Passing `was` as the default makes a missing key fail: with was = false and nothing
        // stored, getBoolean returns false, not the expected true.
        assertEquals(!was, app.prefs().getBoolean("show_balance_on_overlay", was))
        reopenSettings()
        app.waitFor("the balance switch after a restart") { balance().isChecked == !was }
    }

    @Test
    fun aPickedLanguagePersists() {
        app.signIn()
        reopenSettings()
        openRow(2, "LanguageFragment")
        val list = { app.list("LanguageFragment", R.id.languages) }
        app.waitFor("languages") { list().childCount > 1 }
        val checked = { i: Int -> list().getChildAt(i).findViewById<CompoundButton>(R.id.checkbox).isChecked }
        // The first unchecked row, so the click really changes the language.
        val pick = (0 until list().childCount).first { !checked(it) }
        list().getChildAt(pick).performClick()
        app.waitFor("the picked language checked") { checked(pick) }
        // app_locale holds JSON whose "language" field must equal the JVM default locale's
        // language code, showing the pick reached both.
        val code = JSONObject(app.prefs().getString("app_locale", "")!!).getString("language")
        assertEquals(code, java.util.Locale.getDefault().language)
        reopenSettings()
        openRow(2, "LanguageFragment")
        app.waitFor("the picked language after a restart") { list().childCount > pick && checked(pick) }
        assertTrue(app.texts().toString(), "Idioma" in app.texts())
        // For pick 0 this clicks row 1, and for pick 1 row 0, switching back before checking that
        // Settings reads "Language" again.
        list().getChildAt(1 - pick).performClick()
        reopenSettings()
        assertTrue(app.texts().toString(), "Language" in app.texts())
    }

    @Test
    fun textAndIconControlsChangeTheirOwnSettingWhichTheOverlayReadsAfterARestart() {
        app.signIn()
        reopenSettings()
        openRow(0, "TextSettingsFragment")
        // Looks views up in whatever TextSettingsFragment is current, so it stays valid after the
        // screen is opened again.
        val view = { id: Int -> app.fragment("TextSettingsFragment")!!.requireView().findViewById<android.view.View>(id) }
        val preview = view(R.id.previewText) as TextView
        // Captured before the sliders move, to show the preview re-renders at the new size.
        val shownSize = preview.textSize
        (view(R.id.size) as Slider).value = 26f
        (view(R.id.bold) as Slider).value = 3f
        app.idle()
        assertNotEquals("the preview follows the size", shownSize, preview.textSize)
        // Choosing the custom area brings up the color picker, and closePicker commits the picked
        // color into the settings.
        view(R.id.customArea).performClick()
        (view(R.id.colorPicker) as ColorPicker).color = 0xFF3366CC.toInt()
        view(R.id.closePicker).performClick()
        app.idle()

        // Reads currentSettings afresh on each call from the HintSettingsEditor that appProvided
        // returns for that provider name.
        val overlay = { appProvided<HintSettingsEditor>("hintSettingsRepositoryProvider").currentSettings }
        with(overlay()) {
            // The slider floats 26f and 3f arrive as the ints 26 and 3.
            assertEquals(listOf(26, 3), listOf(font.size, font.bold))
            assertEquals(HintBackground.CUSTOM, hintBackground)
            assertEquals(0xFF3366CC.toInt(), customHintBackground)
        }
        reopenSettings()
        openRow(0, "TextSettingsFragment")
        app.waitFor("the text settings after a restart") { (view(R.id.size) as Slider).value == 26f && (view(R.id.bold) as Slider).value == 3f }
        app.clickIn("TextSettingsFragment", R.id.reset)
        // Reset takes effect at once, with no wait, bringing size and bold to 20 and 2.
        assertEquals(listOf(20, 2), overlay().font.let { listOf(it.size, it.bold) })

        reopenSettings()
        openRow(1, "IconSettingsFragment")
        val icon = { app.fragment("IconSettingsFragment")!!.requireView().findViewById<Slider>(R.id.size) }
        // The slider's 0 position is stored under icon_size as "SMALL".
        icon().value = 0f
        app.idle()
        assertEquals("SMALL", app.prefs().getString("icon_size", ""))
        reopenSettings()
        openRow(1, "IconSettingsFragment")
        app.waitFor("the icon size after a restart") { icon().value == 0f }
    }

    @Test
    fun thisVersionsChangelogShowsOnceGotItClosesItAndSettingsListsIt() {
        // changelogSeen = false makes the current version's changelog due on the next screen.
        app.signIn(changelogSeen = false)
        app.openTab(R.id.navHome, "HomeFragment")
        app.waitFor("the changelog") { "BottomChangelogDialogFragment" in app.shown() && app.list("BottomChangelogDialogFragment", R.id.changes).childCount > 0 }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Talvaria 2.9.3", "Got it")))
        app.click(R.id.gotIt)
        app.waitFor("the changelog closed") { "BottomChangelogDialogFragment" !in app.shown() }
        reopenSettings()
        // After Got it, a reopen must not bring the bottom sheet back, which is the "once" in the
        // test's name.
        assertTrue(app.shown().toString(), "BottomChangelogDialogFragment" !in app.shown())
        app.clickIn("SettingsFragment", R.id.changelog)
        app.waitFor("the changelog list") { "ChangelogFragment" in app.shown() && app.list("ChangelogFragment", R.id.changelog).childCount > 0 }
        assertTrue(app.texts().toString(), "Talvaria 2.9.3" in app.texts())
    }

    @Test
    fun sendLogsShowsItsInfoAndTheLogsReachTheStandIn() {
        app.signIn()
        reopenSettings()
        app.clickIn("SettingsFragment", R.id.info)
        // Matched by prefix, so any SendLogsInfo-named fragment satisfies it.
        app.waitFor("the send-logs info") { app.shown().any { it.startsWith("SendLogsInfo") } }
        reopenSettings()
        // The backend is shared by the whole class, so the wait compares against this count, not
        // against zero.
        val before = standIn.backend.clientLogs.logs().size
        app.clickIn("SettingsFragment", R.id.sendLogs)
        app.waitFor("the logs at the stand-in") { standIn.backend.clientLogs.logs().size > before }
    }

    @Test
    fun logoutFromSettingsEndsAtSignIn() {
        app.signIn()
        reopenSettings()
        app.clickIn("SettingsFragment", R.id.logout)
        app.waitFor("back at sign-in") { "Welcome to Talvaria" in app.texts() }
    }

    private fun list() = app.list("TemplatesListFragment", R.id.templates)

    private fun edit(id: Int): View = app.fragment("TemplateEditFragment")!!.requireView().findViewById(id)

    private fun name(text: String) {
        app.waitFor("the name screen") { "TemplateNameFragment" in app.shown() }
        app.type(R.id.templateName, text)
        app.clickIn("TemplateNameFragment", R.id.save)
    }

    /** Signs in and opens the template list: the user, and what the ClientConfigTemplates stand-in holds for them. */
    private fun openTemplates(): Pair<String, () -> List<ConfigTemplate>> {
        app.signIn()
        // The player's getTitle() value is verified as an access token, giving the user key under
        // which the backend stores templates and client config.
        val user = standIn.backend.tokens.verify(appProvided<Player>("playerProvider").getTitle(), Tokens.ACCESS)
        reopenSettings()
        app.click(R.id.templates)
        app.waitFor("the template list") { "TemplatesListFragment" in app.shown() }
        // A lambda, so each call re-reads the backend's current list for that user.
        return user to { standIn.backend.configTemplates.templates(user) }
    }

    /** Picks the action [id] in the menu of the template row [row]. */
    private fun action(row: Int, id: Int) {
        // Must run before the popup opens; the KDoc below gives the reason.
        activityContextShowsItsDisplay()
        list().getChildAt(row).findViewById<View>(R.id.iconMore).performClick()
        app.idle()
        // Only the latest PopupWindow the application shadow recorded is searched for the menu
        // item.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        app.idle()
    }

    @Test
    fun aTemplateIsCreatedEditedRenamedSelectedAndDeletedThroughTheStandIn() {
        val (user, held) = openTemplates()
        // A freshly signed-in user has no templates, so the empty message shows and retry stays
        // hidden.
        app.waitFor("the empty list's message") { app.view<View>("TemplatesListFragment", R.id.messageEmpty).isShown }
        assertFalse("no retry once loaded", app.view<View>("TemplatesListFragment", R.id.retry).isShown)
        // Opens one instrument, sets its slider, applies it, then saves the whole template.
        fun editSlider(action: Int, slider: Int, value: (Slider) -> Float) {
            edit(action).performClick()
            app.idle()
            (edit(slider) as Slider).let { it.value = value(it) }
            edit(R.id.applyInstrument).performClick()
            edit(R.id.save).performClick()
            app.idle()
        }

        app.clickIn("TemplatesListFragment", R.id.addTemplate)
        app.waitFor("a new template's edit screen") { "TemplateEditFragment" in app.shown() }
        // The smallest size the slider offers.
        editSlider(R.id.sizeAction, R.id.size) { it.valueFrom }
        // The first template a user creates is named Template_1 by default before renaming.
        app.waitFor("the new template's numbered name") { app.view<EditText>(R.id.templateName).text.toString() == "Template_1" }
        name("Tight")
        app.waitFor("the new template at the stand-in") { held().map { it.name } == listOf("Tight") }
        // 14 is the value the test expects the size slider's valueFrom to be stored as.
        assertEquals(14, held()[0].hintFontSize)
        // A new template is selected on creation, both in the list's check icon and in the backend
        // client config.
        app.waitFor("the new template listed and selected") {
            list().childCount == 1 && list().getChildAt(0).findViewById<CompoundButton>(R.id.icon).isChecked
        }
        assertEquals("selected on the stand-in", 14, standIn.backend.clientConfig.config(user).hintFontSize)

        action(0, R.id.templateActionEdit)
        app.waitFor("the template's edit screen") { "TemplateEditFragment" in app.shown() }
        editSlider(R.id.boldAction, R.id.bold) { 3f }
        // Saving an existing template asks for confirmation, unlike a new one.
        app.waitFor("the save confirmation") { "SaveTemplateDialogFragment" in app.shown() }
        app.click(R.id.save)
        // Any nonzero boldness satisfies the wait; the next line shows the save kept the untouched
        // size.
        app.waitFor("the edit at the stand-in") { held()[0].hintBoldnessValue != 0 }
        assertEquals("the size kept", 14, held()[0].hintFontSize)

        app.waitFor("the list again") { "TemplatesListFragment" in app.shown() && list().childCount == 1 }
        action(0, R.id.templateActionRename)
        app.waitFor("the name screen") { "TemplateNameFragment" in app.shown() }
        // "  " is blank and "Tight" is the current name, and either must leave save disabled.
        for (refused in listOf("  ", "Tight")) {
            app.type(R.id.templateName, refused)
            assertFalse("a blank or unchanged name can't be saved: '$refused'", app.view<View>(R.id.save).isEnabled)
        }
        name("Loose")
        app.waitFor("the new name at the stand-in") { held().map { it.name } == listOf("Loose") }

        app.waitFor("the list again") { "TemplatesListFragment" in app.shown() && list().childCount == 1 }
        action(0, R.id.templateActionDelete)
        app.waitFor("the delete confirmation") { "DeleteTemplateDialogFragment" in app.shown() }
        app.click(R.id.delete)
        app.waitFor("the template gone from the stand-in") { held().isEmpty() }
    }

    @Test
    fun aNewTemplatesDraggedPreviewBackgroundAndAlertAreSavedThenResetAndAppliedToTheFarm() {
        val (_, held) = openTemplates()
        app.clickIn("TemplatesListFragment", R.id.addTemplate)
        app.waitFor("a new template's edit screen") { "TemplateEditFragment" in app.shown() }

        // The decision view is the draggable preview whose position the template stores.
        val preview = edit(R.id.decision)
        val from = preview.x to preview.y
        app.waitFor("the preview dragged up") {
            // With by = 0 the touch is at (10, 200), and with by = 1 at (50, 100), so the drag
            // moves the view by +40 in x and -100 in y; the block repeats until the view has
            // moved.
            val touch = { action: Int, by: Float -> preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + 40 * by, 200 - 100 * by, 0)) }
            // A view that returns false from ACTION_DOWN gets no further events of that gesture.
            assertTrue("the preview takes the touch, so the drag's moves reach it", touch(MotionEvent.ACTION_DOWN, 0f))
            touch(MotionEvent.ACTION_MOVE, 1f)
            touch(MotionEvent.ACTION_UP, 1f)
            preview.x == from.first + 40 && preview.y == from.second - 100
        }
        edit(R.id.backgroundAction).performClick()
        edit(R.id.textBackground).findViewById<View>(R.id.offArea).performClick()
        edit(R.id.applyInstrument).performClick()
        edit(R.id.alertAction).performClick()
        val alert = { id: Int -> edit(R.id.hintAlert).findViewById<View>(id) }
        // Choosing auto shows an info dialog that must be dismissed with Got it first.
        alert(R.id.autoArea).performClick()
        app.waitFor("the auto alert info") { "AlertAutoDialogFragment" in app.shown() }
        app.click(R.id.gotIt)
        alert(R.id.offArea).performClick()
        app.idle()
        assertTrue((alert(R.id.off) as CompoundButton).isChecked)
        alert(R.id.customArea).performClick()
        // Custom delay starts at 5 when the alert was off before.
        app.waitFor("the delay dialog, at 5 s for an alert that was off") {
            "HintAlertDialogFragment" in app.shown() && app.view<EditText>(R.id.hintAlertText).text.toString() == "5"
        }
        app.type(R.id.hintAlertText, "9")
        app.click(R.id.save)
        // The label shows the typed seconds as "9 sec".
        app.waitFor("the delay shown") { (alert(R.id.customSecondsLabel) as TextView).text == "9 sec" }
        edit(R.id.applyInstrument).performClick()
        edit(R.id.save).performClick()
        name("Dragged")
        app.waitFor("the new template at the stand-in") { held().map { it.name } == listOf("Dragged") }
        with(held()[0]) {
            // coordinateX is the preview's x truncated to an int.
            assertEquals(listOf(preview.x.toInt(), 9), listOf(coordinateX, alertSignalDelay))
            assertEquals(BackgroundType.OFF, hintBackgroundType)
        }

        app.waitFor("the list again") { "TemplatesListFragment" in app.shown() && list().childCount == 1 }
        action(0, R.id.templateActionEdit)
        app.waitFor("the template's edit screen") { "TemplateEditFragment" in app.shown() }
        // Resetting restores the defaults, checked below as a 5 s alert delay and background ON.
        edit(R.id.resetToDefaultAction).performClick()
        app.waitFor("the reset confirmation") { "ResetTemplateDialogFragment" in app.shown() }
        app.click(R.id.reset)
        edit(R.id.save).performClick()
        app.waitFor("the save confirmation") { "SaveTemplateDialogFragment" in app.shown() }
        app.click(R.id.save)
        app.waitFor("the reset template at the stand-in") { held()[0].alertSignalDelay == 5 && held()[0].hintBackgroundType == BackgroundType.ON }

        app.waitFor("the list again") { "TemplatesListFragment" in app.shown() && list().childCount == 1 }
        action(0, R.id.templateActionApplyToFarm)
        app.waitFor("the apply-to-farm confirmation") { "ApplyToFarmDialogFragment" in app.shown() }
        app.click(R.id.applyToFarm)
        // Applying to the farm reports success only through this toast.
        app.waitFor("applied to the farm") { ShadowToast.getTextOfLatestToast() == "Template applied to farm" }
    }

    @Test
    fun checkForUpdatesSaysUpToDateUntilTheDataSectionsPublishANewerVersionWhoseUpdateOpensItsDownload() {
        // These sections live on the class-wide backend, so their sizes are saved before anything
        // is added.
        val versions = standIn.backend.clientData.section("mobile_application_version")
        val changelog = standIn.backend.clientData.section("mobile_application_changelog")
        val served = versions.size() to changelog.size()
        try {
            app.signIn()
            reopenSettings()
            app.clickIn("SettingsFragment", R.id.getUpdate)
            app.waitFor("the up-to-date dialog") { "UpdatedDialogFragment" in app.shown() }
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("You have the latest version", "Got it")))
            app.click(R.id.gotIt)
            app.waitFor("the up-to-date dialog closed") { "UpdatedDialogFragment" !in app.shown() }

            // Adds a published version and an en changelog for it; the test expects this to count
            // as newer than the running app.
            versions.add(JsonParser.parseString("""{"id": 2, "name": "2.10.0", "version": 320, "type": "b2c", "published": true,
                "force_update": false, "download_url": "https://example.com/app-2.10.0"}"""))
            changelog.add(JsonParser.parseString("""{"locale": "en", "changes": ["Updates"],
                "mobile_application_version": {"name": "2.10.0", "version": 320, "type": "b2c", "published": true}}"""))
            reopenSettings()
            app.clickIn("SettingsFragment", R.id.getUpdate)
            app.waitFor("the update sheet") { "BottomCheckForUpdatesDialogFragment" in app.shown() }
            app.waitFor("the sheet's list of changes") { "Updates" in app.texts() }
            // Without an activity that handles https VIEW intents, the shadow package manager has
            // nothing to resolve the download link to.
            val browser = ComponentName("browser", "browser.Browser")
            val packages = shadowOf(app.activity.packageManager)
            packages.addActivityIfNotPresent(browser)
            packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
            app.click(R.id.update)
            // The Intent the update button started, whose data string must be the version's
            // download_url.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("https://example.com/app-2.10.0", opened?.dataString)
        } finally {
            // Removing at the saved index repeatedly drops only the entries appended after it: a
            // size of 1 grown to 2 loses index 1 once.
            while (versions.size() > served.first) versions.remove(served.first)
            while (changelog.size() > served.second) changelog.remove(served.second)
        }
    }

    /**
     * On a device the activity's locale context (createConfigurationContext of the activity's own) keeps
     * the activity's context type and so its display; Robolectric's does not, which the template row's
     * popup needs.
     */
    private fun activityContextShowsItsDisplay() {
        // Unwraps the chain of ContextWrappers down to the innermost base context.
        var base: android.content.Context = app.activity
        while (base is android.content.ContextWrapper) base = base.baseContext
        val type = base.javaClass.getDeclaredField("mContextType").apply { isAccessible = true }
        // Reflection sets that context's mContextType to the value of its own
        // CONTEXT_TYPE_ACTIVITY static, read with getInt(null).
        type.setInt(base, base.javaClass.getDeclaredField("CONTEXT_TYPE_ACTIVITY").apply { isAccessible = true }.getInt(null))
    }

    companion object {
        /**
         * As a static field, one StandIn starts for the whole class and is shared by all its
         * tests.
         */
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
