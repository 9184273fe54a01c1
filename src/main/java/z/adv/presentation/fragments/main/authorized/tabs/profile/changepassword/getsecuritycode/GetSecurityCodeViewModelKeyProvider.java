/*
 * Serves the security-code view model's class name as a Dagger Factory; get forwards to the static
 * provide, which throws if the name comes back null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GetSecurityCodeViewModelKeyProvider implements Factory<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(GetSecurityCodeViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return provide();
    }
}
