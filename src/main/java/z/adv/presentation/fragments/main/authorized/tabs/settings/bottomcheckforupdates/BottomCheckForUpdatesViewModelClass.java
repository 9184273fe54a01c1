/*
 * Returns one fixed string: the fully qualified class name of the bottom update-check ViewModel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates;

public final class BottomCheckForUpdatesViewModelClass {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesViewModel";
  }
}
