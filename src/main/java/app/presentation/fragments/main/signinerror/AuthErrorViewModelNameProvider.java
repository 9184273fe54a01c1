package app.presentation.fragments.main.signinerror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthErrorViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelName();
    }


    public static String getViewModelName() {
        // The result is checkNotNullFromProvides applied to the fixed class name string.
        return Preconditions.checkNotNullFromProvides(AuthErrorViewModelClassName.getClassName());
    }
}
