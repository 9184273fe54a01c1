/*
 * Shows a full-screen onboarding dialog that holds three pages in a ViewPager2 and a timeline page
 * indicator that moves to the next page when the current timeline finishes. Swipes, taps near
 * either edge and the indicator's finish callback all change the page, and each change reports the
 * matching OnboardingStep to the view model. render maps the state's step back to a pager
 * position. A long press pauses the timeline and the next finger lift resumes it. The pager and
 * indicator callbacks are attached in onStart and removed in onStop.
 */
package app.presentation.fragments.main.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.android.ui.dpToPxFloat
import app.ui.binding.OnboardingBinding
import app.ui.extensions.animateSlide
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import app.presentation.fragments.main.onboarding.viewpager.OnboardingPagerAdapter
import app.presentation.fragments.main.onboarding.viewpager.ParallaxPageTransformer

@AndroidEntryPoint
class OnboardingDialogFragment :
    Hilt_OnboardingDialogFragment<OnboardingBinding, OnboardingViewModel, OnboardingState, OnboardingState, OnboardingAction>(),
    Callback {

    override val viewModel: OnboardingViewModel by viewModels()
    private val binding get() = getBinding()
    /**
     * Maps pager positions to steps in both directions. onPageSelected uses getValue, which throws
     * for a position with no entry, and render throws IllegalArgumentException for a step with no
     * position, so the keys must cover every page the adapter creates.
     */
    private val stepPositions = linkedMapOf(
        0 to OnboardingStep.WELCOME,
        1 to OnboardingStep.ROOMS,
        2 to OnboardingStep.DELETE_OTHER
    )

    private lateinit var pagerAdapter: OnboardingPagerAdapter
    private lateinit var pageTransformer: ParallaxPageTransformer
    private lateinit var gestureDetector: GestureDetector
    private lateinit var gestureListener: GestureListener

    @Inject
    internal lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val layoutResId: Int = R.layout.dialog_fragment_onboarding

    override fun createBinding(view: View): OnboardingBinding {
        return OnboardingBinding.bind(view)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()

        binding.closeButton.setOnClickListener { dismiss() }
        setupPager()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops the timeline while the dialog is not in the foreground, so the pager
        // does not auto-advance unseen.
        binding.pageIndicator.pauseCurrentTimeline()
    }

    override fun onResume() {
        super.onResume()
        if (binding.pageIndicator.isCurrentPaused()) {
            binding.pageIndicator.resumeCurrentTimeline()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairing this with onStop means page changes and timeline finishes are handled only while
        // the dialog is started.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.pageIndicator.onProgressFinishListener = progressFinishListener
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.pageIndicator.onProgressFinishListener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the dialog does
        // not get this theme.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Every dismissal sends the empty result here, whether it comes from the close button,
     * onComplete or outside the dialog. The listener only learns that onboarding ended.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This runs on any dismissal, not only the close button.
        viewModel.onFinishClicked()
        setFragmentResult(ONBOARDING_DIALOG_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onComplete() {
        dismiss()
    }

    /**
     * The position argument is ignored, so the move always starts from the pager's current item.
     * On the last page nothing happens.
     */
    private val progressFinishListener = { position: Int -> goToNextPage() }

    override fun render(state: OnboardingState) {
        // For example, a state with step ROOMS gives position 1.
        binding.viewPager.currentItem = stepPositions.filterValues { it == state.step }.keys
            .firstOrNull() ?: throw IllegalArgumentException("No position for ${state.step}")
    }

    override fun onEvent(event: OnboardingAction) = Unit

    private fun setupPager() {
        gestureListener = GestureListener()
        gestureDetector = GestureDetector(requireContext(), gestureListener)
        pagerAdapter = OnboardingPagerAdapter(this)
        pageTransformer =
            ParallaxPageTransformer(
                pageSize = requireContext().dpToPxFloat(40).toInt()
            )
        bindPager()
        // Runs after bindPager so the indicator gets one timeline per adapter page.
        updateIndicator()
    }

    private fun updateIndicator() {
        binding.pageIndicator.timelineCount = pagerAdapter.itemCount
    }

    private val pageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.selectStep(stepPositions.getValue(position))
            binding.pageIndicator.currentPosition = position
        }
    }

    private fun bindPager() {
        with(binding.viewPager) {
            adapter = pagerAdapter
            // Setting the limit to the item count keeps every page attached, so swiping back never
            // rebuilds a page.
            offscreenPageLimit = pagerAdapter.itemCount
            (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setPageTransformer(pageTransformer)
            // The listener's return value decides whether the RecyclerView's own touch handling
            // still receives the event.
            children.firstOrNull()?.setOnTouchListener { view, event ->
                onPagerTouch(this, event)
            }
        }
    }

    private fun goToNextPage() {
        with(binding.viewPager) {
            // With three pages this stops at index 2. goToPreviousPage uses the same guard at
            // index 0.
            if (currentItem != pagerAdapter.itemCount - 1) {
                // The step is reported before the slide starts. onPageSelected reports it again
                // when the page settles.
                stepPositions[currentItem + 1]?.also { viewModel.selectStep(it) }
                animateSlide(currentItem + 1, 400L)
            }
        }
    }

    private fun goToPreviousPage() {
        with(binding.viewPager) {
            if (currentItem != 0) {
                stepPositions[currentItem - 1]?.also { viewModel.selectStep(it) }
                animateSlide(currentItem - 1, 400L)
            }
        }
    }

    private fun onPagerTouch(pager: ViewPager2, event: MotionEvent): Boolean {
        // After a long press, the lift only resumes the timeline and does not count as a tap. The
        // lift is consumed unless a drag is in progress, in which case it passes through so the
        // pager can finish the swipe.
        return if (event.action == MotionEvent.ACTION_UP && binding.pageIndicator.isCurrentPaused()) {
            binding.pageIndicator.resumeCurrentTimeline()
            pager.scrollState != ViewPager2.SCROLL_STATE_DRAGGING
        } else {
            // Every other event goes to the gesture detector, which reports long presses and
            // single taps.
            gestureDetector.onTouchEvent(event)
        }
    }

    private inner class GestureListener : SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            binding.pageIndicator.pauseCurrentTimeline()
        }

        /**
         * A tap within 300 px of the right edge moves forward and a tap within 300 px of the left
         * edge moves back. For a width of 1080 px, x above 780 goes forward, x below 300 goes
         * back, and the middle is not consumed. On views narrower than 600 px the zones overlap,
         * and the right zone wins because it is checked first.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val width = binding.viewPager.width
            return when {
                // Right
                (e.x + 300 > width) -> {
                    goToNextPage()
                    true
                }
                // Left
                (e.x - 300 < 0) -> {
                    goToPreviousPage()
                    true
                }
                else -> false
            }
        }
    }

    companion object {
        /**
         * This is the fragment result key. The bundle sent under it is always empty.
         */
        const val ONBOARDING_DIALOG_KEY = "ONBOARDING_DIALOG_KEY"
    }
}
