/*
 * Returns the security-code view model's fully qualified class name, a fixed string that the key
 * provider passes on.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

public final class GetSecurityCodeViewModelName {
    public static String getViewModelName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeViewModel";
    }
}
