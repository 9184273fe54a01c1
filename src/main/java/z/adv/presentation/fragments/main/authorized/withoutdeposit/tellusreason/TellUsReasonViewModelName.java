package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason;

/**
 * Returns the TellUsReasonViewModel class name that TellUsReasonViewModelKey provides as its key.
 */
public final class TellUsReasonViewModelName {
	public static String className(){
		return "z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonViewModel";
	}
}
