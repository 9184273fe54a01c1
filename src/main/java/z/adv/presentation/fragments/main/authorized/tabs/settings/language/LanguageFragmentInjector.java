/*
 * Contract the Hilt component implements to fill LanguageFragment's fields.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language;

public interface LanguageFragmentInjector {
    void inject(LanguageFragment languageFragment);
}
