package z.adv.presentation.fragments.main.authway;

/**
 * Returns the AuthWayViewModel class name that AuthWayViewModelKey provides as its key.
 */
public final class AuthWayViewModelName {
	public static String className(){
		return "z.adv.presentation.fragments.main.authway.AuthWayViewModel";
	}
}
