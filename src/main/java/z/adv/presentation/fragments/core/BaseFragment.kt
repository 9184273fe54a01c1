/*
 * A base screen for fragments that inflates a layout, binds it, renders view-model states and
 * delivers view-model events. The view model drives rendering through distinctStates, which is
 * subscribed in onViewCreated and dropped in onDestroyView, while its event channel is attached
 * only between onResume and onPause. For the root container layouts, the navigator joins the
 * shared command queue only between onStart and onStop. navigatorHolder and localizationAssistant
 * must be assigned from outside before onStart and onCreateView, or reading them throws.
 */
package z.adv.presentation.fragments.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.injection.BaseActivity
import app.auth.logout.LocaleManager
import app.navigation.command.CommandNavigator
import app.navigation.command.NavCommand
import app.navigation.command2.CommandQueue
import app.navigation.command.launch.SafeLauncher
import app.logging.mask
import io.talvaria.app.R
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

abstract class BaseFragment<VB : ViewBinding,
    VM : BaseViewModel<S, P, E>,
    S : ViewState,
    P : SavedState<S>,
    E: ViewEvent>(

) : Fragment(), View2<S, E> {

    /**
     * Built in onCreate; its lambda casts the child fragment with id navHostFragment to
     * NavHostFragment, so calling it when the layout lacks that container throws.
     */
    private lateinit var navigator: CommandNavigator

    lateinit var navigatorHolder: CommandQueue<NavCommand>

    lateinit var localizationAssistant: LocaleManager

    private val logger: Logger = LoggerFactory.getLogger("UI")
    /**
     * Holds the state subscription; it is cleared, not disposed, in onDestroyView so the same
     * container can take a new subscription when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    private val viewBindingHolder = ViewBindingHolder<VB>()

    protected val disposableContainer: CompositeDisposable
        get() = disposables
    protected val navController: NavController
        get() = navigator.navController

    protected abstract fun createBinding(view: View): VB
    protected open fun afterViewCreated() = Unit

    /**
     * Usable only after onViewCreated has bound the holder to viewLifecycleOwner.
     */
    protected val binding: VB
        get() = viewBindingHolder.getBinding()

    protected abstract val viewModel: VM

    protected abstract val layoutResId: Int


    // Only these layouts host their own navigation container, so only they attach the navigator.
    private val usesRootContainerLayout: Boolean
        get() = layoutResId == R.layout.root_container_with_bottom || layoutResId == R.layout.root_container || layoutResId == R.layout.fragment_change_password

    override fun onPause() {
        super.onPause()
        debug("onPause")

        // Pairs with the attach in onResume, so events are handed to onEvent only while the
        // fragment is resumed.
        viewModel.getEvents().detach()

    }

    override fun onStop() {
        super.onStop()
        debug("onStop")

        if (usesRootContainerLayout) {
            // Mirrors the addNavigator in onStart, so a stopped screen keeps no navigator in the
            // queue.
            navigatorHolder.removeNavigator(navigator)
        }

    }

    override fun onStart() {
        super.onStart()
        debug("onStart")

        if (usesRootContainerLayout) {
            navigatorHolder.addNavigator(navigator)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate; the cast fails if the host activity is not a BaseActivity.
        navigator = CommandNavigator(requireActivity() as BaseActivity<*, *, *, *, *>) {
            (childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).findNavController()
        }
        super.onCreate(savedInstanceState)
        debug("onCreate: ${savedInstanceState.toString().mask()}")
    }

    override fun onDestroy() {
        super.onDestroy()
        debug("onDestroy")

    }

    override fun onResume() {
        super.onResume()
        debug("onResume")

        viewModel.getEvents().attach(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        debug("onDestroyView")

        disposables.clear()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debug("onViewCreated: ${savedInstanceState.toString().mask()}")
        // Runs on every view creation, so a screen that overrides windowFlagsOptions reapplies its
        // flags each time it returns.
        windowFlagsOptions().applyTo(requireActivity().window)

        viewBindingHolder.bind(viewLifecycleOwner) { createBinding(view) }

        // Stream errors go to handle instead of crashing, and each emitted state is logged before
        // render.
        disposables += viewModel.distinctStates()
            .doOnNext { debug("render $it") }
            .subscribe(
                { render(it) },
                { handle(it) }
            )

        // Called after the binding and the state subscription exist, so subclass setup can use
        // both.
        afterViewCreated()

        // Observes the fragment lifecycle, not the view lifecycle, so the view model sees events
        // that outlive view recreation.
        lifecycle.addObserver(viewModel)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        debug("onCreateView: ${savedInstanceState.toString().mask()}")


        // Applied before inflation so that the inflated views resolve strings in the saved locale.
        localizationAssistant.applySavedLocale(requireContext())

        // The container is not attached here because the fragment manager adds the returned view
        // itself.
        return inflater.inflate(layoutResId, container, false)
    }

    protected open fun windowFlagsOptions(): WindowFlagsOptions {
        return WindowFlagsOptions()
    }

    protected fun debug(msg: String) {
        logger.debug("$this: $msg")

    }

    open fun render(state: S) {

    }

    override fun onEvent(event: E) {

    }

    // The launcher unregisters itself when the fragment is destroyed.
    protected fun <I, O> registerLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
        onLaunchFailed: (Intent) -> Unit
    ): SafeLauncher<I> {
        // registerForActivityResult must be called before the fragment passes CREATED, so this
        // helper belongs in initialisation or onCreate.
        val launcher = registerForActivityResult(contract, callback)
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unregister() {
                lifecycle.removeObserver(this)
                launcher.unregister()
            }
        }
        lifecycle.addObserver(observer)
        // On a failed launch, the view model first receives a cancel for the intent and then the
        // caller's handler runs.
        return SafeLauncher(launcher) { intent ->
            notifyResultCanceled(intent)
            onLaunchFailed(intent)
        }
    }

    fun notifyResultCanceled(intent: Intent?) {
        viewModel.onActivityResultCanceled(intent)
    }

    /**
     * Gives debug messages a class name plus hash that tells apart instances of the same screen.
     */
    override fun toString() = "${javaClass.name}@${Integer.toHexString(hashCode())}"
}
