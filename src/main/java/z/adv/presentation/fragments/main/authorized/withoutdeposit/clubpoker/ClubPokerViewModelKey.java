package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubPokerViewModelKey implements Factory<String> {
	@Override
	public String get() {
		return provideKey();
	}

	public static String provideKey(){
		// The key is whatever Preconditions.checkNotNullFromProvides returns for that class name.
		return Preconditions.checkNotNullFromProvides(ClubPokerViewModelName.className());
	}
}
