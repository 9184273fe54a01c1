package app.presentation.fragments.main.onboarding.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.presentation.fragments.main.onboarding.Callback
import io.talvaria.app.R

class OnboardingFragmentSlide() : Fragment() {

    /**
     * The layout is kept in the arguments, so a slide that the fragment manager rebuilds after a
     * rotation or a process restore shows the same page.
     */
    constructor(layoutId: Int) : this() {
        arguments = bundleOf(KEY_LAYOUT_ID to layoutId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(KEY_LAYOUT_ID), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStartClick()
    }

    private fun setupStartClick() {
        // The button may be absent from a slide's layout, in which case no listener is set.
        view?.findViewById<View?>(R.id.letsStart)?.setOnClickListener {
            // The click does nothing unless the parent fragment implements Callback.
            val callback = parentFragment as? Callback
            callback?.onComplete()
        }
    }

    private companion object {
        const val KEY_LAYOUT_ID = "layout_id"
    }
}
