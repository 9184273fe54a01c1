package app.presentation.fragments.main.promocode;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class IntroPromoCodeViewModelNameProvider implements hefvkgec_2<String> {

    public static String getViewModelName() {
        // The result is wfolgmqh applied to the fixed class name string.
        return winpjcbv_2.wfolgmqh(IntroPromoCodeViewModelClassName.getClassName());
    }
}
