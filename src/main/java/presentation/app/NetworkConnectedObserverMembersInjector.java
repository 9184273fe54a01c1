/*
 * Static setters for ConnectivityReceiver's fields, each assigning one field; the FlagPreferences
 * value goes into the field named connectivityProvider.
 */
package presentation.app;

import android.net.ConnectivityManager;

import app.prefs.api.FlagPreferences;

public final class NetworkConnectedObserverMembersInjector {
    public static void injectFlagPreferences(ConnectivityReceiver receiver, FlagPreferences flagPreferences) {
        receiver.connectivityProvider = flagPreferences;
    }

    public static void injectConnectivityManager(ConnectivityReceiver receiver, ConnectivityManager connectivityManager) {
        receiver.connectivityManager = connectivityManager;
    }
}
