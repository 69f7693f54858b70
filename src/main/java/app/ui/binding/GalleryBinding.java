/*
 * Binds a gallery screen layout that has no data variables. The constructor locates about thirty
 * views, passes them to the MainContentBinding constructor and marks itself dirty. executeBindings
 * only clears that mark, so the flag just records whether a pass has run since the last
 * invalidateAll. That record is what hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brirevio.design.digital.businessadsmaker.R;

import app.binding.BindingTags;

public final class GalleryBinding extends MainContentBinding {



    /**
     * Maps view ids to slots 1 to 29, leaving slot 0 for the root view.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();



    /**
     * Starts fully dirty; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;



    static {

        viewIndexMap.put(R.id.appBarLayout2, 1);

        viewIndexMap.put(R.id.mConstraintTool, 2);

        viewIndexMap.put(R.id.iv_back, 3);

        viewIndexMap.put(R.id.tv_title, 4);

        viewIndexMap.put(R.id.imgGallery, 5);

        viewIndexMap.put(R.id.imgSearch, 6);

        viewIndexMap.put(R.id.adsFreeIcon, 7);

        viewIndexMap.put(R.id.ivPreAds, 8);

        viewIndexMap.put(R.id.view13, 9);

        viewIndexMap.put(R.id.tabs, 10);

        viewIndexMap.put(R.id.constraintLayout6, 11);

        viewIndexMap.put(R.id.progressBar12, 12);

        viewIndexMap.put(R.id.view_pager, 13);

        viewIndexMap.put(R.id.mRVGallery, 14);

        viewIndexMap.put(R.id.imageView9, 15);

        viewIndexMap.put(R.id.no_data_found, 16);

        viewIndexMap.put(R.id.frameContainer, 17);

        viewIndexMap.put(R.id.viewShadow1, 18);

        viewIndexMap.put(R.id.liveView, 19);

        viewIndexMap.put(R.id.frameAdsLayout, 20);

        viewIndexMap.put(R.id.errorContainer, 21);

        viewIndexMap.put(R.id.croptoolbarAlbum, 22);

        viewIndexMap.put(R.id.toolbar_close, 23);

        viewIndexMap.put(R.id.toolbar_title, 24);

        viewIndexMap.put(R.id.toolbar_done, 25);

        viewIndexMap.put(R.id.toolbar_loader, 26);

        viewIndexMap.put(R.id.fragmentContainer, 27);

        viewIndexMap.put(R.id.frameSearchView, 28);

        viewIndexMap.put(R.id.popupHeightFragment, 29);

    }



    public GalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Thirty slots cover indices 0 to 29, and with no include table no included layout is
        // bound here.
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIndexMap));

    }



    private GalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the widget type in the layout, or construction throws ClassCastException. The
        // fifth argument is null, so that base slot holds no view for this layout.
        super(bindingComponent, root,

                (ImageView) bindings[7],

                (AppBarLayout) bindings[1],

                (ConstraintLayout) bindings[11],

                (ConstraintLayout) bindings[22],

                null,

                (FrameLayout) bindings[21],

                (FrameLayout) bindings[20],

                (FrameLayout) bindings[17],

                (FrameLayout) bindings[28],

                (ImageView) bindings[15],

                (ImageView) bindings[5],

                (ImageView) bindings[6],

                (ImageView) bindings[3],

                (LottieAnimationView) bindings[8],

                (View) bindings[19],

                (ConstraintLayout) bindings[2],

                (RecyclerView) bindings[14],

                (View) bindings[0],

                (TextView) bindings[16],

                (FrameLayout) bindings[29],

                (ProgressBar) bindings[12],

                (TabLayout) bindings[10],

                (ImageView) bindings[23],

                (ImageView) bindings[25],

                (ProgressBar) bindings[26],

                (TextView) bindings[24],

                (TextView) bindings[4],

                (View) bindings[9],

                (ViewPager2) bindings[13],

                (View) bindings[18]);

        // Clears the binding tag on the base class's viewEmpty view.
        this.viewEmpty.setTag(null);

        // Code holding only the root view can retrieve this binding from this tag.
        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();

    }



    @Override

    public void executeBindings() {

        // Nothing to apply; clearing under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {

            dirtyFlags = 0L;

        }

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value works, since readers only test against zero.
            dirtyFlags = 1;

        }

        requestRebind();

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields, so field changes never trigger a rebind.
        return false;

    }



}
