/*
 * Supplies the new-password view model key: get() and the static getViewModelKey() both return the
 * name from NewPasswordViewModelName, and a null name is rejected.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPasswordViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }


    // Key under which the view model is registered.
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(NewPasswordViewModelName.getViewModelName());
    }

}
