package z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm;

// Implemented by the generated component to inject the dependencies of ApplyToFarmDialogFragment.
public interface ApplyToFarmDialogFragmentInjector {
    /**
     * Called from Hilt_ApplyToFarmDialogFragment.inject(), at most once per dialog instance.
     */
    void injectApplyToFarmDialogFragment(ApplyToFarmDialogFragment fragment);
}
