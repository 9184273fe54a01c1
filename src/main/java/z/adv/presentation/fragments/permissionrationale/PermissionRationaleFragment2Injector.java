/*
 * Lets a Dagger component inject fields into a PermissionRationaleDialogFragment2.
 */
package z.adv.presentation.fragments.permissionrationale;

public interface PermissionRationaleFragment2Injector {
  void injectFragment(PermissionRationaleDialogFragment2 fragment);
}
