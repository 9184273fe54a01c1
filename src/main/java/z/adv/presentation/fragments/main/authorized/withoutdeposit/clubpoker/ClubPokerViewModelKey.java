package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class ClubPokerViewModelKey implements hefvkgec_2<String> {
	public static String provideKey(){
		// The key is whatever winpjcbv_2.wfolgmqh returns for that class name.
		return winpjcbv_2.wfolgmqh(ClubPokerViewModelName.className());
	}
}
