/*
 * Base class for bottom-sheet dialogs that tie a view model's state and events to a layout.
 * onCreateView inflates layoutResId. onViewCreated then applies window flags, binds the view
 * binding to the view lifecycle, subscribes render to the view model's distinct states, calls
 * onViewReady and registers the view model as a lifecycle observer. The fragment is attached as
 * the event receiver in onResume and detached in onPause, and the state subscription is cleared in
 * onDestroyView. registerActivityResult wraps launchers so that they unregister on destroy and
 * report cancellation to the view model before the caller's callback.
 */
package z.adv.presentation.fragments.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import app.navigation.command.launch.SafeLauncher
import app.logging.mask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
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

abstract class BaseBottomDialogFragment<
        VB : ViewBinding,
        VM : BaseViewModel<S,P,E>,
        S : ViewState,
        P : SavedState<S>,
        E : ViewEvent>
    : BottomSheetDialogFragment(), View2<S, E> {

    /**
     * Every instance logs under the "UI" name, and debug prefixes each message with toString so
     * that instances can be told apart.
     */
    private val logger: Logger = LoggerFactory.getLogger("UI")

    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the view is created
     * again.
     */
    private val disposables = CompositeDisposable()

    private val bindingHolder = ViewBindingHolder<VB>()

    protected abstract fun createBinding(view: View): VB

    protected abstract val viewModel: VM

    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Like registerForActivityResult, this must be called before the fragment reaches CREATED. The
     * handler given to SafeLauncher passes the Intent to the view model first and then to
     * onActivityResultLauncherCanceled.
     */
    protected fun <I, O> registerActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
        onActivityResultLauncherCanceled: (Intent) -> Unit
    ): SafeLauncher<I> {
        val launcher = registerForActivityResult(contract, callback)

        // Unregisters the launcher together with the fragment's lifecycle
        val observer: LifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unregister() {
                // Removes itself first so that it fires only once, then unregisters the launcher.
                lifecycle.removeObserver(this)
                launcher.unregister()
            }
        }
        lifecycle.addObserver(observer)
        return SafeLauncher(launcher) {
            handleIntent(it)
            onActivityResultLauncherCanceled(it)
        }
    }

    private fun handleIntent(it: Intent) = viewModel.onActivityResultCanceled(it)

    /**
     * Override to change the flags. onViewCreated applies them to the host activity's window, not
     * to the dialog's own window.
     */
    protected open fun getViewConfig() = WindowFlagsOptions()

    @CallSuper
    override fun onStart() {
        super.onStart()
        debug("onStart")
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        debug("onResume")
        // Paired with detach in onPause, so this fragment is the event receiver only from resume
        // to pause.
        viewModel.getEvents().attach(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        debug("onPause")
        viewModel.getEvents().detach()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        debug("onStop")
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle is logged as the string "null", and the text goes through mask before
        // logging.
        debug("onCreate: " + savedInstanceState.toString().mask())
    }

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

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        debug("onCreateView: " + savedInstanceState.toString().mask())
        return inflater.inflate(layoutResId, container, false)
    }

    protected fun getBinding(): VB {
        return bindingHolder.getBinding()
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debug("onViewCreated: " + savedInstanceState.toString().mask())
        getViewConfig().applyTo(requireActivity().window)
        bindingHolder.bind(viewLifecycleOwner) {
            createBinding(view)
        }
        // A new subscription is added each time the view is created. An error goes to handle
        // and ends the subscription, so later states are not rendered.
        disposables += viewModel.distinctStates()
            .doOnNext {
                debug("render $it")
            }
            .subscribe({
                render(it)
            }, {
                handle(it)
            })
        // Runs after the binding and the state subscription exist, so getBinding is usable here;
        // the view model is added as an observer afterwards.
        onViewReady()
        // Uses the fragment lifecycle, not the view's. When the view is recreated, adding the same
        // observer again is ignored by the registry.
        lifecycle.addObserver(viewModel)
    }

    protected open fun onViewReady() {}

    // Dismisses through dismissWithResult, so a subclass can post its result first.
    protected fun close() = dismissWithResult()

    protected open fun dismissWithResult() = dismiss()

    open fun render(state: S) {}

    /**
     * Events are ignored by default; subclasses override this to react to them.
     */
    override fun onEvent(event: E) {

    }

    protected fun debug(msg: String) = logger.debug("$this: $msg")

    /**
     * Class name plus hashCode in hex, for example SomeDialog@1a2b3c, which debug uses as the log
     * prefix.
     */
    override fun toString(): String {
        return "${javaClass.name}@${Integer.toHexString(hashCode())}"
    }
}
