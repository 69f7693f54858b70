/*
 * Binds the name screen layout. mapBindings walks the inflated tree once and fills a 29-slot array
 * using the id-to-slot table. The private constructor casts eighteen slots into MainBinding's
 * fields and eleven more only as type checks, so every slot from 0 to 28 is consumed. No
 * expressions are bound, so the dirty flag is the only state: invalidateAll sets it, requestRebind
 * schedules the rebind, and executeBindings clears it.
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

public final class MainBindingImpl extends MainBinding {

    /**
     * Slots 1 to 28 come from this table, and slot 0 is the root CoordinatorLayout.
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
     * Every bit set initially; invalidateAll in the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot, 28, plus one; a view added as slot 29 would also need this count
        // raised, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainBinding's parameter order, not slot order. For example, rootLayout
        // is slot 18 (the bottomSheet id), shareImage is slot 22, editText is slot 11 (the
        // textViewMain id) and coordinatorRoot is slot 0.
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
        // Kept for the type check alone: a view under one of these ids with another class throws
        // ClassCastException while the binding is built.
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
        // coordinatorRoot is slot 0, the root, so this clears its plain tag. The keyed tag set
        // next is separate and stays.
        this.coordinatorRoot.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Called last, after every field and the keyed tag are in place, so the scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the entire rebind and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
