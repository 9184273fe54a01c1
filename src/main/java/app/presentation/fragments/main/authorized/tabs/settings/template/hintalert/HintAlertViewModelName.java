/*
 * Returns a fixed, fully qualified class name string that HintAlertViewModelKey uses as its key.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

public final class HintAlertViewModelName {
  public static String getViewModelName() {
    return "app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogViewModel";
  }
}
