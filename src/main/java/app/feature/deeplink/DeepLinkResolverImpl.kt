package app.feature.deeplink

import android.net.Uri
import app.core.data.model.tab.DeeplinkTab
import app.core.data.model.tab.Tab

class DeepLinkResolverImpl : DeepLinkResolver {

    override val contactsUrl: String
        get() = "http://links.example/tabs/navigation/support/contacts"

    override val bundleUrl: String
        get() = "http://links.example/tabs/navigation/subscription/bundle"

    override fun resolve(uri: Uri?): DeeplinkTab? {
        // The trailing slash is dropped so that "/contacts/" and "/contacts" give the same
        // arguments.
        val deepLinkPath = uri
            ?.path
            ?.removeSuffix("/")

        if (uri == null || deepLinkPath == null) {
            return null
        }

        // Only the plain http scheme and this exact host are accepted.
        val isAppLink = uri.scheme == "http" && uri.host == "links.example"

        if (!isAppLink || !deepLinkPath.startsWith("/tabs/navigation/")) {
            return null
        }

        // The first route whose key occurs in the path wins; the rest of the path after it is passed on
        val routeTab = routes.firstOrNull { it.first in deepLinkPath } ?: return null
        // For example, "/tabs/navigation/support/contacts" yields args "/contacts" for the
        // ChatTab.
        val deepLinkArgs = deepLinkPath.substringAfter(routeTab.first)

        return DeeplinkTab(routeTab.second, deepLinkArgs)
    }

    companion object {

        /**
         * The order here sets precedence, because keys match anywhere in the path. A path with no
         * key resolves to null.
         */
        private val routes = listOf(
            "profile" to Tab.HomeTab,
            "subscription" to Tab.SearchTab,
            "home" to Tab.ProfileTab,
            "support" to Tab.ChatTab,
            "settings" to Tab.SettingsTab
        )
    }
}
