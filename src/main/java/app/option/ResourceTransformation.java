/*
 * Declares a Key that transforms an x_2 resource for a Context at a target width and height.
 */
package app.option;

import android.content.Context;

import b4.x_2;

public interface ResourceTransformation<T> extends Key {
    x_2<T> transform(Context context, x_2<T> resource, int outWidth, int outHeight);
}
