/*
 * Returns a fixed fully qualified class name, which SaveTemplateViewModelKey.getKey passes through
 * a not-null check.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save;

public final class SaveTemplateViewModelName {
  public static String getViewModelName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateDialogViewModel";
  }
}
