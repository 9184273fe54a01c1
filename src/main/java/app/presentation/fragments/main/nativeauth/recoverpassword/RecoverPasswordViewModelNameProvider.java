/*
 * Dagger Factory for the recover-password view model class name. get() and provide() both return
 * the same constant, and checkNotNullFromProvides would throw if it were null.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverPasswordViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RecoverPasswordViewModelName.getViewModelClassName());
    }
}
