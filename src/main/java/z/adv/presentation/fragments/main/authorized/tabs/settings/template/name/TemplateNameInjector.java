/*
 * Component contract that the Hilt base fragment casts to for injection on first attach.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name;

public interface TemplateNameInjector {
  void inject(TemplateNameFragment fragment);
}
