/*
 * Lets a Dagger component inject fields into a PermissionRationaleDialogFragment.
 */
package z.adv.presentation.fragments.permissionrationale;

public interface PermissionRationaleFragmentInjector {
  void injectFragment(PermissionRationaleDialogFragment fragment);
}
