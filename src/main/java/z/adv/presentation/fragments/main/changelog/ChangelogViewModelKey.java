/*
 * Supplies the changelog view model's class name through Dagger's Factory interface, after a
 * not-null check that this constant always passes.
 */
package z.adv.presentation.fragments.main.changelog;

import dagger.internal.Factory;

public final class ChangelogViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return createKey();
    }

    public static String createKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChangelogViewModelName.viewModelClassName());
    }
}
