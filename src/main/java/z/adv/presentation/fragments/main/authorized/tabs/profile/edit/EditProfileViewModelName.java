/*
 * Returns the edit-profile view model's fully qualified class name as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

public final class EditProfileViewModelName {
    public static String viewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileViewModel";
  }
}
