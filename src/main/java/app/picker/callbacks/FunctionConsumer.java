package app.picker.callbacks;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import ol.l_2;

import rk.b_2;

/**
 * Adapts a one-argument function to b_2 by passing each accepted value straight to it.
 */
public final class FunctionConsumer implements b_2 {

    public final l_2 action;

    public FunctionConsumer(l_2 function1) {
        action = function1;
    }

    @Override
    public final void accept(Object p0) {
        int i = ImagePickerActivity.pickerMode;
        action.invoke(p0);
    }
}
