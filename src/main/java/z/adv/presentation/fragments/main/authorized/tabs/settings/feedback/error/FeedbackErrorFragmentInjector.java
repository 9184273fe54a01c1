/*
 * Declares the one method the fragment's component uses to fill a FeedbackErrorFragment's
 * dependencies.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error;

public interface FeedbackErrorFragmentInjector
{
    void injectFragment(FeedbackErrorFragment fragment);
}
