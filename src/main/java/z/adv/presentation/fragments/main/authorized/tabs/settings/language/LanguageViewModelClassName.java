/*
 * Supplies the fully qualified name of the language view model class as a string key.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language;

public final class LanguageViewModelClassName {
    public static String provideViewModelName() {
        return "z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageViewModel";
    }
}
