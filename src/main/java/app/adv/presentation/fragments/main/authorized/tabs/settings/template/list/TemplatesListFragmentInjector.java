/*
 * Component contract that the Hilt base fragment casts to for injection on first attach.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

public interface TemplatesListFragmentInjector {
  void inject(TemplatesListFragment fragment);
}
