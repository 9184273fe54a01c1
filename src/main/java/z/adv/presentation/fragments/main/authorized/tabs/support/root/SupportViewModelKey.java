package z.adv.presentation.fragments.main.authorized.tabs.support.root;

/**
 * Returns one fixed, fully qualified class name, which SupportViewModelKeyProvider passes on.
 */
public final class SupportViewModelKey {
  public static String getViewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportViewModel";
  }
}
