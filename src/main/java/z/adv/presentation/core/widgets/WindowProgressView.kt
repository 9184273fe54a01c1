/*
 * Shows a progress overlay with a spinning circle and an optional message on top of a fragment's
 * activity window. setShowing(true) adds the inflated layout to the window's decor view and
 * registers this object as an observer of the fragment's lifecycle. setShowing(false) or the
 * fragment's ON_DESTROY removes both again. While the overlay is attached, ON_RESUME starts the
 * rotation and ON_PAUSE stops it. The attached flag stops repeated show or hide calls from adding
 * or removing the overlay twice.
 */
package z.adv.presentation.core.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.binding.MessageItemBinding
import io.talvaria.app.R

class WindowProgressView(private val fragment: Fragment) : LifecycleObserver {

    /**
     * Read at construction, so the fragment must already be attached to an activity or
     * requireActivity throws.
     */
    private val window = fragment.requireActivity().window

    private var binding: MessageItemBinding = LayoutInflater.from(window.context)
        .inflate(R.layout.view_window_progress, null, false).let {
            MessageItemBinding.bind(it)
        }

    private var attached: Boolean = false
    private var rotateAnimation: RotateAnimation? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        detach()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startAnimationRotate() {
        // One full turn every 2000 ms around the view's own centre, repeating until cancelled.
        rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation?.duration = 2000
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.repeatCount = Animation.INFINITE

        // If the fragment is not resumed yet, the start is posted to the circle's queue, and the
        // null check skips it when a pause has cleared the animation first.
        if (fragment.isResumed) {
            binding.circle.startAnimation(rotateAnimation)
        } else {
            binding.circle.post {
                rotateAnimation?.let {
                    binding.circle.startAnimation(it)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopAnimationRotate() {
        binding.circle.clearAnimation()
        rotateAnimation?.cancel()
        // Set to null so that a start posted before the pause does nothing when it runs.
        rotateAnimation = null
    }

    private fun detach() {
        if (!attached) return
        attached = false
        // The observer is removed before the view, so no later lifecycle event restarts the
        // animation on a removed overlay.
        fragment.lifecycle.removeObserver(this)
        (window.decorView as ViewGroup).removeView(binding.root)
        stopAnimationRotate()
    }

    private fun attach() {
        if (attached) return
        attached = true
        fragment.lifecycle.addObserver(this)
        window.decorView.clearFocus()
        (window.decorView as ViewGroup).addView(binding.root)
        startAnimationRotate()
    }

    fun setMessage(textId: Int) {
        // A value of 0 means no message, and the layout's current text is kept.
        if (textId != 0) {
            binding.message.setText(textId)
        }
    }

    fun setShowing(isShowing: Boolean) {
        if (isShowing) {
            attach()
        } else {
            detach()
        }
    }

    companion object {
    }
}
