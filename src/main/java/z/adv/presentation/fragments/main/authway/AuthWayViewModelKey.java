package z.adv.presentation.fragments.main.authway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthWayViewModelKey implements Factory<String> {
	@Override
	public String get() {
		return provideKey();
	}

	public static String provideKey(){
		// The key is the result of Preconditions.checkNotNullFromProvides on the view model's class name.
		return Preconditions.checkNotNullFromProvides(AuthWayViewModelName.className());
	}
}
