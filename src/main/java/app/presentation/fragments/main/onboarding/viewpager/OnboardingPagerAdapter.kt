/*
 * Feeds the onboarding pager a fixed count of three pages, each an OnboardingFragmentSlide
 * inflating its own layout, with fragments created on demand by position.
 */
package app.presentation.fragments.main.onboarding.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.talvaria.app.R

class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 3

    /**
     * Any position past 1 yields the last layout.
     */
    override fun createFragment(position: Int): OnboardingFragmentSlide = when (position) {
        0 -> OnboardingFragmentSlide(R.layout.dialog_fragment_onboarding_welcome)
        1 -> OnboardingFragmentSlide(R.layout.dialog_fragment_onboarding_rooms)
        else -> OnboardingFragmentSlide(R.layout.dialog_fragment_onboarding_delete_other)
    }

}
