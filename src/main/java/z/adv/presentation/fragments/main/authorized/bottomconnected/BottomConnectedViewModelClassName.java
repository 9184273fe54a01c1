/*
 * Supplies the fully qualified name of the bottom-connected view model as a fixed string.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected;

public final class BottomConnectedViewModelClassName {
  public static String get() {
    return "z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedViewModel";
  }
}
