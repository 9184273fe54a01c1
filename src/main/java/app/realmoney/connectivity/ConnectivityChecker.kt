/*
 * Exposes a single boolean connection state for callers to query.
 */
package app.realmoney.connectivity

interface ConnectivityChecker {

    val isConnected: Boolean

}
