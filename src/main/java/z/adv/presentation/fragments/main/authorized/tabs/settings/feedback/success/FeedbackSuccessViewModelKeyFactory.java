/*
 * Exposes the fixed FeedbackSuccessViewModel class-name string as a Dagger Factory for use as a
 * view-model key; get simply calls create.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackSuccessViewModelKeyFactory implements Factory<String>
{
    public static String create()
    {
        // checkNotNullFromProvides throws if the name source ever returns null.
        return Preconditions.checkNotNullFromProvides(FeedbackSuccessViewModelName.get());
    }

    @Override
    public String get() {
        return create();
    }
}
