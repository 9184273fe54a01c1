/*
 * Dagger Factory that supplies the entry view model's fully qualified class name; get and the
 * static getViewModelKey return the same constant string.
 */
package app.presentation.activities.entry;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EntryViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return Preconditions.checkNotNull(EntryViewModelName.getViewModelClassName());
    }
}
