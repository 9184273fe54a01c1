package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the view model's class name as its key.
 */
public final class EditProfileViewModelKey implements Factory<String> {
    /**
     * The key is the view model class name, checked for null before it is returned.
     */
    public static String getKey() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModelName.viewModelClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
