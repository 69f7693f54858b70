/*
 * Holds the views of the logo story layout, each looked up once in the private constructor through
 * the shared find helper and never refreshed, so views added to the tree later are not seen. The
 * outer binding builds one Content and one BottomSheet from the same root, and Content builds a
 * LoadingLayout from that root too, so every lookup searches the whole tree rather than a
 * sub-layout. content and storyContent hold the same instance. Unlike the form bindings, this
 * class does not implement ViewBinding, and its casts come from field types rather than from
 * generated ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View holder for activity_logo_story (LogoStoryActivity): the root, the story content
 * ({@link #storyContent}, also reached as {@link #content}) and the bottom sheet. Views are found
 * by their id names, so an id the layout does not have yet gives a null field instead of a build
 * failure.
 */
public final class ActivityLogoStoryBinding {
    public final View root;
    public final Content storyContent;
    public final Content content;
    public final BottomSheet storyBottomSheet;

    private ActivityLogoStoryBinding(View root) {
        this.root = root;
        this.storyContent = new Content(root);
        // Reuses the same Content instance, so both names see identical views and the many name
        // lookups run only once.
        this.content = storyContent;
        this.storyBottomSheet = new BottomSheet(root);
    }

    /**
     * Not declared through ViewBinding, so code typed on that interface cannot accept this class
     * even though it offers the same getRoot.
     */
    public View getRoot() {
        return root;
    }

