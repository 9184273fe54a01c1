/*
 * Returns the change-old-password view model's fully qualified class name as a fixed string, which
 * its key provider reads.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

public final class ChangeOldPasswordViewModelName {
    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordViewModel";
    }
}
