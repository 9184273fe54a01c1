/*
 * Hilt base class for FaqFragment that injects the fragment's fields once, when it first attaches.
 * It does this by wrapping the host context, creating a component manager on demand and passing
 * the fragment to the component's FaqFragmentInjector method. The wrapped context is then returned
 * by getContext and used for inflating views. A different activity on a later attach is rejected.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_FaqFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach. A non-null value tells injectIfNeeded the work is done
     * and lets onAttach(Activity) compare activities.
     */
    private ContextWrapper baseContext;
    private boolean injected;
    private final Object componentManagerLock;
    /**
     * Read without the lock in componentManager, so it is volatile to publish the created manager
     * safely across threads.
     */
    private volatile FragmentComponentManager componentManager;
    
    public Hilt_FaqFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void injectIfNeeded() {
        if (this.baseContext == null) {
            // Both onAttach overrides call this method. Whichever reaches it first wraps the
            // context and injects; the other finds baseContext set and returns.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }
    
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock, so only the first thread through creates the manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }
    
    /**
     * Protected factory that componentManager calls at most once per instance. A subclass may
     * override it to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Wrapping the inflater's context with this fragment lets inflated views resolve
        // dependencies from the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    
    @Override
    public Context getContext() {
        // Returns the wrapper only while the superclass reports an attached context, so callers
        // never see the wrapper after detach.
        return super.getContext() == null ? null : this.baseContext;
    }
    
    protected void inject() {
        if (!this.injected) {
            // Setting the flag first makes any further inject call a no-op.
            this.injected = true;
            ((FaqFragmentInjector)this.generatedComponent()).injectFaqFragment((FaqFragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Guards against one instance being attached to two activities. If baseContext is already
        // set, the activity found from it must be the one passed in; the first attach always
        // passes because baseContext is null.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
}
