/*
 * Abstract type that joins Hilt's ViewModelComponent with the entry point HiltViewModelFactory
 * uses to get view model factories.
 */
package presentation.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationLayerBase implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
