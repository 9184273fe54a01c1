package z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates;

/**
 * Implemented by the generated component to inject the fragment.
 */
public interface CheckForUpdatesInjector {
  /**
   * Called once per fragment, from inject() behind the injected flag.
   */
  void inject(CheckForUpdatesDialogFragment checkForUpdatesDialogFragment);
}
