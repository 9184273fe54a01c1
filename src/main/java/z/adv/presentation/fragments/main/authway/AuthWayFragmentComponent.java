/*
 * Declares the injection entry point that fills an AuthWayFragment's dependencies.
 */
package z.adv.presentation.fragments.main.authway;

public interface AuthWayFragmentComponent {
	void inject(AuthWayFragment authWayFragment);
}
