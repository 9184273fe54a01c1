/*
 * Supplies TabContainerViewModel's qualified class name as a string key, failing if the name comes
 * back null.
 */
package app.presentation.fragments.main.authorized.tabs.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabContainerViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(TabContainerViewModelName.getClassName());
    }
}
