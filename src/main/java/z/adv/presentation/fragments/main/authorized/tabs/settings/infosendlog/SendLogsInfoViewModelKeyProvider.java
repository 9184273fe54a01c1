package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class SendLogsInfoViewModelKeyProvider implements hefvkgec_2<String> {
    public static String provideViewModelName() {
        // The key is built from SendLogsInfoViewModelClassName's string, not from the class
        // itself.
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(SendLogsInfoViewModelClassName.provideViewModelName());
    }
}
