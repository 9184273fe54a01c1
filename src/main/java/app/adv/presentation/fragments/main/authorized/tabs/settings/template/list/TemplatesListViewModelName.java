/*
 * Holds the fixed, fully qualified view model class name that the key factory returns.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

public final class TemplatesListViewModelName {
  public static String getViewModelName() {
    return "app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListViewModel";
  }
}
