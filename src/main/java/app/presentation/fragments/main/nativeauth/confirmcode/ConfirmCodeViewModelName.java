/*
 * Holds the fully qualified ConfirmCodeViewModel class name as one constant string.
 */
package app.presentation.fragments.main.nativeauth.confirmcode;

public final class ConfirmCodeViewModelName {
    public static String getViewModelName() {
      return "app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeViewModel";
    }
}
