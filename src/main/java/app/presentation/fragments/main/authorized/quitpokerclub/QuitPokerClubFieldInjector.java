package app.presentation.fragments.main.authorized.quitpokerclub;

import app.features.FeatureFlags;

public final class QuitPokerClubFieldInjector {
    /**
     * Writes the FeatureFlags argument straight into analyticsHelper, so that field must be
     * visible from this package.
     */
    public static void injectCallback(QuitPokerClubDialogFragment instance, FeatureFlags callback) {
        instance.analyticsHelper = callback;
    }
}
