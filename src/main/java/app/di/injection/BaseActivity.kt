/*
 * Base activity that ties a view model's state stream, its event channel and a navigation command
 * queue to the activity lifecycle. onCreate builds the navigator, applies the theme, inflates the
 * layout through TopAlert, binds the view and subscribes to distinct states. Events are attached
 * only between onResume and onPause, and the navigator is registered only between onStart and
 * onStop. The locale is applied in attachBaseContext by reading LocaleSettings through a Hilt
 * entry point on the application.
 */
package app.di.injection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.logging.SecretMasker
import app.prefs.locale.LocaleSettings
import app.feature.core.api.Marker
import app.navigation.command.CommandNavigator
import app.navigation.command.NavCommand
import app.navigation.command2.CommandQueue
import app.auth.TopAlert
import io.talvaria.app.R
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.ViewBindingHolder
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.View2
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.core.utils.localization.LocaleContextWrapper
import z.adv.presentation.fragments.core.BaseFragment

abstract class BaseActivity<VB: ViewBinding, VM: BaseViewModel<S, P, E>, S: ViewState, P: SavedState<S>, E: ViewEvent> :
    AppCompatActivity(), View2<S, E>, Marker {

    /**
     * Must be assigned before onStart, or the lateinit access there throws.
     */
    lateinit var navigatorHolder: CommandQueue<NavCommand>

    /**
     * Created in onCreate, so reading navController before onCreate throws.
     */
    private lateinit var navigator: CommandNavigator
    private val logger: Logger = LoggerFactory.getLogger("UI")
    private val disposables = CompositeDisposable()
    private val bindingHolder = ViewBindingHolder<VB>()
    private var screenHelper: TopAlert = TopAlert()

    protected abstract fun bindView(view: View): VB

    protected abstract val layoutId: Int

    protected abstract val viewModel : VM

    open fun renderState(state: S) {}

    override fun onEvent(event: E) {}

    open fun hideProgress() {
        screenHelper.hideAlert()
    }

    protected fun logDebug(msg: String){
        logger.debug("$this: $msg")
    }


    open fun showProgress() {
        screenHelper.showAlert()
    }

    open fun showAlert(alertTitle: String) {
        screenHelper.setAlertTitle(alertTitle)
    }


    protected val navController: NavController
        get() = navigator.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lambda defers the NavController lookup until the navigator asks for it. The cast
        // throws if navHostFragment is not a NavHostFragment.
        navigator = CommandNavigator(this) {
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).findNavController()
        }

        // Saved state and intent contents pass through SecretMasker before they are logged.
        logDebug("onCreate: ${SecretMasker.mask("$savedInstanceState")} ${SecretMasker.mask(intent.toString())} ${SecretMasker.mask("${intent.extras}")}")
        // The theme is set before super.onCreate and setContentView, so every view inflated
        // afterwards uses it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(inflateContentView())
        // Binds the view found under R.id.content inside the layout that TopAlert attached.
        bindingHolder.bind(this) {
            bindView(findViewById(R.id.content))
        }
        // Subscribes only after binding, so renderState can use the views. An error goes to handle
        // and ends this subscription, so later states are not rendered.
        disposables += viewModel.distinctStates()
                .doOnNext { logDebug("render $it") }
                .subscribe({ renderState(it) }, {
                    handle(it)
                })
        // Subclass hook that runs after the binding and the state subscription exist.
        onContentReady()
        lifecycle.addObserver(viewModel)
    }

    private fun inflateContentView(): View {
        // The !! throws if attachLayout returns null.
        return screenHelper.attachLayout(this, layoutId)!!
    }

    protected open fun onContentReady() {

    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy")
        // clear disposes the state subscription but leaves the container usable.
        disposables.clear()
    }


    override fun onPause() {
        super.onPause()
        logDebug("onPause")

        // Events are detached when the activity pauses, so onEvent is called only while it is
        // resumed.
        viewModel.getEvents().detach()
    }

    override fun onResume() {
        super.onResume()

        logDebug("onResume")

        viewModel.getEvents().attach(this)
    }

    override fun onStart() {
        // Registered before super.onStart and removed after super.onStop, so the navigator stays
        // in the queue for the whole started span.
        navigatorHolder.addNavigator(navigator)
        super.onStart()
        logDebug("onStart")
    }

    override fun onStop() {
        super.onStop()
        logDebug("onStop")
        navigatorHolder.removeNavigator(navigator)
    }


    /**
     * Передаёт [intent] модели представления, а затем всем фрагментам [BaseFragment],
     * включая вложенные (через [BaseFragment.dispatchIntent]).
     */
    fun dispatchIntent(intent: Intent?){
        // The view model receives the intent before any fragment does.
        viewModel.onActivityResultCanceled(intent)

        dispatchIntentToFragments(supportFragmentManager, intent)
    }

    private fun dispatchIntentToFragments(manager: FragmentManager, intent: Intent?){
        // Walks fragments depth-first. A fragment that is not a BaseFragment is skipped, and so
        // are its children.
        manager.fragments.filterIsInstance<BaseFragment<*, *, *, *, *>>().forEach {
            it.notifyResultCanceled(intent)

            dispatchIntentToFragments(it.childFragmentManager, intent)
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ComponentProvider {
        fun localeSettings(): LocaleSettings
    }

    private fun getLocaleConfig(context: Context): LocaleSettings {
        // Uses an entry point because attachBaseContext runs before onCreate.
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, ComponentProvider::class.java).localeSettings()
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context makes resources resolve with the configured locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, getLocaleConfig(newBase).locale))
    }
}
