/*
 * Exposes the change-old-password view model's class name as a Dagger Factory; get forwards to
 * provide, which fails on a null name.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ChangeOldPasswordViewModelKeyProvider implements Factory<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ChangeOldPasswordViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
