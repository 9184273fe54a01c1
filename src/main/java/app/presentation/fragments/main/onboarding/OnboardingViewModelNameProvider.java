package app.presentation.fragments.main.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelName();
    }


    public static String getViewModelName() {
        // The returned value comes from checkNotNullFromProvides applied to the fixed class name.
        return Preconditions.checkNotNullFromProvides(OnboardingViewModelClassName.getClassName());
    }
}
