/*
 * Supplies the change-password view model's fully qualified class name as a string key, through a
 * static call and a Factory instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the view model's class name as its key.
 */
public final class ChangePasswordViewModelKey implements Factory<String> {
    public static String getKey() {
    // checkNotNullFromProvides throws if the name comes back null.
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModelName.viewModelClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
