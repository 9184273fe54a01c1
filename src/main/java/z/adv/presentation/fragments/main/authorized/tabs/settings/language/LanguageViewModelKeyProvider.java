package z.adv.presentation.fragments.main.authorized.tabs.settings.language;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class LanguageViewModelKeyProvider implements hefvkgec_2<String> {
    public static String provideViewModelName() {
        // The key is derived from LanguageViewModelClassName's string rather than from the class
        // itself.
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(LanguageViewModelClassName.provideViewModelName());
    }
}
