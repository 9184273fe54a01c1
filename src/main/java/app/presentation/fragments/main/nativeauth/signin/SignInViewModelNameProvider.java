/*
 * Dagger Factory whose get() forwards to the static provide(). That returns the sign-in view model
 * class name, passed through checkNotNullFromProvides, which throws on null.
 */
package app.presentation.fragments.main.nativeauth.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SignInViewModelName.getViewModelClassName());
    }
}
