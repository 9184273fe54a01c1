/*
 * Holds the fixed, fully qualified dialog view model class name that the key factory returns.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset;

public final class ResetTemplateDialogViewModelName {
  public static String getViewModelName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogViewModel";
  }
}