    public static ActivityLogoStoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are dropped until the
        // caller attaches the view, for example through setContentView.
        return new ActivityLogoStoryBinding(inflater.inflate(R.layout.activity_logo_story, null, false));
    }

    /**
     * Wraps any view tree without checking that it came from activity_logo_story, and an absent
     * name simply leaves its field null.
     */
    public static ActivityLogoStoryBinding bind(View root) {
        return new ActivityLogoStoryBinding(root);
    }

    /** The view with the given id name under root, or null. */
    static View find(View root, String idName) {
        // getIdentifier returns 0 when the app package has no id of that name, and findViewById is
        // then skipped. With a known id, the result is still null when no view in this tree
        // carries it.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        // findViewById checks root and then its descendants in child order and returns the first
        // match, so an id used twice binds only the first view.
        return id == 0 ? null : root.findViewById(id);
    }

    /** The editor canvas, its tool buttons and panels. */
    public static final class Content {
        public final android.view.View navHostFragment;
        public final android.widget.ImageButton btnExport;
        public final android.widget.ImageView ivShow;
        public final android.view.View drawer;
        public final android.view.View rlWaterMarlClick;
        public final android.widget.ImageButton ibBack;
        public final android.widget.ImageView btnLayer;
        public final android.view.ViewGroup fragmentContainer;
        public final android.widget.ImageButton btnPreview;
        public final android.view.View toggleButton;
        public final android.view.ViewGroup container;
        public final com.otaliastudios.zoom.ZoomLayout zoomLayout;
        public final android.view.View flMain;
        public final androidx.cardview.widget.CardView cvFrgmentsHost;
        public final android.widget.TextView txtPreview;
        public final androidx.recyclerview.widget.RecyclerView rvLayers;
        public final android.widget.ProgressBar progressBar10;
        public final android.view.View cvToggle;
        public final android.view.View animationOverlay;
        public final android.view.View storyFrame;
        public final com.valrero.vision.stickerview.StickerView stickerView;
        public final android.view.View stickerPanel;
        public final android.view.View stickerButton;
        public final android.view.View statusBarView;
        public final androidx.recyclerview.widget.RecyclerView rvDragDrop;
        public final androidx.cardview.widget.CardView mQrFrameCard;
        public final android.widget.FrameLayout mQrFrame;
        public final android.widget.ImageView imgWaterMarkClose;
        public final androidx.constraintlayout.widget.Guideline guideline;
        public final android.view.View flContainer;
        public final android.view.View clHeader;
        public final android.widget.ImageView backgroundImage;
        public final android.widget.ImageButton symbolBtn;
        public final android.view.SurfaceView surfaceView;
        public final android.view.View storyPreview;
        public final com.valrero.vision.stickerview.StickerView stickerViewVasu;
        public final android.widget.SeekBar seekBar;
        public final android.view.View progressBar11;
        public final android.widget.ProgressBar progressBar;
        public final android.view.View overlayView;
        public final android.view.View layoutContainer;
        public final androidx.constraintlayout.widget.Guideline guidelineBottom;
        public final android.view.ViewGroup frameContainer;
        /**
         * A sticker view from another library than stickerView and stickerViewVasu, found under
         * its own name, so any of the three can be null independently.
         */
        public final com.xiaopo.flying.sticker.StickerView flyingStickerView;
        public final android.view.View editLayout;
        public final android.view.View canvasLayout;
        public final android.view.View canvasFrame;
        public final android.view.View btnOptions;
        public final android.widget.ImageButton actionplus;
        public final android.view.View blockingViews;
        public final LoadingLayout loadingLayout;

        /**
         * Casting a null result never throws, but a found view whose class does not fit its field
         * throws ClassCastException here and fails the whole binding.
         */
        Content(View root) {
            // Lookups use the exact XML id names, such as nav_host_fragment and surface_view,
            // while the fields use camel case, so renaming an XML id needs the matching string
            // changed here.
            navHostFragment = (android.view.View) find(root, "nav_host_fragment");
            btnExport = (android.widget.ImageButton) find(root, "btnExport");
            ivShow = (android.widget.ImageView) find(root, "ivShow");
            drawer = (android.view.View) find(root, "drawer");
            rlWaterMarlClick = (android.view.View) find(root, "rlWaterMarlClick");
            ibBack = (android.widget.ImageButton) find(root, "ibBack");
            btnLayer = (android.widget.ImageView) find(root, "btnLayer");
            fragmentContainer = (android.view.ViewGroup) find(root, "fragmentContainer");
            btnPreview = (android.widget.ImageButton) find(root, "btnPreview");
            toggleButton = (android.view.View) find(root, "toggleButton");
            container = (android.view.ViewGroup) find(root, "container");
            zoomLayout = (com.otaliastudios.zoom.ZoomLayout) find(root, "zoomLayout");
            flMain = (android.view.View) find(root, "flMain");
            cvFrgmentsHost = (androidx.cardview.widget.CardView) find(root, "cv_frgments_host");
            txtPreview = (android.widget.TextView) find(root, "txtPreview");
            rvLayers = (androidx.recyclerview.widget.RecyclerView) find(root, "rvLayers");
            progressBar10 = (android.widget.ProgressBar) find(root, "progressBar10");
            cvToggle = (android.view.View) find(root, "cvToggle");
            animationOverlay = (android.view.View) find(root, "animationOverlay");
            storyFrame = (android.view.View) find(root, "storyFrame");
            stickerView = (com.valrero.vision.stickerview.StickerView) find(root, "stickerView");
            stickerPanel = (android.view.View) find(root, "stickerPanel");
            stickerButton = (android.view.View) find(root, "stickerButton");
            statusBarView = (android.view.View) find(root, "statusBarView");
            rvDragDrop = (androidx.recyclerview.widget.RecyclerView) find(root, "rvDragDrop");
            mQrFrameCard = (androidx.cardview.widget.CardView) find(root, "mQrFrameCard");
            mQrFrame = (android.widget.FrameLayout) find(root, "mQrFrame");
            imgWaterMarkClose = (android.widget.ImageView) find(root, "imgWaterMarkClose");
            guideline = (androidx.constraintlayout.widget.Guideline) find(root, "guideline");
            flContainer = (android.view.View) find(root, "flContainer");
            clHeader = (android.view.View) find(root, "clHeader");
            backgroundImage = (android.widget.ImageView) find(root, "backgroundImage");
            symbolBtn = (android.widget.ImageButton) find(root, "symbolBtn");
            surfaceView = (android.view.SurfaceView) find(root, "surface_view");
            storyPreview = (android.view.View) find(root, "storyPreview");
            stickerViewVasu = (com.valrero.vision.stickerview.StickerView) find(root, "sticker_view_vasu");
            seekBar = (android.widget.SeekBar) find(root, "seekBar");
            progressBar11 = (android.view.View) find(root, "progressBar11");
            progressBar = (android.widget.ProgressBar) find(root, "progressBar");
            overlayView = (android.view.View) find(root, "overlayView");
            layoutContainer = (android.view.View) find(root, "layoutContainer");
            guidelineBottom = (androidx.constraintlayout.widget.Guideline) find(root, "guidelineBottom");
            frameContainer = (android.view.ViewGroup) find(root, "frameContainer");
            flyingStickerView = (com.xiaopo.flying.sticker.StickerView) find(root, "flyingStickerView");
            editLayout = (android.view.View) find(root, "editLayout");
            canvasLayout = (android.view.View) find(root, "canvasLayout");
            canvasFrame = (android.view.View) find(root, "canvasFrame");
            btnOptions = (android.view.View) find(root, "btnOptions");
            actionplus = (android.widget.ImageButton) find(root, "actionplus");
            blockingViews = (android.view.View) find(root, "blockingViews");
            // Receives the outer root, not the loading_layout view, so LoadingLayout searches the
            // entire tree.
            loadingLayout = new LoadingLayout(root);
        }
    }

    /** The template thumbnail shown while the template downloads. */
    public static final class LoadingLayout {
        public final View root;
        public final ImageView ivThumbnail;

        LoadingLayout(View parent) {
            // Null when the layout has no loading_layout, which callers must check before showing
            // or hiding it.
            root = find(parent, "loading_layout");
            // Searched from parent rather than from root, so this works even when root is null and
            // binds an ivThumbnail anywhere in the tree.
            ivThumbnail = (ImageView) find(parent, "ivThumbnail");
        }
    }

    /** The gallery bottom sheet. */
    public static final class BottomSheet {
        public final ConstraintLayout clBottomSheet;

        BottomSheet(View parent) {
            // Found from the same root as Content, so the two holders do not depend on each other
            // and their construction order does not matter.
            clBottomSheet = (ConstraintLayout) find(parent, "clBottomSheet");
        }
    }
}
