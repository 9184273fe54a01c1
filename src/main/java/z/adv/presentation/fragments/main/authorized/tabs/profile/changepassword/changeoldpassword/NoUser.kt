/*
 * Declares NoUser, a data-free singleton case of ChangeOldPasswordEvent.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

object NoUser : ChangeOldPasswordEvent()
