/*
 * Application-scoped Android view model that keeps no fields of its own.
 */
package app.datamodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class FontViewModel extends AndroidViewModel {
    public FontViewModel(Application application) {
        super(application);
        // Java requires the super call first, so the null check can only follow it.
        Intrinsics.checkNotNullParameter(application, "application");
        new MutableLiveData<>();
    }
}
