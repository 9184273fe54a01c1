/*
 * Holds the change-password view model's fully qualified class name, returned as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

public final class ChangePasswordViewModelName {
    public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordViewModel";
  }
}
