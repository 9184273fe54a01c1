/*
 * Returns a fixed, fully qualified class name string that DeleteTemplateViewModelKey uses as its
 * key when it is asked for one.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete;

public final class DeleteTemplateViewModelName {
  public static String getViewModelName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogViewModel";
  }
}
