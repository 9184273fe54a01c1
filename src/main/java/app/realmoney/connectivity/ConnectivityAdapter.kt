/*
 * Answers the connectivity check by reading a stored flag on every access.
 */
package app.realmoney.connectivity

import app.prefs.api.FlagPreferences

class ConnectivityAdapter(
    private val connectivityProvider: FlagPreferences,
) : ConnectivityChecker {

    override val isConnected: Boolean
        get() = connectivityProvider.getFlag()

}
