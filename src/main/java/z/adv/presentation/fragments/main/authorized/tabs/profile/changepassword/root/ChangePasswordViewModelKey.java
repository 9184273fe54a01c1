package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

import di.core.NullChecks;
import di.core.ValueFactory;

/**
 * Provides the view model's class name as its key.
 */
public final class ChangePasswordViewModelKey implements ValueFactory<String> {
    /**
     * The key is the view model class name, checked for null before it is returned.
     */
    public static String getKey() {
    return NullChecks.checkNotNull(ChangePasswordViewModelName.viewModelClassName());
  }
}
