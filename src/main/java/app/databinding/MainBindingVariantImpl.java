/*
 * Binds the name screen layout with an id table, slot count and field mapping identical to
 * MainBindingImpl's. MainBinding's fields therefore point at views under the same ids whichever of
 * the two classes built the binding. mapBindings fills 29 slots; eighteen become fields and eleven
 * are cast only to check their types. Apart from that, only a dirty flag is kept, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;
import app.binding.BindingTags;

public final class MainBindingVariantImpl extends MainBinding {

    /**
     * Must list the same ids and slots as MainBindingImpl's table, or the two classes would hand
     * different views to the same MainBinding field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mainConstraintLayout, 1);
        sViewsWithIds.put(ViewIds.verticalStart, 2);
        sViewsWithIds.put(ViewIds.verticalEnd, 3);
        sViewsWithIds.put(ViewIds.headerConstarint, 4);
        sViewsWithIds.put(ViewIds.btnActionBack, 5);
        sViewsWithIds.put(ViewIds.headerTextView, 6);
        sViewsWithIds.put(ViewIds.btnActionFavourite, 7);
        sViewsWithIds.put(ViewIds.ivAds, 8);
        sViewsWithIds.put(ViewIds.ivShare, 9);
        sViewsWithIds.put(ViewIds.viewShadowTop, 10);
        sViewsWithIds.put(ViewIds.textViewMain, 11);
        sViewsWithIds.put(ViewIds.textButtonConstraintLayout, 12);
        sViewsWithIds.put(ViewIds.tvEditText, 13);
        sViewsWithIds.put(ViewIds.lineSeperator, 14);
        sViewsWithIds.put(ViewIds.tvAutoGenerate, 15);
        sViewsWithIds.put(ViewIds.fontsRecyclerView, 16);
        sViewsWithIds.put(ViewIds.fontsLoadingProgressbar, 17);
        sViewsWithIds.put(ViewIds.bottomSheet, 18);
        sViewsWithIds.put(ViewIds.bottomSheetHeader, 19);
        sViewsWithIds.put(ViewIds.bottomHeaderSheetStart, 20);
        sViewsWithIds.put(ViewIds.bottomHeaderSheetEnd, 21);
        sViewsWithIds.put(ViewIds.imgBtnToggleBottomSheet, 22);
        sViewsWithIds.put(ViewIds.imgBtnBackspace, 23);
        sViewsWithIds.put(ViewIds.imgBtnAllClear, 24);
        sViewsWithIds.put(ViewIds.recyclerConstraintLayout, 25);
        sViewsWithIds.put(ViewIds.bottomSheetStart, 26);
        sViewsWithIds.put(ViewIds.bottomSheetEnd, 27);
        sViewsWithIds.put(ViewIds.iconsRecyclerView, 28);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MainBindingVariantImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 29 covers slots 0 to 28; the icons list in slot 28 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private MainBindingVariantImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches MainBinding's constructor: bottomSheet slot 18 feeds rootLayout, the
        // toggle button slot 22 feeds shareImage, and tvEditText slot 13 feeds mainText.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.example.namegenerate.ui.views.CustomEditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
        );
        // Views found by id but not kept in fields
        Guideline bottomHeaderSheetEnd = (Guideline) bindings[21];
        // Casts done only to check types; a view of another class under these ids throws
        // ClassCastException here.
        Guideline bottomHeaderSheetStart = (Guideline) bindings[20];
        Guideline bottomSheetEnd = (Guideline) bindings[27];
        ConstraintLayout bottomSheetHeader = (ConstraintLayout) bindings[19];
        Guideline bottomSheetStart = (Guideline) bindings[26];
        TextView headerTextView = (TextView) bindings[6];
        ConstraintLayout mainConstraintLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout recyclerConstraintLayout = (ConstraintLayout) bindings[25];
        ConstraintLayout textButtonConstraintLayout = (ConstraintLayout) bindings[12];
        Guideline verticalEnd = (Guideline) bindings[3];
        Guideline verticalStart = (Guideline) bindings[2];
        // Clears the plain tag of slot 0, the root; the keyed tag set next is not affected.
        this.coordinatorRoot.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Last step, so the rebind it schedules runs against a fully built binding.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flag is nonzero, the starting -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
