/*
 * Shows a balance warning strip whose text, colour, icon and looping animation follow the level
 * that balanceLevel derives from the state's balance, and which the user can swipe away. render
 * maps the state to a level and picks an OverlayBalanceWarningModel for it. It binds message, icon
 * and animation, then decides whether to slide the strip open or closed. The swipe listener shares
 * the swiping and dismissing flags with those steps. A finished dismissal records the level in
 * shownLevels, so scheduleSwipeHint skips that level afterwards. The top direction is enabled only
 * just before opening and is disabled again whenever a swipe closes.
 */
package app.ui.overlay.balancewarning

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.android.ui.getColorCompat
import app.config.resources.ResourcesAppConfig
import app.overlay.BalanceLevel
import app.overlay.BaseStateHolder
import app.overlay.balanceLevel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.consumer.TranslucentSlidingConsumer
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import io.talvaria.app.R

class OverlayBalanceWarningHolder(view: View) : BaseStateHolder<OverlayBalanceWarningState>(view) {

    /**
     * Created on first use. Only the HARDEST model reads it, for iconVisible. NONE mode does no
     * locking, so access from more than one thread is not guarded.
     */
    private val overlayView: ResourcesAppConfig by lazy(LazyThreadSafetyMode.NONE) { ResourcesAppConfig(view.context) }
    /**
     * Null until setClickAction is called; until then a tap on container does nothing.
     */
    private var clickAction: (() -> Unit)? = null
    /**
     * The listener reads this when a swipe closes, so the level recorded is the one current at
     * close time, not at open time.
     */
    private var currentLevel: BalanceLevel = BalanceLevel.NONE

    private val swipeWrapper: SmartSwipeWrapper = view.findViewById(R.id.wrapper)
    private val container: View = view.findViewById(R.id.container)
    private val messageText: TextView = view.findViewById(R.id.text)
    private val iconView: ImageView = view.findViewById(R.id.icon)
    /**
     * Nullable, so init and bindAnimation skip all animation work when the layout lacks this view.
     */
    private val animationView: LottieAnimationView? = view.findViewById(R.id.animation)

    /**
     * A missing key counts as not yet dismissed. Nothing here removes entries, so once a level is
     * recorded this holder never schedules it again.
     */
    private val shownLevels = mutableMapOf<BalanceLevel, Boolean>()

    /**
     * Tracks whether onSwipeStateChanged last reported status 1. While true, scheduleSwipeHint
     * will not start another open.
     */
    private var swiping = false
    private var dismissing = false
    private val swipeListener = object : SimpleSwipeListener() {
        override fun onSwipeStart(wrapper: SmartSwipeWrapper?, action: SwipeConsumer?, status: Int) {
            // Makes the invisible wrapper drawable while its content moves.
            swipeWrapper.visibility = View.VISIBLE
        }

        override fun onSwipeClosed(
            wrapper: SmartSwipeWrapper?,
            action: SwipeConsumer?,
            status: Int
        ) {
            // dismissing is set in onSwipeOpened and cleared here, so only a finished dismissal marks
            // the current level.
            if (dismissing) {
                dismissing = false

                // Don't show it again for this level
                shownLevels[currentLevel] = true
            }

            // Hide the view again
            swipeWrapper.visibility = View.INVISIBLE

            // Locks the top direction again until scheduleSwipeHint re-enables it just before its
            // next open.
            action?.disableTop()
        }

        override fun onSwipeStateChanged(
            wrapper: SmartSwipeWrapper?,
            action: SwipeConsumer?,
            status: Int,
            i1: Int,
            v: Float
        ) {
            swiping = status == 1
        }

        override fun onSwipeOpened(
            wrapper: SmartSwipeWrapper?,
            action: SwipeConsumer?,
            status: Int
        ) {
            dismissing = true
        }
    }
    private val rootView: View = view

