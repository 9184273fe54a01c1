/*
 * Static helpers that set two fields of a HintAlertDialogFragment directly: a ScreenSizeProvider
 * into screenInfoProvider and a NumberRange into hintAlertValidationAssistant. Each call
 * overwrites any earlier value, and each field must be visible from this package.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

import app.auth.logout.NumberRange;
import app.prefs.api.ScreenSizeProvider;

public final class HintAlertDialogFragmentFieldInjector {
  public static void injectViewModelFactory(HintAlertDialogFragment hintAlertDialogFragment, ScreenSizeProvider screenSizeProvider) {
    hintAlertDialogFragment.screenInfoProvider = screenSizeProvider;
  }

  public static void injectResultHandler(HintAlertDialogFragment hintAlertDialogFragment, NumberRange hintAlertValidationAssistant) {
    hintAlertDialogFragment.hintAlertValidationAssistant = hintAlertValidationAssistant;
  }
}
