/*
 * Lets the Hilt component fill the dependencies of a DeleteTemplateDialogFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete;

public interface DeleteTemplateDialogFragmentInjector {
  void injectDeleteTemplateDialogFragment(DeleteTemplateDialogFragment deleteTemplateDialogFragment);
}
