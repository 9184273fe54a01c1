/*
 * Implemented by the component that inject() casts generatedComponent() to.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save;

public interface SaveTemplateFragmentInjector {
  void injectFragment(SaveTemplateDialogFragment fragment);
}
