/*
 * Base for screen view models that holds the current state in a relay and emits one-off events
 * through an event queue; it also ties subscriptions to the lifecycle events it receives as an
 * observer. The relay is seeded from initialState or, failing that, from a saved state. Subclasses
 * change state through reduceState, which also persists it so that a later instance created with a
 * null initialState can restore it. Subscriptions added with addDisposable live until onCleared.
 * Those from subscribeOnDetach or addAttachDisposable are cleared on stop and on destroy.
 */
package z.adv.presentation.core.mvvm

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.logging.SecretMasker
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import z.adv.presentation.core.mvvm.state.EventQueue
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState

open class BaseViewModel<S : ViewState, P : SavedState<S>, E : ViewEvent>(
    initialState: S?,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private val logger: Logger = LoggerFactory.getLogger("VM")

    /**
     * Becomes false after the first ON_CREATE and stays false for this object's whole life, so
     * onFirstAttach runs at most once even if ON_CREATE arrives again.
     */
    private var isFirstAttach = true
    private val disposables = CompositeDisposable()
    private val attachDisposables = CompositeDisposable()
    private val statesRelay: BehaviorRelay<S>
    private val eventsRelay = EventQueue<S, E>()

    init {
        logDebug("initial state is $initialState")
        // A non-null initialState always wins. savedStateHandle is only read when initialState is
        // null.
        statesRelay = if (initialState != null) {
            BehaviorRelay.createDefault(initialState)
        } else {
            @Suppress("UNCHECKED_CAST")
            val savedState =
                (savedStateHandle.get<P>(KEY_STATE))
                    ?.toState()
            logDebug("saved state is $savedState")
            // If there is neither an initial state nor a saved one under KEY_STATE, construction
            // fails.
            BehaviorRelay.createDefault(savedState ?: throw IllegalStateException("No default state set, no state in arguments provided"))
        }
    }

    protected fun logError(msg: String) {
        logger.error("$this: $msg")
    }

    protected fun logDebug(msg: String) {
        logger.debug("$this: $msg")
    }

    protected fun postEvent(event: E) {
        eventsRelay.dispatch(event)
    }

    fun onActivityResultCanceled(data: Intent?) {
        logDebug("onActivityResultCanceled: data=${SecretMasker.mask("$data")} data.extras=${data?.extras}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {
        logDebug("onCreate")
        if (isFirstAttach) {
            logDebug("onFirstAttach")
            isFirstAttach = false
            onFirstAttach()
        }
    }

    protected open fun onFirstAttach() {
        // Do nothing
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        logDebug("onDestroy")

        // Uses clear rather than dispose, so the composite stays usable if this instance is
        // started again.
        attachDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStart() {
        logDebug("onStart")

        // Runs on every ON_START; subscriptions made here end at the next ON_STOP, so a stop
        // followed by a start subscribes anew.
        subscribeOnDetach { subscription ->
            attachDisposables += subscription
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStop() {
        logDebug("onStop")

        attachDisposables.clear()
    }

    /**
     * Never null, because the relay is always created with a default value.
     */
    fun getState(): S =
        statesRelay.value!!

    fun distinctStates(): Observable<S> =
        statesRelay.distinctUntilChanged()

    /**
     * Adds [disposable] to the subscriptions disposed in [onCleared].
     */
    protected fun addDisposable(disposable: Disposable) {
        disposables += disposable
    }

    /**
     * Adds [disposable] to the subscriptions cleared on stop and destroy.
     */
    protected fun addAttachDisposable(disposable: Disposable) {
        attachDisposables += disposable
    }

    fun getEvents() =
        eventsRelay

    /**
     * The state is emitted to subscribers first and then written under KEY_STATE; distinctStates
     * drops it when it equals the previous state.
     */
    protected fun reduceState(reduce: () -> S) {
        val newState = reduce()
        statesRelay.accept(newState)
        savedStateHandle[KEY_STATE] = newState.toParcelable()
    }

    protected fun logDebugWithThrowable(msg: String, throwable: Throwable) {
        logger.debug("$this: $msg", throwable)
    }

    override fun onCleared() {
        logDebug("onCleared")

        // Unlike clear, dispose also makes anything added after this point be disposed
        // immediately.
        disposables.dispose()
    }

    // Hook for subclasses; called on start with a callback that registers subscriptions cleared on stop.
    protected open fun subscribeOnDetach(unsubscribeOnDetach: (Disposable) -> Unit) {
    }

    protected fun Disposable.addToDisposables() =
        disposables.plusAssign(this)

    companion object {
        private const val KEY_STATE = "state"
    }
}
