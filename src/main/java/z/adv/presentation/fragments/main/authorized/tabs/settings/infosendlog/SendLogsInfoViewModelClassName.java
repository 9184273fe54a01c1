/*
 * Supplies the fully qualified name of the send-logs view model class as a string key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

public final class SendLogsInfoViewModelClassName {
    public static String provideViewModelName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogViewModel";
    }
}
