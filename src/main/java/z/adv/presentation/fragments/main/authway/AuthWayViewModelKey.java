package z.adv.presentation.fragments.main.authway;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class AuthWayViewModelKey implements hefvkgec_2<String> {
	public static String provideKey(){
		// The key is the result of winpjcbv_2.wfolgmqh on the view model's class name.
		return winpjcbv_2.wfolgmqh(AuthWayViewModelName.className());
	}
}
