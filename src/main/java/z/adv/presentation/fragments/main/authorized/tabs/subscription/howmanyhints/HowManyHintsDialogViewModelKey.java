package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints;

import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * Provides the key of the {@link HowManyHintsDialogViewModel}.
 */
public final class HowManyHintsDialogViewModelKey implements winpjcbv.hefvkgec.hefvkgec_2<String> {
    public static String viewModelKey() {
        // The key is the canonical name passed through winpjcbv_2.wfolgmqh, so it follows any name
        // change.
        return winpjcbv_2.wfolgmqh(HowManyHintsDialogViewModelName.viewModelName());
    }
}
