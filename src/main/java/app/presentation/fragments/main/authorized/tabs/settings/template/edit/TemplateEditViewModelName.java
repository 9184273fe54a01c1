/*
 * Returns a fixed, fully qualified class name string that TemplateEditViewModelKey uses as its
 * key.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

public final class TemplateEditViewModelName {
  public static String getViewModelName() {
    return "app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditViewModel";
  }
}
