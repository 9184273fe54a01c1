package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations;

/**
 * Canonical name of the {@link OperationsViewModel}.
 */
public final class OperationsViewModelName {
    /**
     * Returns the canonical name of the {@link OperationsViewModel}.
     */
    public static String viewModelName() {
        // Fully qualified name of OperationsViewModel. Keep it equal to the class's real name.
        return "z.adv.presentation.fragments.main.authorized.tabs.subscription.operations."
                + "OperationsViewModel";
    }
}
