package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason

/**
 * Each value needs a string in reasonToStringRes and an option bound in onViewBound.
 */
enum class TellUsReason {
    AFRAID_PLAY_REAL_MONEY,
    WANT_ANOTHER_PLATFORM,
    SCARED_MAKE_DEPOSIT,
    ALREADY_KNOW_THIS
}
