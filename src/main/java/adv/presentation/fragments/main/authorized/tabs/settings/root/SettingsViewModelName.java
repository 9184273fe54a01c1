/*
 * Holds the SettingsViewModel class name as text, which must be edited by hand if the class moves.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root;

public final class SettingsViewModelName {
    static final String NAME = "adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsViewModel";

    public static String getName() {
        return NAME;
    }
}
