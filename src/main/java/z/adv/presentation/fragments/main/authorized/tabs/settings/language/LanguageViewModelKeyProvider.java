/*
 * Dagger factory for the language view model name; get() just returns the same non-null-checked
 * string.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language;

import dagger.internal.Factory;

public final class LanguageViewModelKeyProvider implements Factory<String> {
    public static String provideViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LanguageViewModelClassName.provideViewModelName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}
