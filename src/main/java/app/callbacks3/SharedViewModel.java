/*
 * A ViewModel carrying one public StateHolder field, null until some caller assigns it, plus a
 * factory that creates it.
 */
package app.callbacks3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.state.StateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public final ViewModel create(Class cls, CreationExtras extras) {
            return u0_2.a(this, cls, extras);
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Ignores modelClass and always returns a new SharedViewModel, so asking this factory
            // for any other ViewModel class fails with ClassCastException where the result is
            // used.
            return (T) new SharedViewModel();
        }
    };
    public StateHolder stateHolder;
}
