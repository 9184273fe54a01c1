package z.adv.presentation.fragments.main.authorized.tabs.support.root;

/**
 * Hilt_SupportFragment casts its component to this type and calls it at most once per fragment.
 */
public interface SupportFragmentInjector {
  void injectSupportFragment(SupportFragment supportFragment);

}
