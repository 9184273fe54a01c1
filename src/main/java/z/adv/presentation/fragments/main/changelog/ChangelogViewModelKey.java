package z.adv.presentation.fragments.main.changelog;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class ChangelogViewModelKey implements hefvkgec_2<String> {
    /**
     * The key is derived from the fully qualified view-model class name.
     */
    public static String createKey() {
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(ChangelogViewModelName.viewModelClassName());
    }
}
