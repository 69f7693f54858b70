/*
 * Adapts a Kotlin single-argument function to an RxJava Consumer: accept hands each emitted value
 * to the wrapped function and discards its result.
 */
package app.picker.callbacks;

import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer<Object> {

    public final Function1<Object, ?> action;

    public FunctionConsumer(Function1<Object, ?> function1) {
        action = function1;
    }

    @Override
    public final void accept(Object p0) {
        int i = ImagePickerActivity.pickerMode;
        action.invoke(p0);
    }
}
