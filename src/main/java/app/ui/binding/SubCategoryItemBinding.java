/*
 * Binds one image-folder item: the folder's name in a TextView and a thumbnail chosen from its
 * images, with a root that forwards clicks. Each setter stores a value, sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock and rebuilds the title and
 * thumbnail only when the font folder or a full rebind is dirty. On a click, perform passes the
 * folder and textSize to the palette listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ColorPickListener;
import app.gallery.Folder;
import app.gallery.Image;
import ui.binding.ViewExtensionsKt;
import java.util.ArrayList;
import app.listener.ClickForwarder;
import app.binding.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubCategoryItemBinding extends FontPickerBinding implements ClickForwarder.ClickAction {
    
    /**
     * The input bits are 1 font, 2 textSize, 8 palette and 16 full rebind. The derived bits are
     * 32/64 for first or second image, 128/256 for no images or some images, and 512/1024 for one
     * image or several.
     */
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView titleView;

    public final ClickForwarder clickHandler;

    public SubCategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns the root at index 0, the preview image at 1 and the title at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SubCategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.previewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.clickHandler = new ClickForwarder(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void perform(int sourceId, View view) {
        // Reads the fields at click time. With no palette listener the click does nothing.
        Folder folder = this.font;
        Integer textSize = this.textSize;
        ColorPickListener colorPickListener = this.palette;
        boolean hasListener = colorPickListener != null;
        if (hasListener) {
            colorPickListener.onItemSelected(folder, textSize);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Folder folder = this.font;
        // Mask 17 means font or a full rebind is dirty. folderName and images are read only then;
        // otherwise they stay null.
        long folderDirty = dirty & 17;
        String folderName;
        ArrayList<Image> images;
        boolean hasImages;
        int size;
        if (folderDirty != 0) {
            if (folder != null) {
                folderName = folder.folderName;
                images = folder.images;
            } else {
                images = null;
                folderName = null;
            }
            // A null folder or a null list counts as size 0.
            size = images != null ? images.size() : 0;
            hasImages = size > 0;
            if (folderDirty != 0) {
                dirty = hasImages ? dirty | 256 : dirty | 128;
            }
        } else {
            size = 0;
            images = null;
            folderName = null;
            hasImages = false;
        }
        long imagesDirty = dirty & 256;
        boolean hasSeveral;
        if (imagesDirty != 0) {
            // Evaluated only when the folder has images, that is, when bit 256 is set.
            hasSeveral = size > 1;
            if (imagesDirty != 0) {
                dirty = hasSeveral ? dirty | 1024 : dirty | 512;
            }
        } else {
            hasSeveral = false;
        }
        // The "All" folder shows its second image when it holds more than one.
        boolean useSecond;
        if ((dirty & 1024) != 0) {
            if (folder != null) {
                folderName = folder.folderName;
            }
            // == compares String references, so only a name that is the same object as the literal
            // matches.
            useSecond = folderName == "All";
        } else {
            useSecond = false;
        }
        long selectDirty = dirty & 256;
        if (selectDirty != 0) {
            // A folder named All that holds just one image falls back to its first image.
            if (!hasSeveral) {
                useSecond = false;
            }
            if (selectDirty != 0) {
                dirty = useSecond ? dirty | 64 : dirty | 32;
            }
        } else {
            useSecond = false;
        }
        String firstPath;
        String secondPath;
        if ((dirty & 96) != 0) {
            if (folder != null) {
                images = folder.images;
            }
            if ((dirty & 32) != 0) {
                // Bounds are checked before get, so an empty list gives null rather than throwing.
                Image image = images != null ? (images.size() <= 0 ? null : images.get(0)) : null;
                firstPath = image != null ? image.path : null;
            } else {
                firstPath = null;
            }
            if ((dirty & 64) != 0) {
                Image image = images != null ? (1 >= images.size() ? null : images.get(1)) : null;
                secondPath = image != null ? image.path : null;
            } else {
                secondPath = null;
            }
        } else {
            firstPath = null;
            secondPath = null;
        }
        // When the second image was chosen, its path replaces the first. Without images the path
        // is cleared.
        if ((dirty & 256) != 0) {
            if (useSecond) {
                firstPath = secondPath;
            }
        } else {
            firstPath = null;
        }
        long bindDirty = dirty & 17;
        // For example, folder All with images [a, b] loads b, and any folder with [a] loads a. An
        // empty or null folder loads an empty string, and its title becomes the folder's name or
        // null.
        String imagePath = bindDirty != 0 ? (hasImages ? firstPath : "") : null;
        if (bindDirty != 0) {
            ViewExtensionsKt.loadImage(this.previewImage, imagePath);
            TextViewBindingAdapter.setText(this.titleView, folderName);
        }
        if ((dirty & 16) != 0) {
            // Bit 16 is set only by invalidateAll, so the listener is attached once per full
            // rebind.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because both masks that update views include it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void setPalette(ColorPickListener palette) {
        this.palette = palette;
        synchronized (this) {
            // Bits 8 and 2 appear in no mask of executeBindings; palette and textSize are read
            // only by perform.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    
    @Override
    public final void setFont(Folder font) {
        this.font = font;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    
    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
    }
    
    @Override
    public final void setTextSize(Integer textSize) {
        this.textSize = textSize;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
