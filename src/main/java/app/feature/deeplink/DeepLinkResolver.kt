/*
 * Exposes contacts and bundle URLs and maps a nullable Uri to an optional DeeplinkTab.
 */
package app.feature.deeplink

import android.net.Uri
import app.core.data.model.tab.DeeplinkTab

interface DeepLinkResolver {

    val contactsUrl: String

    val bundleUrl: String

    fun resolve(
        uri: Uri?
    ): DeeplinkTab?
}
