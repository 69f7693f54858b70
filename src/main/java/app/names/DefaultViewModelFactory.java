/*
 * Answers every ViewModel request with a new NameViewModel, whatever class is asked for.
 */
package app.names;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) (new NameViewModel());
    }


}
