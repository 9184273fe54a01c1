/*
 * Holds the fully qualified FarmAuthViewModel class name as a constant string.
 */
package app.presentation.fragments.main.farmauth;

public final class FarmAuthViewModelName {
    public static String getViewModelName() {
      return "app.presentation.fragments.main.farmauth.FarmAuthViewModel";
    }
}
