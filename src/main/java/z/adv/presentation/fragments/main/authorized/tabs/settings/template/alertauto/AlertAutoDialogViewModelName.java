/*
 * Holds the AlertAutoDialogViewModel class name as text, which SettingsViewModelKey-style key
 * classes return unchanged.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto;

public final class AlertAutoDialogViewModelName {
    static final String NAME = "z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogViewModel";

    public static String getName() {
        return NAME;
    }
}
