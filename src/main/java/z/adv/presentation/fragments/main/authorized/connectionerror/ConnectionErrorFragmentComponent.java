/*
 * Declares the member-injection entry point for ConnectionErrorFragment instances.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror;

public interface ConnectionErrorFragmentComponent {
  void inject(ConnectionErrorFragment connectionErrorFragment);
}
