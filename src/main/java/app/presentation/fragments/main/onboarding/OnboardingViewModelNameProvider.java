package app.presentation.fragments.main.onboarding;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class OnboardingViewModelNameProvider implements hefvkgec_2<String> {

    public static String getViewModelName() {
        // The returned value comes from wfolgmqh applied to the fixed class name.
        return winpjcbv_2.wfolgmqh(OnboardingViewModelClassName.getClassName());
    }
}
