/*
 * Connects the image picker bottom dialog to its dependency component and injects its members. On
 * attach, either onAttach overload wraps the host context through FragmentComponentManager and
 * then calls inject(). inject() casts generatedComponent() to ImagePickerComponent and passes it
 * this fragment. The component manager is built lazily on first use. Once attached, getContext()
 * returns the wrapper instead of the host context, and layout inflaters and the default view model
 * factory are wrapped in the same spirit.
 */
package app.adv.presentation.fragments.imagepicker;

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
import z.adv.presentation.fragments.core.BaseBottomDialogFragment;

public abstract class Hilt_ImagePickerBottomDialogFragment<VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> extends BaseBottomDialogFragment<VB, VM, S, P, E> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Set on the first attach and kept afterwards; getContext() hands it out whenever the base
    * context is non-null.
    */
   private ContextWrapper contextWrapper;
   /**
    * Turns true before the component call, so a repeated or nested inject() does nothing, and a
    * failed injection is not retried.
    */
   private boolean injected;
   private final Object componentLock;
   /**
    * Marked volatile so a thread that reads a non-null value also sees the manager fully built
    * under the lock.
    */
   private volatile FragmentComponentManager componentManager;

   public Hilt_ImagePickerBottomDialogFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   // Wraps the host context once and injects on the first attach.
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Reads super.getContext() because this class's getContext() would still return the null
         // wrapper here; the wrapper is stored before inject() so injected code already sees it.
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }
   }

   public final FragmentComponentManager getComponentManager() {
      // Checked once without the lock and again inside it, so two threads racing on the first call
      // still build only one manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   /**
    * Runs at most once, inside the lock in getComponentManager(); a subclass may override it to
    * supply a different manager.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Members are injected only once through the generated component.
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ImagePickerComponent) generatedComponent())
               .injectFragment((ImagePickerBottomDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The base class's factory is passed along as the fallback for view models the returned
      // factory does not supply itself.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call builds a new wrapper around the inflater, so views inflated for this dialog get
      // a context bound to this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // Gives null before attach and after detach, like the base, and the wrapper otherwise.
      return super.getContext() == null ? null : this.contextWrapper;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Passes when nothing is wrapped yet or the wrapper's activity is this same activity;
      // reattaching to a different activity fails here instead of keeping a stale wrapper.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
   }
}
