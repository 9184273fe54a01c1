package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason;

/**
 * Declares the injection entry point that supplies a TellUsReasonDialogFragment's dependencies.
 */
public interface TellUsReasonDialogFragmentComponent {
	void inject(TellUsReasonDialogFragment tellUsReasonDialogFragment);
}
