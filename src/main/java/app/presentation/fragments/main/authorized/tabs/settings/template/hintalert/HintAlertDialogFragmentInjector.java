/*
 * Lets the Hilt component fill the dependencies of a HintAlertDialogFragment.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

public interface HintAlertDialogFragmentInjector {
  void injectHintAlertDialogFragment(HintAlertDialogFragment hintAlertDialogFragment);
}
