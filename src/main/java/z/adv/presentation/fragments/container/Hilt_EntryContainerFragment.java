/*
 * Connects the entry container fragment to its dependency component and runs member injection
 * once. Either onAttach overload wraps the host context with FragmentComponentManager and then
 * calls inject(). inject() casts generatedComponent() to EntryContainerComponent and passes it
 * this fragment. The manager behind generatedComponent() is created lazily. After attach,
 * getContext(), the layout inflater and the default view model factory all go through wrappers
 * tied to this fragment.
 */
package z.adv.presentation.fragments.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;

public abstract class Hilt_EntryContainerFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Stays null until the first attach; getContext() hands it out whenever the base context is
    * non-null.
    */
   private ContextWrapper contextWrapper;
   /**
    * Set to true before the component call, so later or nested inject() calls return at once, even
    * if the first one threw.
    */
   private boolean injected;
   private final Object componentLock;
   /**
    * Marked volatile so the unlocked read in getComponentManager() never sees a half-built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;

   public Hilt_EntryContainerFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   // Wraps the host context once and injects on the first attach.
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Calls super.getContext() since this class's getContext() still returns the null wrapper
         // at this point; the wrapper is assigned before inject(), so injected code can already
         // use it.
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }
   }

   public final FragmentComponentManager getComponentManager() {
      // The outer check skips the lock once the manager exists, and the inner check stops a second
      // thread from building another one.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The base factory is handed over as the fallback for view models the returned factory does
      // not provide itself.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Both onAttach overloads reach ensureContextWrapper(); its null check makes whichever runs
      // second do nothing.
      this.ensureContextWrapper();
   }

   protected FragmentComponentManager createComponentManager() {
      // Called only from getComponentManager(), under the lock, so it runs at most once per
      // fragment.
      return new FragmentComponentManager(this);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Every call wraps the inflater anew, so inflated views receive a context bound to this
      // fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // Null before attach and after detach, as in the base class; otherwise the stored wrapper.
      return super.getContext() == null ? null : this.contextWrapper;
   }

   // Members are injected only once through the generated component.
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((EntryContainerComponent) generatedComponent())
               .injectFragment((EntryContainerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Passes on the first attach or when the wrapper's activity matches the new one; a fragment
      // reattached to another activity fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
   }
}
