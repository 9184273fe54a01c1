/*
 * Dagger Factory whose get() and static provide() return the sign-up view model class name, passed
 * through checkNotNullFromProvides, which throws on null.
 */
package presentation.fragments.main.nativeauth.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SignUpViewModelName.getViewModelClassName());
    }
}
