/*
 * Lets the Hilt component fill the dependencies of a TemplateEditFragment.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

public interface TemplateEditFragmentInjector {
  void injectTemplateEditFragment(TemplateEditFragment templateEditFragment);
}
