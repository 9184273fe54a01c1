/*
 * Declares the method that fills a PermissionsFragment's injected fields.
 */
package app.presentation.fragments.permissions;

public interface PermissionsFragmentComponent {
  void inject(PermissionsFragment mainFragment);
}
