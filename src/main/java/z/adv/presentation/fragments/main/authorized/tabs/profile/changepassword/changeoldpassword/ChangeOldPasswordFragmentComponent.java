/*
 * Declares the one injection method that Hilt_ChangeOldPasswordFragment calls on its generated
 * component.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

public interface ChangeOldPasswordFragmentComponent {
    void injectChangeOldPasswordFragment(ChangeOldPasswordFragment fragment);
}
