/*
 * Supplies the constant class-name string that PermissionsViewModelKey returns.
 */
package app.presentation.fragments.permissions;

public final class PermissionsViewModelName {
  public static String getName() {
    return "app.presentation.fragments.permissions.PermissionsViewModel";
  }
}