    init {
        // Starts hidden. onSwipeStart shows the wrapper when a swipe begins and onSwipeClosed hides it
        // again.
        swipeWrapper.visibility = View.INVISIBLE
        // Only this one consumer is added; showSwipeHint and scheduleSwipeHint fetch it again by
        // type. The top direction starts disabled, so no swipe can begin before a hint opens it.
        swipeWrapper.addConsumer(TranslucentSlidingConsumer())
            .setRelativeMoveFactor(1f)
            .addListener(swipeListener)
            .disableTop()
        // Once played, the animation loops until bindAnimation cancels it for a non-animated
        // level.
        animationView?.repeatCount = LottieDrawable.INFINITE
        // The lambda reads clickAction at tap time, so later setClickAction calls take effect
        // without registering a new listener.
        container.setOnClickListener {
            clickAction?.invoke()
        }
    }

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    /**
     * NONE returns the same resources as SOFT, so when the warning clears, the strip keeps the
     * soft text while showSwipeHint closes it. Only HARDEST sets animated.
     */
    private fun modelFor(level: BalanceLevel): OverlayBalanceWarningModel = when (level) {
        BalanceLevel.NONE -> OverlayBalanceWarningModel(
            titleRes = R.string.overlay_balance_warning_soft,
            colorRes = R.color.design_palette_dark,
            iconRes = R.drawable.ic_overlay_balance_warning_soft,
            iconVisible = true
        )
        BalanceLevel.SOFT -> OverlayBalanceWarningModel(
            titleRes = R.string.overlay_balance_warning_soft,
            colorRes = R.color.design_palette_dark,
            iconRes = R.drawable.ic_overlay_balance_warning_soft,
            iconVisible = true
        )
        BalanceLevel.STRONG -> OverlayBalanceWarningModel(
            titleRes = R.string.overlay_balance_warning_strong,
            colorRes = R.color.design_palette_primary_red_0,
            iconRes = R.drawable.ic_overlay_balance_warning_strong,
            iconVisible = true
        )
        BalanceLevel.HARDEST -> OverlayBalanceWarningModel(
            titleRes = R.string.overlay_balance_warning_hardest,
            colorRes = R.color.design_palette_primary_red_0,
            iconRes = R.drawable.ic_overlay_balance_warning_hardest,
            iconVisible = overlayView.showHardestIconOverlayBalanceWarning(),
            animationRes = R.raw.anim_critical_incoin,
            animated = true
        )
    }

    private fun bindIcon(model: OverlayBalanceWarningModel) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        iconView.visibility = if (model.iconVisible) View.VISIBLE else View.INVISIBLE
        iconView.setImageResource(model.iconRes)
    }

    private fun bindAnimation(model: OverlayBalanceWarningModel) {
        val animation = animationView ?: return
        // Without an animation this calls cancelAnimation(); when isAnimating() is true it leaves the running
        // animation alone. In both cases it never loads animationRes.
        if (!model.animated) {
            animation.cancelAnimation()
            return
        }
        // A repeated HARDEST render while the loop plays ends here, so the loop is not restarted
        // from the beginning.
        if (animation.isAnimating()) {
            return
        }

        model.animationRes?.let { rawRes ->
            animation.setAnimation(rawRes)
        }
        animation.playAnimation()
    }

    private fun bindMessage(model: OverlayBalanceWarningModel) {
        messageText.setText(model.titleRes)
        messageText.setTextColor(view.context.getColorCompat(model.colorRes))
    }

    /**
     * Runs for NONE. If the strip is open, it closes it with animation. onSwipeClosed then clears
     * dismissing and records currentLevel, which is NONE at that point.
     */
    private fun showSwipeHint() {
        if (!dismissing)
            return

        swipeWrapper.getConsumerByType(TranslucentSlidingConsumer::class.java).close(true)
    }

    /**
     * For example, a STRONG render with shownLevels[STRONG] unset and no swipe running posts an
     * open. After the user dismisses it, later STRONG renders return here. Posting defers the open
     * until the current render has finished binding.
     */
    private fun scheduleSwipeHint() {
        if (dismissing || swiping || shownLevels[currentLevel] == true) {
            return
        }

        swipeWrapper.post {
            swipeWrapper.getConsumerByType(TranslucentSlidingConsumer::class.java).enableTop()
                .open(true, 4)
        }
    }

    private fun applyLevelBehavior(level: BalanceLevel) {
        when (level) {
            BalanceLevel.NONE -> showSwipeHint()
            BalanceLevel.SOFT, BalanceLevel.STRONG, BalanceLevel.HARDEST -> scheduleSwipeHint()
        }
    }

    /**
     * Returns the constructor's view as it is; nothing is inflated.
     */
    override fun inflateView() = rootView

    override fun render(state: OverlayBalanceWarningState) {
        // Set before any binding, so swipe callbacks that arrive later see this level.
        currentLevel = balanceLevel(state.balance)
        val model = modelFor(currentLevel)
        bindMessage(model)
        bindIcon(model)
        bindAnimation(model)
        applyLevelBehavior(currentLevel)
    }
}
