package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

import di.core.NullChecks;
import di.core.ValueFactory;

/**
 * Provides the view model's class name as its key.
 */
public final class EditProfileViewModelKey implements ValueFactory<String> {
    /**
     * The key is the view model class name, checked for null before it is returned.
     */
    public static String getKey() {
    return NullChecks.checkNotNull(EditProfileViewModelName.viewModelClassName());
  }
}
