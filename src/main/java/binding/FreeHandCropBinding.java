/*
 * Inflates the background cut-out layout and looks up its views once, exposing them as final
 * fields for the screen to wire up. The constructor is private, so instances come only from
 * inflate. findViewById returns null for an id that the layout lacks, and the matching field then
 * stays null with no error raised here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.brirevio.design.digital.businessadsmaker.R;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * View binding of the background cut-out screen (layout activity_free_hand_crop): the zoomable
 * container the cut-out canvas is added to, the erase / restore / undo / redo / save / back buttons
 * and the brush size, brush offset and zoom seek bars.
 */
public final class FreeHandCropBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    private final View rootView;
    public final ZoomLayout zoomLayout;
    public final RelativeLayout containerLayout;
    public final View cutButton;
    public final View restoreButton;
    public final View undoButton;
    public final View redoButton;
    public final View saveButton;
    public final View backButton;
    public final SeekBar brushSizeSeekBar;
    public final SeekBar offsetSeekBar;
    public final SeekBar zoomSeekBar;

    private FreeHandCropBinding(View rootView) {
        this.rootView = rootView;
        // The generic findViewById casts to the field's type, so a view of another class under the
        // same id throws ClassCastException here.
        this.zoomLayout = rootView.findViewById(R.id.zoomLayout);
        this.containerLayout = rootView.findViewById(R.id.containerLayout);
        this.cutButton = rootView.findViewById(R.id.cutButton);
        // The buttons are typed as plain View, so any view class can stand under these ids.
        this.restoreButton = rootView.findViewById(R.id.restoreButton);
        this.undoButton = rootView.findViewById(R.id.undoButton);
        this.redoButton = rootView.findViewById(R.id.redoButton);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.backButton = rootView.findViewById(R.id.backButton);
        // The three seek bars are looked up like the buttons. Their ranges and listeners are set
        // by whoever holds the binding.
        this.brushSizeSeekBar = rootView.findViewById(R.id.brushSizeSeekBar);
        this.offsetSeekBar = rootView.findViewById(R.id.offsetSeekBar);
        this.zoomSeekBar = rootView.findViewById(R.id.zoomSeekBar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FreeHandCropBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root's own layout_ attributes are not applied,
        // and nothing is added to a view tree until the caller passes getRoot() to setContentView
        // or adds it somewhere.
        return new FreeHandCropBinding(inflater.inflate(R.layout.activity_free_hand_crop, null, false));
    }
}
