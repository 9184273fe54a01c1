/*
 * Returns a fixed fully qualified class name string for the connection error view model.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror;

public final class ConnectionErrorViewModelName {
  public static String getViewModelClassName() {
    return "z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorViewModel";
  }
}
