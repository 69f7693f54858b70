/*
 * Holds four observable slots for eyes, gradients, logos and two-colour pairs, and supplies the
 * Application context that LoadEyesCoroutine uses to load its bitmaps.
 */
package app.qrcode.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class DataViewModel extends AndroidViewModel {
    public final MutableLiveData<Object> eyes;
    public final MutableLiveData<Object> gradients;
    public final MutableLiveData<Object> logos;
    public final MutableLiveData<Object> twoColors;

    /**
     * Every field starts with no value, and each is typed Object, so observers must cast what they
     * read.
     */
    public DataViewModel(Application application) {
        super(application);
        // created but never stored
        new MutableLiveData<>();
        eyes = new MutableLiveData<>();
        gradients = new MutableLiveData<>();
        logos = new MutableLiveData<>();
        twoColors = new MutableLiveData<>();
    }
}
