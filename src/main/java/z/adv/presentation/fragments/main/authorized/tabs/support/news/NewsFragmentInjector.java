package z.adv.presentation.fragments.main.authorized.tabs.support.news;

/**
 * Hilt_NewsDialogFragment casts its component to this type and calls it at most once per fragment.
 */
public interface NewsFragmentInjector {
  void injectNewsDialogFragment(NewsDialogFragment newsDialogFragment);

}
