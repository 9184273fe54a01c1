/*
 * Provides the view model key, the name from RunningViewModelName passed through a null check. get
 * simply forwards to the static getViewModelKey.
 */
package z.adv.presentation.fragments.main.authorized.running;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunningViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(RunningViewModelName.getClassName());
    }
}
