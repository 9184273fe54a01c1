/*
 * Binds one selectable app row in a RecyclerView list: its title, icon and status text, the
 * install and update buttons, a selection switch, and two looping Lottie wave animations. bind
 * runs bindHeader and then bindButtons, which ends in bindAnimation. Each visual choice comes from
 * ResourcesAppConfig flags plus the item's installed, isCompatible and selected values. Listeners
 * are attached once in init and read the adapter position only at click time. Views looked up by
 * id are skipped when the layout lacks them.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.appitem

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ResourceCompat
import app.ui.binding.AppItemBinding
import app.config.resources.ResourcesAppConfig
import app.poker.cache.PokerApp
import app.alert.model.SelectableItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.preventDoubleClick
import app.ui.extensions.loadDrawableOrFallback
import com.airbnb.lottie.LottieAnimationView
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.home.iconanimation.BlinkingFadeAnimator
import z.adv.presentation.fragments.main.authorized.tabs.home.iconanimation.PulseInstallIcon

/**
 * Item holder for an app row; selection, install, update and open actions
 * are delegated to callbacks, and shouldAnimate decides whether waves are shown.
 */
class AppItemViewHolder(
    private val binding: AppItemBinding,
    private val onSelected: (Int, Boolean) -> Unit,
    private val onInstall: ((Int) -> Unit)?,
    private val onUpdate: ((Int) -> Unit)?,
    private val onOpen: ((Int) -> Unit)?,
    private val shouldAnimate: ((PokerApp) -> Boolean)?
) : BaseViewHolder<SelectableItem<PokerApp>>(binding.root) {
    /**
     * Created on first use from the root view's context, so the flags are read from the same
     * config on every bind.
     */
    private val state: ResourcesAppConfig by lazy { ResourcesAppConfig(binding.root.context) }
    companion object {
        // Labels longer than 7 characters are not shown as button text.
        private fun checkLength(s: String): Boolean = s.length<=7
    }
    /**
     * Forwards a toggle as onSelected(position, isChecked), so switching row 3 on calls
     * onSelected(3, true); it does nothing while animating is set or the holder has no adapter
     * position.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (animating) return@OnCheckedChangeListener
        val pos = position
        if (pos != RecyclerView.NO_POSITION) onSelected(pos, isChecked)
    }
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these are created on first access
     * without locking and must be first touched from one thread.
     */
    private val tapController: BlinkingFadeAnimator by lazy(LazyThreadSafetyMode.NONE) { BlinkingFadeAnimator() }
    private val installController: PulseInstallIcon by lazy(LazyThreadSafetyMode.NONE) { PulseInstallIcon(binding.install) }
    private val installWaveView: LottieAnimationView? by lazy(LazyThreadSafetyMode.NONE) { binding.root.findViewById(R.id.installWaveAnim) }
    private val switchWaveView: LottieAnimationView? by lazy(LazyThreadSafetyMode.NONE) { binding.root.findViewById(R.id.switchWaveAnim) }
    init {
        setListeners(binding)
        // Infinite repeat keeps both waves looping until hideWave or hideInstallWave cancels them.
        installWaveView?.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        switchWaveView?.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    }
    override fun bind(item: SelectableItem<PokerApp>) {
        bindHeader(binding, item)
        bindButtons(binding, item)
    }
    // ---------- Header (icon + title + status) ----------
    private fun bindHeader(binding: AppItemBinding, item: SelectableItem<PokerApp>) {
        val app = item.item
        binding.title.text = app.name
        binding.icon.loadDrawableOrFallback(app.icon, R.drawable.ic_app_placeholder)
        // The tap icon shows only when the openRoomFromIcon flag is on and the row is selected;
        // otherwise its blink is stopped.
        setTapIconVisible(state.openRoomFromIcon() && item.selected)
        binding.root.findViewById<TextView?>(R.id.subtitle)?.let { bindStatusText(it, item) }
    }
    private fun bindStatusText(textView: TextView, item: SelectableItem<PokerApp>) {
        val app = item.item
        // Not installed always maps to not_installed whatever isCompatible says; installed splits
        // into installed or not_updated by compatibility.
        val (stringRes, colorRes) = when {
            app.installed && app.isCompatible -> R.string.installed to R.color.installed
            app.installed && !app.isCompatible -> R.string.not_updated to R.color.not_updated
            else -> R.string.not_installed to R.color.not_installed
        }
        textView.setText(stringRes)
        textView.setTextColor(ResourceCompat.getColor(context, colorRes))
    }
    // ---------- Action buttons + switcher ----------
    private fun bindButtons(binding: AppItemBinding, item: SelectableItem<PokerApp>) {
        val app = item.item
        val isInstalled = app.installed
        val isCompatible = app.isCompatible
        val installImg = binding.root.findViewById<ImageView?>(R.id.installImage)
        val updateImg = binding.root.findViewById<ImageView?>(R.id.updateImage)
        // The install view and its image show only for apps that are not installed; updateImg is
        // hidden here and may be shown again by bindUpdateButton below, so this block must run
        // first.
        binding.root.findViewById<View?>(R.id.install)?.let {
            it.isVisible = !isInstalled
            installImg?.isVisible = !isInstalled
            when (it) {
                is TextView -> setInstallButton(it, updateImg)
            }
            updateImg?.isVisible = false
        }
        // The update button appears only for an installed app that is not compatible.
        val show = isInstalled && !isCompatible
        binding.root.findViewById<View?>(R.id.update)?.let {
            it.isVisible = show
            when (it) {
                is TextView -> bindUpdateButton(it, updateImg, show)
            }
        }
        binding.root.findViewById<TextView?>(R.id.gameTypes)?.let { textView ->
            val shouldShowConnectedText = state.openRoomFromIcon() && item.selected
            if (shouldShowConnectedText) {
                textView.setText(R.string.talvaria_is_connected)
            } else {
                textView.setText(app.supportedGameTypes)
            }
        }
        binding.switcher.apply {
            // The switch shows for installed, compatible apps, or for every app when the config
            // forces it visible.
            isVisible = (isInstalled && isCompatible) || state.isAppSwitcherVisible()
            // The listener is detached while isChecked is restored from the item, so rebinding
            // does not call onSelected; it is reattached afterwards for user toggles.
            setOnCheckedChangeListener(null)
            isChecked = item.selected
            setOnCheckedChangeListener(checkListener)
        }
        bindAnimation(item)
    }
    private fun bindAnimation(item: SelectableItem<PokerApp>) {
        val app = item.item
        playInstallWave(app)
        updateWave(app, item.selected)
    }
    private fun setInstallButton(button: TextView, updateImage: ImageView?) {
        val label = context.getString(R.string.install)
        // A label of up to 7 characters is shown as text on bg_app_install_update; an 8-character
        // label clears the text and uses bg_app_install instead.
        val short = checkLength(label)
        if (short) {
            button.text = label
            button.background =
                ResourceCompat.getDrawable(button.context, R.drawable.bg_app_install_update)
        } else {
            button.text = ""
            button.background =
                ResourceCompat.getDrawable(button.context, R.drawable.bg_app_install)
        }
    }
    private fun setTapIconVisible(visible: Boolean) {
        val tap = binding.root.findViewById<ImageView?>(R.id.tapIcon) ?: return
        // Alpha starts at 0 so the blink begins from transparent; INVISIBLE rather than GONE keeps
        // the icon's space in the layout.
        tap.alpha = 0f
        tap.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) tapController.start(tap) else tapController.stop()
    }
    private fun bindUpdateButton(button: TextView, updateImage: ImageView?, show: Boolean) {
        val label = context.getString(R.string.update)
        val short = checkLength(label)
        button.background =
            ResourceCompat.getDrawable(button.context, R.drawable.bg_app_install_update)
        // Short label: text shown and image hidden. Long label: text cleared and the image shown
        // only when the update button itself is visible.
        if (short) {
            button.text = label
            updateImage?.isVisible = false
        } else {
            button.text = ""
            updateImage?.isVisible = show
        }
    }
    // ---------- Wave animations (Lottie) ----------
    private fun hideWave() = switchWaveView?.run {
        isVisible = false
        cancelAnimation()
    }
    private fun hideInstallWave() {
        installController.stop()
        installWaveView?.run {
            isVisible = false
            cancelAnimation()
        }
    }
    // UI logic only; cross-domain logic provided by shouldAnimate callback.
    private fun playInstallWave(app: PokerApp) {
        // The install wave needs the wave flag on, an uninstalled app and a true answer from
        // shouldAnimate; a null callback counts as false.
        val shouldPlay =
            state.isWaveAnimationEnabled() &&
                    !app.installed &&
                    (shouldAnimate?.invoke(app) == true)
        if (!shouldPlay) {
            hideInstallWave()
            return
        }
        installController.start()
        installWaveView?.run {
            // Cancelling first restarts the wave from its start when a recycled holder is bound
            // again.
            cancelAnimation()
            isVisible = true
            setAnimation(R.raw.anim_app_wave)
            playAnimation()
        }
    }
    // If app can be selected, installed AND updated we update the wave
    private fun updateWave(app: PokerApp, selected: Boolean) {
        val installedAndCompatible = app.installed && app.isCompatible
        // The switch wave needs the wave flag, an installed and compatible app, an unselected row
        // and a true answer from shouldAnimate; selecting the row therefore stops it on the next
        // bind.
        if (!state.isWaveAnimationEnabled() ||
            !installedAndCompatible ||
            selected ||
            shouldAnimate?.invoke(app) != true
        ) {
            hideWave()
            return
        }
        switchWaveView?.run {
            isVisible = true
            cancelAnimation()
            setAnimation(R.raw.anim_app_wave)
            playAnimation()
        }
    }
    // ---------- Listeners ----------
    private fun setListeners(binding: AppItemBinding) {
        binding.switcher.setOnCheckedChangeListener(checkListener)
        // Touching the switch hides its wave at once; the next bind decides again through
        // updateWave.
        binding.switcher.setOnClickListener {
            hideWave() // stop wave if user touched switcher
        }
        binding.icon.setOnClickListener {
            // The double-click guard runs before the animating check, so it applies even to
            // ignored taps.
            it.preventDoubleClick()
            if (animating) return@setOnClickListener
            val pos = position
            if (pos != RecyclerView.NO_POSITION) onOpen?.invoke(pos)
        }
        binding.root.findViewById<View?>(R.id.install)?.setOnClickListener {
            // The install wave stops on any tap, even one that is then ignored because animating
            // is set or the position is gone.
            hideInstallWave()
            if (animating) return@setOnClickListener
            val pos = position
            if (pos != RecyclerView.NO_POSITION) onInstall?.invoke(pos)
        }
        binding.root.findViewById<View?>(R.id.update)?.setOnClickListener {
            if (animating) return@setOnClickListener
            val pos = position
            if (pos != RecyclerView.NO_POSITION) onUpdate?.invoke(pos)
        }
    }
}
