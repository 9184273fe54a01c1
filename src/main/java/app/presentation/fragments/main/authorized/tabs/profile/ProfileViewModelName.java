/*
 * Returns the profile view model's fully qualified class name as a constant string.
 */
package app.presentation.fragments.main.authorized.tabs.profile;

public final class ProfileViewModelName {
    public static String getViewModelName() {
        return "app.presentation.fragments.main.authorized.tabs.profile.ProfileViewModel";
    }
}
