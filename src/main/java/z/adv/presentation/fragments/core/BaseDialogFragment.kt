/*
 * Base class for plain dialog fragments that tie a view model's state and events to a layout.
 * onCreateView applies the saved locale and inflates layoutResId. onViewCreated applies window
 * flags, binds the view binding to the view lifecycle, subscribes render to the view model's
 * distinct states, calls onViewBound and registers the view model as a lifecycle observer. Events
 * are attached in onResume and detached in onPause, and the state subscription is cleared in
 * onDestroyView.
 */
package z.adv.presentation.fragments.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.auth.logout.LocaleManager
import app.logging.mask
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.View2
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.core.mvvm.ViewBindingHolder
import z.adv.presentation.fragments.core.insets.WindowFlagsOptions
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<
        VB : ViewBinding,
        VM : BaseViewModel<S,P,E>,
        S :ViewState,
        P : SavedState<S>,
        E : ViewEvent>
    : DialogFragment(),  View2<S, E> {

    /**
     * Must be injected before onCreateView reads it, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localizationAssistant: LocaleManager

    private val logger: Logger = LoggerFactory.getLogger("UI")

    /**
     * Cleared, not disposed, in onDestroyView so that a recreated view can subscribe again.
     */
    private val disposables = CompositeDisposable()

    private val bindingHolder = ViewBindingHolder<VB>()

    protected abstract fun createBinding(view: View): VB

    protected abstract val viewModel: VM

    @get:LayoutRes
    protected abstract val layoutResId: Int

    protected open fun getViewConfig() = WindowFlagsOptions()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        debug("onCreate: " + savedInstanceState.toString().mask())
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        debug("onStart")
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        debug("onResume")
        viewModel.getEvents().attach(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        debug("onPause")
        // Ends the event attachment made in onResume.
        viewModel.getEvents().detach()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        debug("onStop")
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        debug("onCreateView: " + savedInstanceState.toString().mask())
        // Runs before inflate so that any locale change it makes is in effect for the inflation.
        localizationAssistant.applySavedLocale(this.requireContext())
        return inflater.inflate(layoutResId, container, false)
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debug("onViewCreated: " + savedInstanceState.toString().mask())
        // The flags go to the host activity's window, not to the dialog's own window.
        getViewConfig().applyTo(requireActivity().window)
        bindingHolder.bind(viewLifecycleOwner) { createBinding(view) }

        // Each view creation subscribes again. An error goes to handle and ends the
        // subscription.
        disposables += viewModel.distinctStates()
            .doOnNext { debug("render $it") }
            .subscribe(
                { render(it) },
                { handle(it) }
            )

        // Called once the binding and the subscription are in place, so getBinding works in
        // overrides.
        onViewBound()
        // Adding the same view model again after the view is recreated is ignored by the lifecycle
        // registry.
        lifecycle.addObserver(viewModel)
    }

    protected open fun onViewBound() {}

    open fun render(state: S) {}

    /**
     * No-op default; override to react to view model events.
     */
    override fun onEvent(event: E) {}

    protected fun getBinding() = bindingHolder.getBinding()

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        debug("onDestroyView")
        disposables.clear()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        debug("onDestroy")
    }

    protected fun debug(msg: String) = logger.debug("$this: $msg")

    /**
     * Class name and hex hashCode, which debug uses as the log prefix.
     */
    override fun toString(): String {
        return "${javaClass.name}@${Integer.toHexString(hashCode())}"
    }
}
