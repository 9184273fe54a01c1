/*
 * Contract the Hilt component implements to fill SendLogsInfoDialogFragment2's fields.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

public interface SendLogsInfoDialogFragment2Injector {
    void inject(SendLogsInfoDialogFragment2 sendLogsInfoDialogFragment2);
}
