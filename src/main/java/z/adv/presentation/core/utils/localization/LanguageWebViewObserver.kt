/*
 * Runs a setup step when a fragment reaches ON_CREATE. First the web view releaser runs, then the
 * stored locale setting is applied to the fragment's context through the locale manager. The class
 * has no lifecycle callbacks of its own, so observeFragment must be called once for each fragment,
 * and each call adds a new anonymous observer.
 */
package z.adv.presentation.core.utils.localization

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.auth.logout.LocaleManager
import app.auth.logout.WebViewReleaser
import app.prefs.locale.LocaleSettings

class LanguageWebViewObserver(
    private val localizationProvider: LocaleSettings,
    private val webViewAssistant: WebViewReleaser,
    private val localizationAssistant: LocaleManager
) : LifecycleObserver {

    private fun applyLocale(context: Context) {
        localizationAssistant.applyLocale(
            context,
            localizationProvider.locale
        )
    }

    fun observeFragment(fragment: Fragment) {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                webViewAssistant.release()
                // A fragment is attached by ON_CREATE, so requireContext has a context to return
                // here.
                val context = fragment.requireContext()
                applyLocale(context)
            }
        })
    }


}
