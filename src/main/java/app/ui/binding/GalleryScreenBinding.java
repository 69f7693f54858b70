/*
 * Data binding for the gallery screen layout that only maps views to fields and evaluates no
 * binding expressions. The constructor asks mapBindings for 32 slots: slot 0 is the root
 * CoordinatorLayout and slots 1 to 31 are the ids listed in sViewsWithIds. It then casts each slot
 * and passes it to MainContentBinding's constructor in the order that constructor expects. The
 * dirty-flag handling is minimal: invalidateAll sets one bit and requests a rebind,
 * executeBindings simply clears it, and onFieldChange rejects every change because nothing is
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import app.binding.BindingTags;

/**
 * Views are exposed through inherited fields filled by the super constructor; this class adds only
 * slot mapping and flag bookkeeping.
 */
public final class GalleryScreenBinding extends MainContentBinding  {

    /**
     * With no expressions to tag views, each view that code reaches through the binding needs an
     * entry here; slot numbers must be unique and below the 32 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRoot, 1);
        sViewsWithIds.put(R.id.appBarLayout2, 2);
        sViewsWithIds.put(R.id.mConstraintTool, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.imgGallery, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.adsFreeIcon, 8);
        sViewsWithIds.put(R.id.ivPreAds, 9);
        sViewsWithIds.put(R.id.view13, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.progressBar12, 12);
        sViewsWithIds.put(R.id.constraintLayout6, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.frameContainer, 15);
        sViewsWithIds.put(R.id.viewShadow1, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.liveView, 18);
        sViewsWithIds.put(R.id.frameAdsLayout, 19);
        sViewsWithIds.put(R.id.mRVGallery, 20);
        sViewsWithIds.put(R.id.imageView9, 21);
        sViewsWithIds.put(R.id.no_data_found, 22);
        sViewsWithIds.put(R.id.errorContainer, 23);
        sViewsWithIds.put(R.id.croptoolbarAlbum, 24);
        sViewsWithIds.put(R.id.toolbar_close, 25);
        sViewsWithIds.put(R.id.toolbar_title, 26);
        sViewsWithIds.put(R.id.toolbar_done, 27);
        sViewsWithIds.put(R.id.toolbar_loader, 28);
        sViewsWithIds.put(R.id.fragmentContainer, 29);
        sViewsWithIds.put(R.id.frameSearchView, 30);
        sViewsWithIds.put(R.id.popupHeightFragment, 31);
    }

    public GalleryScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // null means the layout has no included bindings; 32 is one more than the highest slot,
        // 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private GalleryScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type in the superclass's parameter order; if a view's
        // type changes in the layout, this fails with ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.view.View) bindings[16]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view under the data binding tag so it can be looked up
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no values to push, so a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit stands for "everything"; no other bit is ever set.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so there is never a change to react to and no
        // rebind is requested.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
