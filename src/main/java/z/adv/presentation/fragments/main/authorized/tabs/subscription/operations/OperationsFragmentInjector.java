package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations;

/**
 * Injects the dependencies of {@link OperationsFragment}.
 */
public interface OperationsFragmentInjector {
    /**
     * Takes the fragment as its only argument; inject() calls it once.
     */
    void injectFragment(OperationsFragment operationsFragment);
}
