package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto;

// Implemented by the generated component to inject the dependencies of AlertAutoDialogFragment.
public interface AlertAutoDialogFragmentInjector {
    /**
     * Called from Hilt_AlertAutoDialogFragment.inject(), at most once per dialog instance.
     */
    void injectAlertAutoDialogFragment(AlertAutoDialogFragment fragment);
}
