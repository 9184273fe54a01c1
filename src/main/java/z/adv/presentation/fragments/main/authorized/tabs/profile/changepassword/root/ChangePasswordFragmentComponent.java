/*
 * Declares the single method a component uses to inject a ChangePasswordFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

public interface ChangePasswordFragmentComponent {
  void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
