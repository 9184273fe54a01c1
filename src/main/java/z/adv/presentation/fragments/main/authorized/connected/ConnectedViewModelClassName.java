/*
 * Supplies the fully qualified name of the connected view model as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.connected;

public final class ConnectedViewModelClassName {
  public static String get() {
    return "z.adv.presentation.fragments.main.authorized.connected.ConnectedViewModel";
  }
}
