package app.qrcode.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.a0_2;

public final class DataViewModel extends AndroidViewModel {
    public final a0_2 eyes;
    public final a0_2 gradients;
    public final a0_2 logos;
    public final a0_2 twoColors;

    public DataViewModel(Application application) {
        // The Application kept here is what LoadEyesCoroutine reads through getApplication() to
        // load its bitmaps.
        super(application);
        // created but never stored
        new a0_2<>();
        eyes = new a0_2<>();
        gradients = new a0_2<>();
        logos = new a0_2<>();
        twoColors = new a0_2<>();
    }
}
