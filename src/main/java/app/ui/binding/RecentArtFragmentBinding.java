/*
 * Inflates the recent-art screen layout and gathers its child views into one holder object.
 * inflate looks up each required id in turn and stops at the first one missing, throwing with that
 * id's resource name. When all are present it builds the holder, whose constructor also stores
 * second names for the image view, the back button and the add-image button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class RecentArtFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExport;

  @NonNull
  public final LottieAnimationView btnPro;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Button mAddImg;

  @NonNull
  public final ProgressBar progressBar13;

  @NonNull
  public final RecyclerView recentArtList;

  @NonNull
  public final View viewShadow;

  /** Names the fragment uses: the empty-state image, the back button and the add-image button. */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnAddImage;

  public RecentArtFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExport, @NonNull LottieAnimationView btnPro,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView emptyView,
      @NonNull Group group, @NonNull ImageButton ibBack,
      @NonNull ImageView imageView9, @NonNull Button mAddImg,
      @NonNull ProgressBar progressBar13, @NonNull RecyclerView recentArtList,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnPro = btnPro;
    this.constraintLayout = constraintLayout;
    this.emptyView = emptyView;
    this.group = group;
    this.ibBack = ibBack;
    this.imageView9 = imageView9;
    this.mAddImg = mAddImg;
    this.progressBar13 = progressBar13;
    this.recentArtList = recentArtList;
    this.viewShadow = viewShadow;
    // Each alias is the same object as its source field: imageView is imageView9, btnBack is
    // ibBack and btnAddImage is mAddImg.
    this.imageView = imageView9;
    this.btnBack = ibBack;
    this.btnAddImage = mAddImg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentArtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller must add the returned root to a parent; parent, when
    // given, only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.recent_art_fragment, parent, false);
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return and goes straight to the
    // throw below.
    missingId: {
      id = R.id.btnExport;
      ImageButton btnExport = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.btnExport);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnPro;
      LottieAnimationView btnPro = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.btnPro);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewFinder.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewFinder.findChildViewById(rootView, R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.ibBack);
      if (ibBack == null) {
        break missingId;
      }

      // ib_redo, ib_undo and textView26 must exist for inflation to succeed, though the holder
      // does not keep them.
      id = R.id.ib_redo;
      ImageButton ibRedo = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.ib_redo);
      if (ibRedo == null) {
        break missingId;
      }

      id = R.id.ib_undo;
      ImageButton ibUndo = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.ib_undo);
      if (ibUndo == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.mAddImg;
      Button mAddImg = (Button) ViewFinder.findChildViewById(rootView, R.id.mAddImg);
      if (mAddImg == null) {
        break missingId;
      }

      id = R.id.progressBar13;
      ProgressBar progressBar13 = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progressBar13);
      if (progressBar13 == null) {
        break missingId;
      }

      id = R.id.recentArtList;
      RecyclerView recentArtList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recentArtList);
      if (recentArtList == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewFinder.findChildViewById(rootView, R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewFinder.findChildViewById(rootView, R.id.viewShadow);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new RecentArtFragmentBinding((ConstraintLayout) rootView, btnExport, btnPro,
          constraintLayout, emptyView, group, ibBack, imageView9, mAddImg,
          progressBar13, recentArtList, viewShadow);
    }
    // Example: if recentArtList is absent, id is R.id.recentArtList and the message ends with its
    // full resource name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
