/*
 * Handles an install request by saving the given identifier through a string preference.
 */
package app.realmoney.install

import app.apps.cache.StringPreference

class InstalledAppAdapter(
    private val installedPokerAppSource: StringPreference,
) : AppInstaller {

    override fun install(appId: String) {
        installedPokerAppSource.setValue(appId)
    }

}
