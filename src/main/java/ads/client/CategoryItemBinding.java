/*
 * Holds direct references to the views of one item layout so callers avoid repeated lookups. bind
 * walks the inflated tree once and checks each required child in a fixed order. It either returns
 * a fully populated binding or throws, naming the first missing view. The image and the progress
 * text are stored under two field names each, and both names refer to the same view objects.
 */
package ads.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.widgets.ProgressView;

import app.ui.binding.ViewFinder;

/**
 * View binding of the download item (card, image, progress wheel and progress text).
 */
public final class CategoryItemBinding {

    public final MotionLayout rootView;
    public final CardView cardView;
    public final Guideline guideline;
    public final ImageView ivCategoryImage;
    public final ProgressView progressView;
    public final TextView textView;
    public TextView tvProgress;
    /** The item image and the progress text under the names the editor screens use. */
    public final ImageView imageView;
    public final TextView progressText;

    /**
     * Does no null checks itself; bind is the path that makes sure every argument it passes is
     * present.
     */
    public CategoryItemBinding(MotionLayout rootView, CardView cardView, Guideline guideline, ImageView ivCategoryImage, ProgressView progressView,
  TextView textView, TextView tvProgress) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.ivCategoryImage = ivCategoryImage;
        this.progressView = progressView;
        this.textView = textView;
        this.tvProgress = tvProgress;
        // Taken from the constructor arguments, so these share their views with ivCategoryImage
        // and tvProgress; because tvProgress is not final, reassigning it later leaves
        // progressText pointing at the original view.
        this.imageView = ivCategoryImage;
        this.progressText = tvProgress;
    }

    public static CategoryItemBinding bind(View rootView2) {
        
        // id always holds the resource id being looked up at that moment, so the exception at the
        // end can name exactly the view that was missing.
        int id = R.id.cardView2;
        CardView cardView2 = (CardView) ViewFinder.findChildView(rootView2, R.id.cardView2);
        if (cardView2 != null) {
            
            id = R.id.guideline3;
            Guideline guideline = (Guideline) ViewFinder.findChildView(rootView2, R.id.guideline3);
            if (guideline != null) {
                
                id = R.id.ivCategoryImage;
                ImageView imageView = (ImageView) ViewFinder.findChildView(rootView2, R.id.ivCategoryImage);
                if (imageView != null) {
                    
                    id = R.id.progressView;
                    ProgressView progressView = (ProgressView) ViewFinder.findChildView(rootView2, R.id.progressView);
                    if (progressView != null) {
                        
                        id = R.id.textView;
                        TextView textView = (TextView) ViewFinder.findChildView(rootView2, R.id.textView);
                        if (textView != null) {
                            
                            id = R.id.textView1;
                            // textView1 must exist for binding to succeed, but the view it finds
                            // is not kept in any field.
                            if ((TextView) ViewFinder.findChildView(rootView2, R.id.textView1) != null) {
                                
                                id = R.id.tv_progress;
                                TextView textView2 = (TextView) ViewFinder.findChildView(rootView2, R.id.tv_progress);
                                if (textView2 != null) {
                                    // The root itself is cast to MotionLayout, so a root of any
                                    // other type fails here with ClassCastException instead of the
                                    // missing-view error.
                                    return new CategoryItemBinding((MotionLayout) rootView2, cardView2, guideline, imageView, progressView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. if cardView2 is found but guideline3 is not,
        // id was last set to R.id.guideline3, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
