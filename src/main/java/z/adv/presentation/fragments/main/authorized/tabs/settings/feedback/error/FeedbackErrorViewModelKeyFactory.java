/*
 * Exposes the fixed FeedbackErrorViewModel class-name string as a Dagger Factory for use as a
 * view-model key; get simply calls create.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackErrorViewModelKeyFactory implements Factory<String>
{
    public static String create()
    {
        // checkNotNullFromProvides throws if the name source ever returns null.
        return Preconditions.checkNotNullFromProvides(FeedbackErrorViewModelName.get());
    }

    @Override
    public String get() {
        return create();
    }
}
