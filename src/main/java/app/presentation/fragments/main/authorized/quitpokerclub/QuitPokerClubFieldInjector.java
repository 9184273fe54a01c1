/*
 * Static setter that stores the given AppConfig in the fragment's analyticsHelper field.
 */
package app.presentation.fragments.main.authorized.quitpokerclub;

import app.features.AppConfig;

public final class QuitPokerClubFieldInjector {
    public static void injectCallback(QuitPokerClubDialogFragment instance, AppConfig callback) {
        instance.analyticsHelper = callback;
    }
}
