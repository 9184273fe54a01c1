/*
 * Contract the Hilt component implements to fill SendLogsInfoDialogFragment's fields.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

public interface SendLogsInfoDialogFragmentInjector {
    void inject(SendLogsInfoDialogFragment sendLogsInfoDialogFragment);
}
