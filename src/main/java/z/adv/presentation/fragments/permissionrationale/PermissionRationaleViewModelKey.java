package z.adv.presentation.fragments.permissionrationale;

public final class PermissionRationaleViewModelKey {
  /**
   * Returns the fully qualified class name of the rationale view model.
   */
  public static String getViewModelClassName() {
    // Plain literal, so renaming the view model class leaves this string unchanged.
    return "z.adv.presentation.fragments.permissionrationale.PermissionRationaleViewModel";
  }
}
