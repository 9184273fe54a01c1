package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TellUsReasonViewModelKey implements Factory<String> {
	@Override
	public String get() {
		return provideKey();
	}

	public static String provideKey(){
		// The key is what Preconditions.checkNotNullFromProvides yields for the view model's class name.
		return Preconditions.checkNotNullFromProvides(TellUsReasonViewModelName.className());
	}
}
