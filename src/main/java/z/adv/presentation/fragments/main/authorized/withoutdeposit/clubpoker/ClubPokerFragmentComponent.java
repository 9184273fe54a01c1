/*
 * Declares the injection entry point that fills a ClubPokerFragment's dependencies.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker;

public interface ClubPokerFragmentComponent {
	void inject(ClubPokerFragment clubPokerFragment);
}
