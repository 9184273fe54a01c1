/*
 * Returns a constant string: the fully qualified name of the update-check ViewModel class.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates;

public final class CheckForUpdatesViewModelClass {
  public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesViewModel";
  }
}
