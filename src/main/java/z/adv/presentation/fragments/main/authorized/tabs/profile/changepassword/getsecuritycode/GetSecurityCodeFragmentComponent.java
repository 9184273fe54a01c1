/*
 * Declares the one injection call that Hilt_GetSecurityCodeFragment makes on its component.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

public interface GetSecurityCodeFragmentComponent {
    void injectGetSecurityCodeFragment(GetSecurityCodeFragment fragment);
}
