/*
 * Holds the paint screen's views as final fields, looked up once from the root; the layout-variant
 * classes pass their root up to this constructor. Runnables such as DelayedActionRunnable reach
 * the toolbar buttons through these fields.
 */
package app.drawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;
import com.example.paint_library.view.PaintView;

/**
 * Binding of the paint screen (layout paint_activity_main; PaintActivityMainBinding and
 * PaintActivityMainSw600Binding are its two layout variants): the toolbar with back, undo, redo
 * and save, the drawing surface with the background view below it, the tools nav host and the
 * font panel container. navFragment, loadingView and loadingProgress are absent from some layout
 * variants and are null there.
 */
public abstract class GraphicAdapter2 extends ViewDataBinding {
    public final View contentArea;
    public final View toolbar;
    public final ImageView btnActionBack;
    public final ImageView btnUndo;
    public final ImageView btnRedo;
    /**
     * Declared as View, so whatever view type the layout uses can serve as the save button.
     */
    public final View btnSave;
    public final View paintContainer;
    public final View canvasBackground;
    /**
     * Found under the id mainPaintSection.
     */
    public final PaintView paintView;
    public final View navFragment;
    public final FrameLayout fontContainer;
    public final View loadingView;
    public final ProgressBar loadingProgress;
    /** The back and save buttons under the names the save listeners (app/ui/listeners) use. */
    public final ImageView backBtn;
    public final View saveBtn;

    protected GraphicAdapter2(Object bindingComponent, View rootView) {
        // 0 means no observable variables are tracked.
        super(bindingComponent, rootView, 0);
        // Each lookup gives null when the layout variant lacks that id.
        this.contentArea = rootView.findViewById(R.id.contentArea);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.btnActionBack = rootView.findViewById(R.id.btnActionBack);
        this.btnUndo = rootView.findViewById(R.id.btnUndo);
        this.btnRedo = rootView.findViewById(R.id.btnRedo);
        this.btnSave = rootView.findViewById(R.id.btnSave);
        this.paintContainer = rootView.findViewById(R.id.paintContainer);
        this.canvasBackground = rootView.findViewById(R.id.canvasBackground);
        this.paintView = rootView.findViewById(R.id.mainPaintSection);
        this.navFragment = rootView.findViewById(R.id.navFragment);
        // A FrameLayout, so a font panel can be placed inside it.
        this.fontContainer = rootView.findViewById(R.id.fontContainer);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.loadingProgress = rootView.findViewById(R.id.loadingProgress);
        // These are aliases, not new lookups: backBtn and btnActionBack are the same view, so
        // enabling one enables the other.
        this.backBtn = this.btnActionBack;
        this.saveBtn = this.btnSave;
    }

    public static GraphicAdapter2 inflate(LayoutInflater inflater) {
        // Inflated without a parent. Because this class is abstract, the result is whichever
        // variant binding the mapper builds for the layout actually inflated.
        return DataBindingUtil.inflate(inflater, R.layout.paint_activity_main, null, false);
    }
}
