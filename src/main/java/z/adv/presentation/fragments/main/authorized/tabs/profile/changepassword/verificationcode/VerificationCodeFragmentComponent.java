/*
 * Declares the method a component uses to inject a VerificationCodeFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode;

public interface VerificationCodeFragmentComponent {
  void injectVerificationCodeFragment(VerificationCodeFragment fragment);
}
