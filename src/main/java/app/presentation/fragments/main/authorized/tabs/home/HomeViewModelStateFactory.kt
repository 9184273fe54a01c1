/*
 * Supplies the interview state mapper, building a new InterviewStateMapper on every invoke instead
 * of sharing one.
 */
package app.presentation.fragments.main.authorized.tabs.home

import z.adv.presentation.fragments.main.authorized.tabs.home.interview.InterviewStateMapper

internal object HomeViewModelStateFactory : () -> InterviewStateMapper {
    override fun invoke(): InterviewStateMapper {
        return InterviewStateMapper()
    }
}
