/*
 * Exposes the AvatarViewModel class name as a Dagger Factory of String. The static method and
 * get() return the same null-checked value.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarViewModelKeyProvider implements Factory<String> {
    public static String viewModelKey() {
        // checkNotNullFromProvides throws on null; the constant name is non-null, so it passes
        // through unchanged.
        return Preconditions.checkNotNullFromProvides(AvatarViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
