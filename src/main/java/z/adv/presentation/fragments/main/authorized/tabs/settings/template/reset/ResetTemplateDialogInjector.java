/*
 * Component contract that the Hilt base dialog fragment casts to for injection on first attach.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset;

public interface ResetTemplateDialogInjector {
  void inject(ResetTemplateDialogFragment fragment);
}
