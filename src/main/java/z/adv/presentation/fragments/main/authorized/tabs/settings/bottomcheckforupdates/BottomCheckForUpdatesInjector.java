package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates;

/**
 * Implemented by the generated component to inject the fragment.
 */
public interface BottomCheckForUpdatesInjector {
  /**
   * Called once per fragment, from inject() behind the injected flag.
   */
  void inject(BottomCheckForUpdatesDialogFragment bottomCheckForUpdatesDialogFragment);
}
