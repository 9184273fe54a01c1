package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class TellUsReasonViewModelKey implements hefvkgec_2<String> {
	public static String provideKey(){
		// The key is what winpjcbv_2.wfolgmqh yields for the view model's class name.
		return winpjcbv_2.wfolgmqh(TellUsReasonViewModelName.className());
	}
}
