package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints;

/**
 * Canonical name of the {@link HowManyHintsDialogViewModel}.
 */
public final class HowManyHintsDialogViewModelName {
    /**
     * Returns the canonical name of the {@link HowManyHintsDialogViewModel}.
     */
    public static String viewModelName() {
        // Fully qualified class name of the view model. It must match the class if that class
        // moves.
        return "z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints."
                + "HowManyHintsDialogViewModel";
    }
}
