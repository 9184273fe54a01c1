package app.presentation.fragments.main.onboarding.viewpager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.presentation.fragments.main.onboarding.Callback
import io.talvaria.app.R

class OnboardingFragmentSlide(layoutId: Int) : Fragment(layoutId) {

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

}
