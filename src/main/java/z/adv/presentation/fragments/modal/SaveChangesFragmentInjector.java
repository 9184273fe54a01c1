/*
 * Lets a Dagger component inject fields into a SaveChangesTemplateDialogFragment.
 */
package z.adv.presentation.fragments.modal;

public interface SaveChangesFragmentInjector {
  void injectFragment(SaveChangesTemplateDialogFragment fragment);
}
