/*
 * Declares the entry point that fills the second apps fragment's injected fields.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2;

public interface AppsV2FragmentComponent {
  void injectAppsV2Fragment(AppsV2Fragment fragment);
}
