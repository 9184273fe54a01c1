/*
 * Describes destinations reached through Android intents as a sealed hierarchy, where each subtype
 * builds its Intent from a Context. Most subtypes rely on companion helpers that wrap a URI string
 * in an ACTION_VIEW or Custom Tabs intent. name defaults to the runtime class's simple name and
 * kind defaults to 0, and some subtypes override these.
 */
package app.navigation.command

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.browser.customtabs.CustomTabsIntent
import app.auth.directions.data.model.contact.Contact

sealed class Screen {

    open val name: String = javaClass.simpleName

    /**
     * Returns 0 unless overridden; in this file only InstallUpdateAppScreen overrides it,
     * returning 3.
     */
    open val kind: Int
        get() = 0

    /**
     * Nullable because AppScreen may find no launch intent for its package.
     */
    abstract fun createIntent(context: Context): Intent?

    object WebsiteScreen : Screen() {

        // Unlike the other view screens, this adds no FLAG_ACTIVITY_NEW_TASK.
        override fun createIntent(context: Context): Intent {
            return createViewIntent("https://website.example")
        }
    }

    data class InstallUpdateAppScreen(
        val url: String
    ) : Screen() {

        override val kind: Int
            get() = 3

        override fun createIntent(context: Context): Intent {
            return createDataIntent(url)
        }
    }

    data class AppScreen(
        override val name: String,
        val packageName: String
    ) : Screen() {

        /**
         * getLaunchIntentForPackage returns null when the package has no launchable activity, and
         * the safe call then yields null without adding flags.
         */
        override fun createIntent(context: Context): Intent? {
            return context.packageManager
                .getLaunchIntentForPackage(packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    data class IntentViewScreen(
        val uri: String
    ) : Screen() {

        override fun createIntent(context: Context): Intent {
            // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a non-Activity Context.
            return createViewIntent(uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }


    // Contact screens

    data class SupportContactScreen(val contact: Contact) : Screen() {

        /**
         * Uses the contact's name instead of the default class name.
         */
        override val name: String = contact.name

        override fun createIntent(context: Context): Intent {
            return createViewIntent(contact.uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }


    // Intents

    companion object {

        fun createDataIntent(uri: String): Intent {
            // Builds a Custom Tabs intent and then sets its data, so the URI opens in a custom tab
            // when a supporting browser handles it.
            return CustomTabsIntent.Builder().build()
                .intent
                .apply { data = Uri.parse(uri) }
        }

        /**
         * The "package:" URI scopes the settings screen to this app's own package.
         */
        fun createOverlayPermissionIntent(context: Context): Intent {
            return Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.applicationContext.packageName)
            )
        }

        fun createLaunchIntent(context: Context): Intent? {
            return context.packageManager.getLaunchIntentForPackage(context.packageName)
        }

        fun createAppDetailsIntent(context: Context): Intent {
            return Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.applicationContext.packageName)
            )
        }

        fun createViewIntent(uri: String): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        }
    }
}
