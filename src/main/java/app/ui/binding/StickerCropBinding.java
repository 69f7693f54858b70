/*
 * Plain holder for the views of a sticker crop screen, filled once by its constructor. canvas and
 * canvasView are two further names for the same StickerView, and imageView is another name for
 * ivPreview. getMShapeFrame looks up a frame by id on each call instead of storing it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.crop.StickerView;

public final class StickerCropBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ConstraintLayout panelCrop;

    @NonNull
    public final ImageButton btnApply;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final View viewDivider;

    /**
     * The sticker view the crop works on; canvas and canvasView refer to this same object.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final ImageView ivOverlay;

    @NonNull
    public final View viewOverlayTop;

    @NonNull
    public final View viewOverlayBottom;

    /** The crop canvas the shape mask is applied to (the sticker view holding the picked image). */
    public final StickerView canvas;
    /**
     * Second alias of stickerView; all three names point to one view.
     */
    public final StickerView canvasView;
    /** The shape preview (ivPreview), where a picked shape's thumbnail is shown. */
    public final ImageView imageView;

    /** activity_shape's frame that holds the online ShapeFragment (app/clicks/ClickDispatcher2). */
    public View getMShapeFrame() {
        // Searches the root's hierarchy on every call and returns null if no view with this id is
        // under root.
        return root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.mShapeFrame);
    }

    public StickerCropBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageButton btnClose,
                               @NonNull ConstraintLayout panelCrop,
                               @NonNull ImageButton btnApply,
                               @NonNull FrameLayout flContainer,
                               @NonNull ProgressBar progressBar,
                               @NonNull RecyclerView rvList,
                               @NonNull ImageView ivPreview,
                               @NonNull View viewDivider,
                               @NonNull StickerView stickerView,
                               @NonNull ImageView ivOverlay,
                               @NonNull View viewOverlayTop,
                               @NonNull View viewOverlayBottom) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.panelCrop = panelCrop;
        this.btnApply = btnApply;
        this.flContainer = flContainer;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.ivPreview = ivPreview;
        this.viewDivider = viewDivider;
        this.stickerView = stickerView;
        this.ivOverlay = ivOverlay;
        this.viewOverlayTop = viewOverlayTop;
        this.viewOverlayBottom = viewOverlayBottom;
        // The aliases are assigned last from the same arguments, so a change made through any name
        // affects the one shared view.
        this.canvas = stickerView;
        this.canvasView = stickerView;
        this.imageView = ivPreview;
    }
}
