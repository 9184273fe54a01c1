/*
 * Declares the single inject method that Hilt_BottomConnectedFragment casts its generated
 * component to and calls.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected;

public interface BottomConnectedFragmentComponent {
  void inject(BottomConnectedFragment bottomConnectedFragment);
}
