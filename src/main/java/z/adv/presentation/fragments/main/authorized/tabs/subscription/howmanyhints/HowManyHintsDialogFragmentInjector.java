/*
 * Declares the single method a Hilt component uses to inject HowManyHintsDialogFragment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints;

public interface HowManyHintsDialogFragmentInjector {
    void injectFragment(HowManyHintsDialogFragment howManyHintsDialogFragment);
}
