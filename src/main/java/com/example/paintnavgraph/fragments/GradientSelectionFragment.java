/*
 * Presents a fixed list of gradient choices in a RecyclerView and reports picks through the
 * adapter's listener. The view binding is inflated once in onCreate and its root is returned by
 * onCreateView. onViewCreated then finds the NavController, builds the adapter, wires the close
 * button, and starts lifecycle-bound observers on the gradient view model's state and on the
 * "textColor" and "anyChanges" results. Both view models are built lazily through provider objects
 * the first time their value is read. In the adapter, positions 0 to 2 are special rows with fixed
 * icons, and positions from 3 on are preset gradients drawn with each item's own icon.
 */
package com.example.paintnavgraph.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;

import app.brush.GradientViewModel;
import app.dimen.DimenIds;
import app.common.DrawableIds;
import app.common.ViewUtils;
import config.AppConfig;
import app.drawing.databinding.GradientPickerBinding;
import app.drawing.databinding.PaintColorHolderBigBinding;
import app.datamodel.FontViewModel;
import app.datamodel.GradientItem;
import app.editor.FragmentObserver;
import app.editor.GradientPickerAction;
import app.editor.NavigationClickListener;
import observers.LockObserverWrapper;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class GradientSelectionFragment extends Fragment {
    public GradientAdapter gradientAdapter;
    public NavController navController;
    public GradientPickerBinding binding;
    /**
     * ViewModelLazy builds or fetches the view model on the first getValue call, using the store
     * and factory the two providers return then; later calls return that same instance.
     */
    public final ViewModelLazy<FontViewModel> fontViewModel = new ViewModelLazy<FontViewModel>(Reflection.getOrCreateKotlinClass(FontViewModel.class), new FragmentStoreProvider(this), new FragmentFactoryProvider(this));
    /**
     * First read in onViewCreated, which is where its store and factory are resolved.
     */
    public final ViewModelLazy<GradientViewModel> gradientViewModel = new ViewModelLazy<GradientViewModel>(Reflection.getOrCreateKotlinClass(GradientViewModel.class), new ColorsStoreProvider(this), new ColorsFactoryProvider(this));

    public GradientSelectionFragment() {
        ArrayList arrayList = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the fragment's own inflater and no parent, so one binding belongs to the
        // fragment instance; onCreateView returns this root instead of inflating again.
        GradientPickerBinding inflated = GradientPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Relies on onCreate having set binding; container is not used.
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Navigation.findNavController throws IllegalStateException if no NavController is found
        // in the view's hierarchy, so the fragment must sit inside a navigation host.
        this.navController = Navigation.findNavController(view);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw rethrow(e);
        }
        binding.headerText.setText("Gradient");
        this.gradientAdapter = new GradientAdapter(new GradientPickerAction(this));
        binding.closeButton.setOnClickListener(new NavigationClickListener(this, 0));
        RecyclerView recyclerView = binding.colorSelectionList;
        GradientAdapter gradientAdapter2 = this.gradientAdapter;
        if (gradientAdapter2 != null) {
            // The observers below use getViewLifecycleOwner, so each is removed when the view is
            // destroyed and a recreated view does not add a second copy.
            recyclerView.setAdapter(gradientAdapter2);
            ((GradientViewModel) this.gradientViewModel.getValue()).gradientState.observe(getViewLifecycleOwner(), new LockObserverWrapper(new GradientListObserver(this), 1));
            // getResultLiveData may return null; that result is then not observed, and the same
            // holds for anyChanges below.
            LiveData textColorData = AppConfig.getResultLiveData(this, "textColor");
            if (textColorData != null) {
                textColorData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
            }
            LiveData anyChangesData = AppConfig.getResultLiveData(this, "anyChanges");
            if (anyChangesData != null) {
                anyChangesData.observe(getViewLifecycleOwner(), r_2.a);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The raw RecyclerView.Adapter type is why onBindViewHolder casts the holder back to
     * GradientViewHolder.
     */
    public final class GradientAdapter extends RecyclerView.Adapter {
        public final Function1<GradientItem, Unit> listener;
        /**
         * Order is part of the contract: onBindViewHolder picks the fixed drawables for indices 0,
         * 1 and 2 by position, so moving these entries or inserting before them changes which row
         * gets which icon. As built the list holds 14 items, 11 of them presets from index 3 on.
         */
        public final ArrayList<GradientItem> mGradientList = CollectionsKt.arrayListOf(new GradientItem((Integer) null, Integer.valueOf(Color.parseColor("#ffffff")), Integer.valueOf(Color.parseColor("#ffffff")), Integer.valueOf(DrawableIds.ic_none)), new GradientItem((Integer) 0, (Integer) null, (Integer) null, Integer.valueOf(DrawableIds.ic_gallery_picker)), new GradientItem((Integer) 1, (Integer) null, (Integer) null, Integer.valueOf(DrawableIds.ic_color_new_picker)), new GradientItem((Integer) 4, Integer.valueOf(Color.parseColor("#55F38E")), Integer.valueOf(Color.parseColor("#249158")), Integer.valueOf(DrawableIds.ic_gradient_three)), new GradientItem((Integer) 5, Integer.valueOf(Color.parseColor("#FECF8D")), Integer.valueOf(Color.parseColor("#F86B6D")), Integer.valueOf(DrawableIds.ic_gradient_four)), new GradientItem((Integer) 6, Integer.valueOf(Color.parseColor("#8EF0B7")), Integer.valueOf(Color.parseColor("#00C05D")), Integer.valueOf(DrawableIds.ic_gradient_five)), new GradientItem((Integer) 7, Integer.valueOf(Color.parseColor("#56A3A0")), Integer.valueOf(Color.parseColor("#8BDBC8")), Integer.valueOf(DrawableIds.ic_gradient_six)), new GradientItem((Integer) 8, Integer.valueOf(Color.parseColor("#636FA4")), Integer.valueOf(Color.parseColor("#E8CBC0")), Integer.valueOf(DrawableIds.ic_gradient_seven)), new GradientItem((Integer) 9, Integer.valueOf(Color.parseColor("#D1913C")), Integer.valueOf(Color.parseColor("#FFD194")), Integer.valueOf(DrawableIds.ic_gradient_eight)), new GradientItem((Integer) 10, Integer.valueOf(Color.parseColor("#757F9A")), Integer.valueOf(Color.parseColor("#D7DDE8")), Integer.valueOf(DrawableIds.ic_gradient_nine)), new GradientItem((Integer) 11, Integer.valueOf(Color.parseColor("#282536")), Integer.valueOf(Color.parseColor("#928DAB")), Integer.valueOf(DrawableIds.ic_gradient_ten)), new GradientItem((Integer) 12, Integer.valueOf(Color.parseColor("#42275A")), Integer.valueOf(Color.parseColor("#734B6D")), Integer.valueOf(DrawableIds.ic_gradient_eleven)), new GradientItem((Integer) 13, Integer.valueOf(Color.parseColor("#D66D75")), Integer.valueOf(Color.parseColor("#E29587")), Integer.valueOf(DrawableIds.ic_gradient_twelve)), new GradientItem((Integer) 14, Integer.valueOf(Color.parseColor("#642B73")), Integer.valueOf(Color.parseColor("#C6426E")), Integer.valueOf(DrawableIds.ic_gradient_thirteen)));
        /**
         * -1 matches no row, so no indicator shows until setSelectedPosition is called.
         */
        public int selectedPosition = -1;
        public int lastPosition = -1;

        /**
         * The cast narrows the wildcard type so the listener fits the field.
         */
        public GradientAdapter(Function1<? super GradientItem, Unit> listener2) {
            this.listener = (Function1<GradientItem, Unit>) listener2;
        }

        /**
         * notifyDataSetChanged rebinds every row, which hides the indicator on the old selection
         * and shows it on the new one.
         */
        public final void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;
            Intrinsics.checkNotNullParameter(gradientViewHolder, "holder");
            Object obj = this.mGradientList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "mGradientList[position]");
            GradientItem gradientItem = (GradientItem) obj;
            PaintColorHolderBigBinding binding = gradientViewHolder.binding;
            GradientSelectionFragment gradientSelectionFragment = GradientSelectionFragment.this;
            // The indicator is set on every bind because a recycled holder may still show it from
            // an earlier position.
            if (this.selectedPosition == position) {
                ImageView imageView = binding.colorSelectionIndicator;
                Intrinsics.checkNotNullExpressionValue(imageView, "colorSelectionIndicator");
                ViewUtils.show(imageView);
            } else {
                ImageView imageView2 = binding.colorSelectionIndicator;
                Intrinsics.checkNotNullExpressionValue(imageView2, "colorSelectionIndicator");
                ViewUtils.hide(imageView2);
            }
            // Example: position 3 takes its drawable from the item's gradientIcon, which
            // checkNotNull requires to be non-null, and keeps whatever icon size the holder
            // already has.
            if (position > 2) {
                ImageView imageView3 = binding.colorIcon;
                Integer gradientIcon = gradientItem.gradientIcon;
                Intrinsics.checkNotNull(gradientIcon);
                imageView3.setImageResource(gradientIcon.intValue());
            } else if (position == 0) {
                // This branch hides the indicator again after the check above, so row 0 never
                // shows as selected, even when selectedPosition is 0.
                binding.colorIcon.setImageResource(DrawableIds.ic_none);
                // Rows 0 to 2 force the icon into a square whose side is DimenIds._40sdp in
                // pixels.
                binding.colorIcon.getLayoutParams().height = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
                binding.colorIcon.getLayoutParams().width = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
                ImageView imageView4 = binding.colorSelectionIndicator;
                Intrinsics.checkNotNullExpressionValue(imageView4, "colorSelectionIndicator");
                ViewUtils.hide(imageView4);
            } else if (position == 1) {
                binding.colorIcon.setImageResource(DrawableIds.ic_gallery_picker);
                binding.colorIcon.getLayoutParams().height = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
                binding.colorIcon.getLayoutParams().width = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
            } else if (position == 2) {
                binding.colorIcon.setImageResource(DrawableIds.ic_color_new_picker);
                binding.colorIcon.getLayoutParams().height = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
                binding.colorIcon.getLayoutParams().width = gradientSelectionFragment.getResources().getDimensionPixelSize(DimenIds._40sdp);
            }
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "root");
            // The click action is rebuilt on every bind, so it captures this row's current item
            // and position rather than a recycled holder's old ones.
            ViewUtils.setOnClickAction(view, new GradientSelectionUpdater(this, gradientItem, position, gradientSelectionFragment));
        }

        @Override
        public final GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the row itself; parent is passed
            // so the row gets proper layout parameters.
            PaintColorHolderBigBinding inflated = PaintColorHolderBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               \u2026, false\n                )");
            return new GradientViewHolder(inflated);
        }

        @Override
        public final int getItemCount() {
            // 14 as built, unless the list is altered.
            return this.mGradientList.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder reaches the indicator and icon views without
         * fresh lookups.
         */
        public final class GradientViewHolder extends RecyclerView.ViewHolder {
            public final PaintColorHolderBigBinding binding;

            public GradientViewHolder(PaintColorHolderBigBinding binding2) {
                super(binding2.getRoot());
                this.binding = binding2;
            }
        }
    }
}
