package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

import app.auth.logout.cefoiunn_2;

public final class HintAlertDialogFragmentFieldInjector {
  /**
   * Despite its name, this sets screenInfoProvider, not a view model factory.
   */
  public static void injectViewModelFactory(HintAlertDialogFragment hintAlertDialogFragment, tbyjdqoo.tkqjneoa.xdszzlhh.cwivgsks.winpjcbv_2 screenSizeProvider) {
    hintAlertDialogFragment.screenInfoProvider = screenSizeProvider;
  }

  /**
   * Stores the assistant as given, with no null check.
   */
  public static void injectResultHandler(HintAlertDialogFragment hintAlertDialogFragment, cefoiunn_2 hintAlertValidationAssistant) {
    hintAlertDialogFragment.hintAlertValidationAssistant = hintAlertValidationAssistant;
  }
}
