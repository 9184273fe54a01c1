package z.adv.presentation.fragments.main.authorized.running;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class RunningViewModelKeyProvider implements hefvkgec_2<String> {
    /**
     * The key is derived from the fixed class-name string in RunningViewModelName.
     */
    public static String getViewModelKey() {
        return winpjcbv_2.wfolgmqh(RunningViewModelName.getClassName());
    }
}
