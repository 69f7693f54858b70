/*
 * Holds fixed references to the video story editor's content views, all passed into one long
 * constructor that stores them without lookups or checks. After the layout-named fields, the
 * constructor copies eleven of them into second names. ivPlay alone backs button, btnPlay and
 * btnPreview, and viewShadow backs both overlay and overlayView. Every name for a view is the same
 * object, so showing, hiding or wiring a listener through one name applies to all of them.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrero.vision.stickerview.StickerView;

/**
 * View holder for layout_video_story_content, the content of the video story editor (included as
 * @id/layoutContent in activity_video_story). VideoStoryActivity.onCreate finds the views and
 * builds it with the constructor. The video editor's helpers reach some views under other names:
 * actionButton is the redo button, panel the layer holder, bottomPanel the layer button, button,
 * btnPlay and btnPreview the play button, btnBack the back button, timeText the end time, overlay
 * and overlayView the shadow view shown once the video is ready, and contentView the card holding
 * the video.
 */
public final class ContentLayoutBinding {
   @NonNull
   public final View blockingView;
   @NonNull
   public final ImageButton btnExport;
   @NonNull
   public final ImageView btnLayer;
   @NonNull
   public final ConstraintLayout cardView;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final CardView cvFrgmentsHost;
   @NonNull
   public final CardView editClLayerHolder;
   @NonNull
   public final RecyclerView editLayerList;
   @NonNull
   public final CardView fragmentContainer;
   @NonNull
   public final ImageButton ibBack;
   @NonNull
   public final ImageButton ibRedo;
   @NonNull
   public final ImageButton ibUndo;
   @NonNull
   public final ImageView imgWaterMarkClose;
   @NonNull
   public final ImageView ivPlay;
   @NonNull
   public final ConstraintLayout layoutVideoRender;
   @NonNull
   public final FrameLayout mQrFrames;
   @NonNull
   public final CardView mQrFramesCard;
   @NonNull
   public final ConstraintLayout mainVideoLayout;
   @NonNull
   public final FragmentContainerView navHostFragment;
   @NonNull
   public final ProgressBar pbProgress;
   @NonNull
   public final ProgressBar progressBar9;
   @NonNull
   public final ConstraintLayout rlWaterMarlClick;
   @NonNull
   public final View statusBarView;
   /**
    * This field's type is written out in full because the import binds the short name StickerView
    * to the other sticker library's class, which stickerViewVasu uses; the two fields are
    * different view types.
    */
   @NonNull
   public final com.xiaopo.flying.sticker.StickerView stickerView;
   @NonNull
   public final StickerView stickerViewVasu;
   @NonNull
   public final SurfaceView surfaceView;
   @NonNull
   public final TextView tvEndTime;
   @NonNull
   public final TextView tvStartTime;
   @NonNull
   public final CardView videoLayout;
   @NonNull
   public final View viewShadow;

   // Other names the editor's helpers use for the same views.
   @NonNull
   public final ImageButton actionButton;
   @NonNull
   public final CardView panel;
   @NonNull
   public final ImageView bottomPanel;
   /**
    * button, btnPlay and btnPreview are typed ImageView because ivPlay is an ImageView, while
    * actionButton and btnBack are ImageButtons taken from ibRedo and ibBack.
    */
   @NonNull
   public final ImageView button;
   @NonNull
   public final ImageView btnPlay;
   @NonNull
   public final TextView timeText;
   @NonNull
   public final ImageView btnPreview;
   @NonNull
   public final ImageButton btnBack;
   @NonNull
   public final View overlay;
   @NonNull
   public final View overlayView;
   @NonNull
   public final CardView contentView;

   /**
    * Thirty parameters, many of them sharing a type: ibBack, ibRedo and ibUndo are ImageButtons,
    * pbProgress and progressBar9 are ProgressBars, and the TextView tvEndTime comes before
    * tvStartTime. Swapping two of a kind compiles; if ibRedo and ibUndo were swapped, actionButton
    * would follow the undo view.
    */
   public ContentLayoutBinding(@NonNull View blockingView, @NonNull ImageButton btnExport,
         @NonNull ImageView btnLayer, @NonNull ConstraintLayout cardView,
         @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvFrgmentsHost,
         @NonNull CardView editClLayerHolder, @NonNull RecyclerView editLayerList,
         @NonNull CardView fragmentContainer, @NonNull ImageButton ibBack,
         @NonNull ImageButton ibRedo, @NonNull ImageButton ibUndo,
         @NonNull ImageView imgWaterMarkClose, @NonNull ImageView ivPlay,
         @NonNull ConstraintLayout layoutVideoRender, @NonNull FrameLayout mQrFrames,
         @NonNull CardView mQrFramesCard, @NonNull ConstraintLayout mainVideoLayout,
         @NonNull FragmentContainerView navHostFragment, @NonNull ProgressBar pbProgress,
         @NonNull ProgressBar progressBar9, @NonNull ConstraintLayout rlWaterMarlClick,
         @NonNull View statusBarView, @NonNull com.xiaopo.flying.sticker.StickerView stickerView,
         @NonNull StickerView stickerViewVasu, @NonNull SurfaceView surfaceView,
         @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull CardView videoLayout,
         @NonNull View viewShadow) {
      // Each field is exactly the argument passed, so a null argument becomes a null field despite
      // @NonNull, which only informs lint and Kotlin.
      this.blockingView = blockingView;
      this.btnExport = btnExport;
      this.btnLayer = btnLayer;
      this.cardView = cardView;
      this.constraintLayout = constraintLayout;
      this.cvFrgmentsHost = cvFrgmentsHost;
      this.editClLayerHolder = editClLayerHolder;
      this.editLayerList = editLayerList;
      this.fragmentContainer = fragmentContainer;
      this.ibBack = ibBack;
      this.ibRedo = ibRedo;
      this.ibUndo = ibUndo;
      this.imgWaterMarkClose = imgWaterMarkClose;
      this.ivPlay = ivPlay;
      this.layoutVideoRender = layoutVideoRender;
      this.mQrFrames = mQrFrames;
      this.mQrFramesCard = mQrFramesCard;
      this.mainVideoLayout = mainVideoLayout;
      this.navHostFragment = navHostFragment;
      this.pbProgress = pbProgress;
      this.progressBar9 = progressBar9;
      this.rlWaterMarlClick = rlWaterMarlClick;
      this.statusBarView = statusBarView;
      this.stickerView = stickerView;
      this.stickerViewVasu = stickerViewVasu;
      this.surfaceView = surfaceView;
      this.tvEndTime = tvEndTime;
      this.tvStartTime = tvStartTime;
      this.videoLayout = videoLayout;
      this.viewShadow = viewShadow;
      // The aliases are copied from the parameters, not from fields, so they match the
      // layout-named fields only because both read the same arguments; timeText and tvEndTime, for
      // example, both hold the end-time view.
      this.actionButton = ibRedo;
      this.panel = editClLayerHolder;
      this.bottomPanel = btnLayer;
      this.button = ivPlay;
      this.btnPlay = ivPlay;
      this.timeText = tvEndTime;
      this.btnPreview = ivPlay;
      this.btnBack = ibBack;
      this.overlay = viewShadow;
      this.overlayView = viewShadow;
      // contentView is videoLayout, the CardView that holds the video, not cvFrgmentsHost or
      // fragmentContainer, which are CardViews too.
      this.contentView = videoLayout;
   }
}
