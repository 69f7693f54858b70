/*
 * Answers every ViewModel request with a new MainDataViewModel built from the Context given at
 * construction.
 */
package app.names;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

public final class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;

    public MainViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted, so each call returns a fresh instance that shares the same
        // Context.
        return (T) (new MainDataViewModel(this.context));
    }
}
