package app.presentation.fragments.main.promocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroPromoCodeViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelName();
    }


    public static String getViewModelName() {
        // The result is checkNotNullFromProvides applied to the fixed class name string.
        return Preconditions.checkNotNullFromProvides(IntroPromoCodeViewModelClassName.getClassName());
    }
}
