/*
 * Stores the ApplyToFarmDialogViewModel class name as a plain string constant, returned unchanged
 * by getName.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm;

public final class ApplyToFarmDialogViewModelName {
    static final String NAME = "z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogViewModel";

    public static String getName() {
        return NAME;
    }
}
