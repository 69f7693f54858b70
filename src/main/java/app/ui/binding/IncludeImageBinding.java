/*
 * Holds the image view of an included layout as a typed field; the root view passed in is not
 * kept.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IncludeImageBinding {



    @NonNull

    public final ImageView imageView;





    public IncludeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {

        this.imageView = imageView;

    }



}
