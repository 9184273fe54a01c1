package adv.presentation.fragments.main.authorized.tabs.settings.root;

// Implemented by the generated component to inject the dependencies of SettingsFragment.
public interface SettingsFragmentInjector {
    /**
     * Called from Hilt_SettingsFragment.inject(), at most once per fragment instance.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
