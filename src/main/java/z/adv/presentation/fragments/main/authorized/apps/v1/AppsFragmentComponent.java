/*
 * Declares the entry point that fills the apps fragment's injected fields.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1;

public interface AppsFragmentComponent {
  void injectAppsFragment(AppsFragment fragment);
}
