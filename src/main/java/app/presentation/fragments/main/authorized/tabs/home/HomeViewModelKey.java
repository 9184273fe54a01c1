/*
 * Provides HomeViewModel's qualified class name as a string key, rejecting a null result.
 */
package app.presentation.fragments.main.authorized.tabs.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(HomeViewModelName.getClassName());
    }
}
