/*
 * Returns the fully qualified ClubPokerViewModel class name, which ClubPokerViewModelKey hands out
 * as its key.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

public final class ClubPokerViewModelName {
	public static String className(){
		return "z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerViewModel";
	}
}
