/*
 * Base for the five-image strip. It holds the ClickPanel item and the five image views, and
 * declares setListener for subclasses to store the item and request a rebind. inflate builds the
 * binding for the add_items_fragment layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.textstyle.ClickPanel;

public abstract class ImageStripBinding extends ViewDataBinding{

    public ClickPanel item;

    public final ImageView firstImage;
    public final ImageView fifthImage;
    public final ImageView fourthImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ImageStripBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage,ImageView fourthImage,ImageView fifthImage) {
        // Zero local fields: this base registers no observed child bindings.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    public static ImageStripBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic call's type is inferred from the return type, so the result is cast to
        // ImageStripBinding here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brirevio.design.digital.businessadsmaker.R.layout.add_items_fragment, root, attachToRoot);
    }

    public abstract void setListener(ClickPanel model);
}
