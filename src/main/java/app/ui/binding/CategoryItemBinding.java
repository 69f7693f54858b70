/*
 * Holds typed references to the views of two different inflated layouts, an error screen and a
 * sub-category list item, in one set of fields. Each static factory inflates its layout without a
 * parent, looks up every required child by ID in a fixed order, and throws as soon as one is
 * absent, naming the last ID it tried. The two constructors place the views into the shared fields
 * differently, so which view a field holds depends on the factory that built the object. The
 * getters read the fields as the error-layout factory fills them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class CategoryItemBinding {

    /**
     * Holds the outer card when built by inflateItemSubCategory, but the viewtext ConstraintLayout
     * when built by inflateErrorLayout, whose inflated root sits in mainItemLayout instead.
     */
    public final ViewGroup rootLayout;
    
    /**
     * Holds the inner cardView2 card for the list item, and the title TextView (textView4) for the
     * error layout.
     */
    public final View cardView;
    
    public final ConstraintLayout mainItemLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final ImageView premiumIcon;
    
    /**
     * Holds ivSubCategoryImage for the list item, and the message TextView (textView7) for the
     * error layout.
     */
    public final View thumbnailView;
    
    public final View videoIconView;
    
    public final View separatorView;

    /**
     * Used by inflateItemSubCategory. Each argument keeps its own role, with the outer root card
     * first and the inner card second.
     */
    public CategoryItemBinding(CardView rootCard, CardView innerCard, ConstraintLayout mainItemLayout, ConstraintLayout contentLayout, ImageView premiumIcon, ImageView thumbnailView, ImageView videoIconView, View separatorView) {
        this.rootLayout = rootCard;
        this.cardView = innerCard;
        this.mainItemLayout = mainItemLayout;
        this.contentLayout = contentLayout;
        this.premiumIcon = premiumIcon;
        this.thumbnailView = thumbnailView;
        this.videoIconView = videoIconView;
        this.separatorView = separatorView;
    }

    /**
     * Inflates error_layout and requires imageView, textView4, textView7, txtRetry, view2 and
     * viewtext, checked in that order.
     */
    public static CategoryItemBinding inflateErrorLayout(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, not
        // attached to any view tree, and the caller adds it.
        View inflate = layoutInflater.inflate(R.layout.error_layout, (ViewGroup) null, false);
        // id is always updated just before each lookup, so when a lookup returns null the
        // exception names exactly that view. For example, a missing txtRetry leaves id at
        // R.id.txtRetry.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.imageView);
        if (imageView != null) {
            id = R.id.textView4;
            TextView titleText = (TextView) ViewFinder.findChildView(inflate, R.id.textView4);
            if (titleText != null) {
                id = R.id.textView7;
                TextView messageText = (TextView) ViewFinder.findChildView(inflate, R.id.textView7);
                if (messageText != null) {
                    id = R.id.txtRetry;
                    TextView retryText = (TextView) ViewFinder.findChildView(inflate, R.id.txtRetry);
                    if (retryText != null) {
                        id = R.id.view2;
                        View divider = ViewFinder.findChildView(inflate, R.id.view2);
                        if (divider != null) {
                            // This cast assumes the root of error_layout is a ConstraintLayout and
                            // throws ClassCastException otherwise.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            id = R.id.viewtext;
                            ConstraintLayout viewText = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.viewtext);
                            if (viewText != null) {
                                // root is a ConstraintLayout, not a CardView, so this call
                                // resolves to the second constructor. root fills mainItemLayout
                                // and contentLayout, the title goes to cardView, the message to
                                // thumbnailView, the retry text to videoIconView, view2 to
                                // separatorView and viewtext to rootLayout.
                                return new CategoryItemBinding(root, root, imageView, titleText, messageText, retryText, divider, viewText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Inflates item_sub_category_list, whose root must be a CardView. It requires cardView2,
     * clMainItemLayout, constraintLayout, iv_permium, ivSubCategoryImage, iv_video_icon and
     * view20, in that order.
     */
    public static CategoryItemBinding inflateItemSubCategory(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.item_sub_category_list, (ViewGroup) null, false);
        int id = R.id.cardView2;
        CardView innerCard = (CardView) ViewFinder.findChildView(inflate, R.id.cardView2);
        if (innerCard != null) {
            // The root is cast only after the cardView2 lookup succeeds, so a missing cardView2 is
            // reported before any cast of the root.
            CardView rootCard = (CardView) inflate;
            id = R.id.clMainItemLayout;
            ConstraintLayout mainItemLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.clMainItemLayout);
            if (mainItemLayout != null) {
                id = R.id.constraintLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.constraintLayout);
                if (contentLayout != null) {
                    id = R.id.iv_permium;
                    ImageView premiumIcon = (ImageView) ViewFinder.findChildView(inflate, R.id.iv_permium);
                    if (premiumIcon != null) {
                        id = R.id.ivSubCategoryImage;
                        ImageView thumbnail = (ImageView) ViewFinder.findChildView(inflate, R.id.ivSubCategoryImage);
                        if (thumbnail != null) {
                            id = R.id.iv_video_icon;
                            ImageView videoIcon = (ImageView) ViewFinder.findChildView(inflate, R.id.iv_video_icon);
                            if (videoIcon != null) {
                                id = R.id.view20;
                                View divider = ViewFinder.findChildView(inflate, R.id.view20);
                                if (divider != null) {
                                    // All arguments are CardView, ConstraintLayout or ImageView,
                                    // so this resolves to the first constructor and each field
                                    // holds the view its name suggests.
                                    return new CategoryItemBinding(rootCard, innerCard, mainItemLayout, contentLayout, premiumIcon, thumbnail, videoIcon, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Used by inflateErrorLayout. The parameter names follow the fields they fill, not the views
     * passed in, so the title, message and retry TextViews land in cardView, thumbnailView and
     * videoIconView.
     */
    public CategoryItemBinding(ConstraintLayout mainItemLayout, ConstraintLayout contentLayout, ImageView premiumIcon, TextView cardView, TextView thumbnailView, TextView videoIconView, View separatorView, ConstraintLayout rootLayout) {
        this.mainItemLayout = mainItemLayout;
        this.contentLayout = contentLayout;
        this.premiumIcon = premiumIcon;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.videoIconView = videoIconView;
        this.separatorView = separatorView;
        this.rootLayout = rootLayout;
    }

    /** The retry text of the error layout (inflateErrorLayout puts it in videoIconView). */
    public android.widget.TextView getTxtRetry() {
        // The cast holds only for objects built by inflateErrorLayout. For a list item this field
        // holds an ImageView and the cast throws ClassCastException.
        return (android.widget.TextView) videoIconView;
    }

    /** The root of the error layout (inflateErrorLayout puts it in mainItemLayout). */
    public ConstraintLayout getErrorRoot() {
        // Returns the same view as getRoot, because inflateErrorLayout stores its root in
        // mainItemLayout.
        return mainItemLayout;
    }

    /** The inflated error layout's root. */
    public ConstraintLayout getRoot() {
        // For a list item this returns clMainItemLayout, not the outer card.
        return mainItemLayout;
    }
}
