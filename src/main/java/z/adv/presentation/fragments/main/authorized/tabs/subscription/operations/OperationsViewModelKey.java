package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations;

import winpjcbv.hefvkgec.hefvkgec_2;

/**
 * Provides the key of the {@link OperationsViewModel}.
 */
public final class OperationsViewModelKey implements hefvkgec_2<String> {
    public static String viewModelKey() {
        // The key is OperationsViewModelName's canonical name passed through winpjcbv_2.wfolgmqh.
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(OperationsViewModelName.viewModelName());
    }
}
