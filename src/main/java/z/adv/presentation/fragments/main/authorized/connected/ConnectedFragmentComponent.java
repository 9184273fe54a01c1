/*
 * Declares the single inject method that Hilt_ConnectedFragment casts its generated component to
 * and calls.
 */
package z.adv.presentation.fragments.main.authorized.connected;

public interface ConnectedFragmentComponent {
  void inject(ConnectedFragment connectedFragment);
}
