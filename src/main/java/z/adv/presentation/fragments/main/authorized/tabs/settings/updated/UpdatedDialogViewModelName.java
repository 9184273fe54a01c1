/*
 * Returns a fixed fully qualified class name, which UpdatedDialogViewModelKey.getKey passes
 * through a not-null check.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.updated;

public final class UpdatedDialogViewModelName {
  public static String getViewModelName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogViewModel";
  }
}
