/*
 * Implemented by the component that UpdatedDialogFragment's inject call casts to.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.updated;

public interface UpdatedDialogFragmentInjector {
  void injectFragment(UpdatedDialogFragment fragment);
}
