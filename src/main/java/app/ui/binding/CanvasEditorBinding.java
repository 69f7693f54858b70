/*
 * Holds the views of the canvas editor screen as public final fields, each set once by the one
 * constructor and never changed after. The constructor only stores references: it inflates
 * nothing, looks nothing up and checks nothing for null, so the caller must pass views it has
 * already found. Almost every view is kept under a positional name and again under one or more
 * further names, the story_content ids and the role names below, so many fields point to the same
 * object. A change made through one name, such as a tag, visibility or size, shows through every
 * other name for that view.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ads.client.CategoryItemBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.xiaopo.flying.sticker.StickerView;

public final class CanvasEditorBinding {
   @NonNull
   public final View root;
   @NonNull
   public final ImageView imageViewTop;
   @NonNull
   public final ImageButton buttonTop;
   @NonNull
   public final ImageView imageViewBottom;
   @NonNull
   public final ImageButton buttonBottom;
   @NonNull
   public final CardView cardViewFirst;
   @NonNull
   public final ConstraintLayout layoutFirst;
   @NonNull
   public final ConstraintLayout layoutSecond;
   @NonNull
   public final CardView cardViewSecond;
   /**
    * Typed as CategoryItemBinding rather than a view class; the same object is kept again as
    * downloadItem.
    */
   @NonNull
   public final CategoryItemBinding panel;
   @NonNull
   public final CardView cardViewThird;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final FrameLayout frameLayoutFirst;
   @NonNull
   public final FrameLayout frameLayoutSecond;
   @NonNull
   public final CardView cardViewFourth;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final ImageButton buttonThird;
   @NonNull
   public final ImageButton buttonFourth;
   @NonNull
   public final ImageButton buttonFifth;
   @NonNull
   public final ImageView imageViewThird;
   @NonNull
   public final ConstraintLayout layoutThird;
   @NonNull
   public final ImageView imageViewFourth;
   @NonNull
   public final FrameLayout frameLayoutThird;
   @NonNull
   public final CardView cardViewFifth;
   /** The template's download card (id fragmentContainer, cardViewFourth); the panels' host is navHostFragment. */
   @NonNull
   public final CardView fragmentContainer;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final FrameLayout frameLayoutFourth;
   @NonNull
   public final ConstraintLayout layoutFourth;
   @NonNull
   public final View viewFirst;
   @NonNull
   public final StickerView stickerView;
   /**
    * Fully qualified because the simple name StickerView is already taken by the imported
    * com.xiaopo.flying.sticker class used for stickerView, so the two fields hold different
    * sticker view types; this object is also stickerViewVasu and aaGlView.
    */
   @NonNull
   public final com.valrero.vision.stickerview.StickerView stickerViewVision;
   /**
    * Kept under this one name only; the constructor gives the surface no second field.
    */
   @NonNull
   public final SurfaceView surfaceView;
   @NonNull
   public final TextView textView;
   @NonNull
   public final View viewSecond;
   /**
    * Like surfaceView, the zoom layout has no other field name.
    */
   @NonNull
   public final ZoomLayout zoomLayout;


   /*
    * The same views under the ids of the story_content layout, as most callers name them
    * (btnExport, ibBack, navHostFragment, ...). Each is the view passed at that position.
    */
   @NonNull
   public final View blockingViews;
   /**
    * An ImageView, not an ImageButton: it is the imageViewTop argument.
    */
   @NonNull
   public final ImageView btnEditTextLayer;
   /**
    * The buttonTop argument; the same ImageButton is also btnSave and buttonCursive.
    */
   @NonNull
   public final ImageButton btnExport;
   @NonNull
   public final ImageView btnLayer;
   @NonNull
   public final ImageButton btnPreview;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ConstraintLayout clRootViewInside;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final CardView cvFrgmentsHost;
   @NonNull
   public final CategoryItemBinding downloadItem;
   @NonNull
   public final CardView editClLayerHolder;
   @NonNull
   public final RecyclerView editLayerList;
   @NonNull
   public final FrameLayout flAdplaceholder;
   @NonNull
   public final FrameLayout flImageContainer;
   @NonNull
   public final Guideline guideline15;
   @NonNull
   public final ImageButton ibBack;
   @NonNull
   public final ImageButton ibRedo;
   @NonNull
   public final ImageButton ibUndo;
   @NonNull
   public final ImageView imgWaterMarkClose;
   @NonNull
   public final ConstraintLayout innerConstraint;
   @NonNull
   public final ImageView ivShow;
   @NonNull
   public final FrameLayout mQrFrame;
   @NonNull
   public final CardView mQrFrameCard;
   @NonNull
   public final FragmentContainerView navHostFragment;
   @NonNull
   public final ProgressBar progressBar10;
   /**
    * Holds a FrameLayout (the frameLayoutFourth argument), not a ProgressBar; of the two numbered
    * fields only progressBar10 is a ProgressBar.
    */
   @NonNull
   public final FrameLayout progressBar11;
   @NonNull
   public final ConstraintLayout rlWaterMarlClick;
   @NonNull
   public final View statusBarView;
   /**
    * The stickerView argument, of the com.xiaopo.flying type, unlike stickerViewVasu.
    */
   @NonNull
   public final StickerView flyingStickerView;
   @NonNull
   public final com.valrero.vision.stickerview.StickerView stickerViewVasu;
   @NonNull
   public final TextView txtPreview;
   /** The background image of the canvas (ivShow). */
   @NonNull
   public final ImageView imgBackground;
   /** The canvas layout the design card is sized in (clRootViewInside). */
   @NonNull
   public final ConstraintLayout layoutCanvas;
   /** The save/export button (btnExport). */
   @NonNull
   public final ImageButton btnSave;
   /** The export button again: its tag records whether the design uses premium text ("premium"/"normal"). */
   @NonNull
   public final ImageButton buttonCursive;
   /** The animation preview surface: the sticker canvas (sticker_view_vasu), redrawn before a preview. */
   @NonNull
   public final com.valrero.vision.stickerview.StickerView aaGlView;
   /** The layer panel (edit_cl_layer_holder), opened and closed by the layer button. */
   @NonNull
   public final CardView navigationPanel;
   /** The card that hosts the tool panels, the animation panel among them (cv_frgments_host). */
   @NonNull
   public final CardView animationContainer;
   /**
    * The viewSecond argument, kept again under this role name.
    */
   @NonNull
   public final View viewShadow;
   /** The canvas layout again, as the story layout runnables name it (clRootViewInside). */
   @NonNull
   public final ConstraintLayout mainLayout;
   /** The canvas background image again (ivShow). */
   @NonNull
   public final ImageView backgroundImage;
   /** The canvas layout again, under the name the logo-size runnables use (layoutFirst). */
   public final ConstraintLayout canvasLayout;
   /** The design card sized to the logo or the ratio inside the canvas (cardViewFirst). */
   public final CardView logoFrame;

   public CanvasEditorBinding(@NonNull View root, @NonNull ImageView imageViewTop,
         @NonNull ImageButton buttonTop, @NonNull ImageView imageViewBottom,
         @NonNull ImageButton buttonBottom, @NonNull CardView cardViewFirst,
         @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
         @NonNull CardView cardViewSecond, @NonNull CategoryItemBinding panel,
         @NonNull CardView cardViewThird, @NonNull RecyclerView recyclerView,
         @NonNull FrameLayout frameLayoutFirst, @NonNull FrameLayout frameLayoutSecond,
         @NonNull CardView cardViewFourth, @NonNull Guideline guideline,
         @NonNull ImageButton buttonThird, @NonNull ImageButton buttonFourth,
         @NonNull ImageButton buttonFifth, @NonNull ImageView imageViewThird,
         @NonNull ConstraintLayout layoutThird, @NonNull ImageView imageViewFourth,
         @NonNull FrameLayout frameLayoutThird, @NonNull CardView cardViewFifth,
         @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar,
         @NonNull FrameLayout frameLayoutFourth, @NonNull ConstraintLayout layoutFourth,
         @NonNull View viewFirst, @NonNull StickerView stickerView,
         @NonNull com.valrero.vision.stickerview.StickerView stickerViewVision,
         @NonNull SurfaceView surfaceView, @NonNull TextView textView, @NonNull View viewSecond,
         @NonNull ZoomLayout zoomLayout) {
      this.root = root;
      this.imageViewTop = imageViewTop;
      this.buttonTop = buttonTop;
      this.imageViewBottom = imageViewBottom;
      this.buttonBottom = buttonBottom;
      this.cardViewFirst = cardViewFirst;
      this.layoutFirst = layoutFirst;
      this.layoutSecond = layoutSecond;
      this.cardViewSecond = cardViewSecond;
      this.panel = panel;
      this.cardViewThird = cardViewThird;
      this.recyclerView = recyclerView;
      this.frameLayoutFirst = frameLayoutFirst;
      this.frameLayoutSecond = frameLayoutSecond;
      this.cardViewFourth = cardViewFourth;
      this.guideline = guideline;
      this.buttonThird = buttonThird;
      this.buttonFourth = buttonFourth;
      this.buttonFifth = buttonFifth;
      this.imageViewThird = imageViewThird;
      this.layoutThird = layoutThird;
      this.imageViewFourth = imageViewFourth;
      this.frameLayoutThird = frameLayoutThird;
      this.cardViewFifth = cardViewFifth;
      // Gets cardViewFourth, not the parameter of the same name, which is a FragmentContainerView
      // and cannot be stored in this CardView field.
      this.fragmentContainer = cardViewFourth;
      this.progressBar = progressBar;
      this.frameLayoutFourth = frameLayoutFourth;
      this.layoutFourth = layoutFourth;
      this.viewFirst = viewFirst;
      this.stickerView = stickerView;
      this.stickerViewVision = stickerViewVision;
      this.surfaceView = surfaceView;
      this.textView = textView;
      this.viewSecond = viewSecond;
      this.zoomLayout = zoomLayout;
      // blockingViews is the whole root view, not a child of it.
      this.blockingViews = root;
      this.btnEditTextLayer = imageViewTop;
      this.btnExport = buttonTop;
      this.btnLayer = imageViewBottom;
      this.btnPreview = buttonBottom;
      this.cardView = cardViewFirst;
      this.clRootViewInside = layoutFirst;
      this.constraintLayout = layoutSecond;
      this.cvFrgmentsHost = cardViewSecond;
      this.downloadItem = panel;
      this.editClLayerHolder = cardViewThird;
      this.editLayerList = recyclerView;
      this.flAdplaceholder = frameLayoutFirst;
      this.flImageContainer = frameLayoutSecond;
      this.guideline15 = guideline;
      this.ibBack = buttonThird;
      this.ibRedo = buttonFourth;
      this.ibUndo = buttonFifth;
      this.imgWaterMarkClose = imageViewThird;
      this.innerConstraint = layoutThird;
      this.ivShow = imageViewFourth;
      this.mQrFrame = frameLayoutThird;
      this.mQrFrameCard = cardViewFifth;
      // The fragmentContainer parameter is stored only here.
      this.navHostFragment = fragmentContainer;
      this.progressBar10 = progressBar;
      this.progressBar11 = frameLayoutFourth;
      this.rlWaterMarlClick = layoutFourth;
      this.statusBarView = viewFirst;
      this.flyingStickerView = stickerView;
      this.stickerViewVasu = stickerViewVision;
      this.txtPreview = textView;
      // From here each assignment adds a role name for a view already stored above; no new view
      // enters the binding.
      this.navigationPanel = cardViewThird;
      this.aaGlView = stickerViewVision;
      this.imgBackground = imageViewFourth;
      this.layoutCanvas = layoutFirst;
      this.btnSave = buttonTop;
      // buttonCursive, btnSave, btnExport and buttonTop are one ImageButton, so a tag written
      // through buttonCursive is the tag read through btnSave.
      this.buttonCursive = buttonTop;
      this.animationContainer = cardViewSecond;
      this.viewShadow = viewSecond;
      this.mainLayout = layoutFirst;
      this.backgroundImage = imageViewFourth;
      // layoutFirst is now held by five fields: layoutFirst, clRootViewInside, layoutCanvas,
      // mainLayout and canvasLayout.
      this.canvasLayout = layoutFirst;
      // cardViewFirst, cardView and logoFrame are the same card, so resizing logoFrame resizes
      // cardView.
      this.logoFrame = cardViewFirst;
   }
}
