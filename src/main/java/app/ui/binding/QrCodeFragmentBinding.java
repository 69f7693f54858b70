/*
 * Holds typed references to the views of the QR code panel layout. inflate builds the layout,
 * looks up each required child in a fixed order and throws with the resource name of the first one
 * it cannot find. The constructor only copies references, and three alias fields share views with
 * the original fields. getRoot hands the unattached root to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class QrCodeFragmentBinding {

  /**
   * Top-level view of the inflated layout, also returned by getRoot.
   */
  @NonNull

  public final ConstraintLayout rootView;

  @NonNull

  public final CardView cardContainer;

  @NonNull

  public final ConstraintLayout container;

  @NonNull

  public final ImageView imageview1;

  @NonNull

  public final ImageView mBackView;

  @NonNull

  public final EditText mETQr;

  @NonNull

  public final TextView mTVCancel;

  @NonNull

  public final TextView mTVCreateQr;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final TextView textview;

  @NonNull

  public final View view1;

  @NonNull

  public final View view2;

  /** The panel's two text buttons under the names the fragment uses. */
  public final TextView cancelButton;
  public final TextView createButton;
  /**
   * Same EditText object as mETQr.
   */
  public final EditText qrEditText;

  /**
   * The root is not attached to the parent given to inflate; the caller adds it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public QrCodeFragmentBinding(@NonNull ConstraintLayout rootView,

      @NonNull CardView cardContainer, @NonNull ConstraintLayout container,

      @NonNull ImageView imageview1, @NonNull ImageView mBackView,

      @NonNull EditText mETQr, @NonNull TextView mTVCancel, @NonNull TextView mTVCreateQr,

      @NonNull RecyclerView recyclerView, @NonNull TextView textview, @NonNull View view1,

      @NonNull View view2) {

    this.rootView = rootView;

    this.cardContainer = cardContainer;

    this.container = container;

    this.imageview1 = imageview1;

    this.mBackView = mBackView;

    this.mETQr = mETQr;

    this.mTVCancel = mTVCancel;

    this.mTVCreateQr = mTVCreateQr;
    // Each alias is the same view object as mTVCancel, mTVCreateQr or mETQr, so both names affect
    // one view.
    this.cancelButton = mTVCancel;
    this.createButton = mTVCreateQr;
    this.qrEditText = mETQr;

    this.recyclerView = recyclerView;

    this.textview = textview;

    this.view1 = view1;

    this.view2 = view2;

  }



  @NonNull

  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent) {

    // With attachToRoot false, the parent only supplies layout parameters and may be null.
    final View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);

    // id always holds the id looked up last, so a failed lookup is named in the exception below.
    // For example, if mBackView is not found, id is R.id.mBackView and the message ends with that
    // resource's name.
    int id = R.id.cardContainer;

    CardView cardContainer = (CardView) ViewFinder.findChildViewById(root, R.id.cardContainer);

    if (cardContainer != null) {

      id = com.karumi.dexter.R.id.container;

      ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(root, com.karumi.dexter.R.id.container);

      if (container != null) {

        id = R.id.imageview1;

        ImageView imageview1 = (ImageView) ViewFinder.findChildViewById(root, R.id.imageview1);

        if (imageview1 != null) {

          id = R.id.mBackView;

          ImageView mBackView = (ImageView) ViewFinder.findChildViewById(root, R.id.mBackView);

          if (mBackView != null) {

            id = R.id.mETQr;

            EditText mETQr = (EditText) ViewFinder.findChildViewById(root, R.id.mETQr);

            if (mETQr != null) {

              id = R.id.mTVCancel;

              TextView mTVCancel = (TextView) ViewFinder.findChildViewById(root, R.id.mTVCancel);

              if (mTVCancel != null) {

                id = R.id.mTVCreateQr;

                TextView mTVCreateQr = (TextView) ViewFinder.findChildViewById(root, R.id.mTVCreateQr);

                if (mTVCreateQr != null) {

                  id = R.id.recyclerView;

                  RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.recyclerView);

                  if (recyclerView != null) {

                    id = R.id.textview;

                    TextView textview = (TextView) ViewFinder.findChildViewById(root, R.id.textview);

                    if (textview != null) {

                      id = R.id.textview1;

                      // textview1 must be present, but it is not kept in any field.
                      if ((TextView) ViewFinder.findChildViewById(root, R.id.textview1) != null) {

                        id = R.id.view1;

                        View view1 = ViewFinder.findChildViewById(root, R.id.view1);

                        if (view1 != null) {

                          id = R.id.view2;

                          View view2 = ViewFinder.findChildViewById(root, R.id.view2);

                          if (view2 != null) {

                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one or a ClassCastException results.
                            return new QrCodeFragmentBinding((ConstraintLayout) root, cardContainer, container,

                                imageview1, mBackView, mETQr, mTVCancel, mTVCreateQr, recyclerView, textview,

                                view1, view2);

                          }

                        }

                      }

                    }

                  }

                }

              }

            }

          }

        }

      }

    }

    // Reached only after a lookup returned null; getResourceName turns the saved id into its full
    // resource name for the message.
    String missingId = root.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
