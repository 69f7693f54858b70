/*
 * Builds the QR color picker panel. onCreateView inflates the layout, checks six required child
 * views and stores a QrColorBinding. onViewCreated wires the close button, subscribes to the
 * twoColors LiveData of a DataViewModel and attaches a ColorAdapter to the RecyclerView. Before
 * attaching, it reads the current RenderOption from the QrViewModel's renderOptions and writes the
 * starting selection into the static ColorAdapter.selectedPosition. Both view models resolve
 * lazily through the provider lambdas at the bottom, and binding is written in onCreateView and
 * read in onViewCreated, so that order is required.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.ColorAdapter;

import databinding.QrColorBinding;

import app.editor.ComponentNameProvider;
import app.editor.ViewModelFactoryProvider;

import handlers.ColorItemListener;
import handlers.ColorListObserver;
import handlers.NextClickListener;

import app.ui.binding.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.github.sumimakito.awesomeqr.option.RenderOption;

import app.clicks.MultiObserverWrapper;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.qrcode.viewmodel.DataViewModel;
import app.qrcode.viewmodel.QrViewModel;

public final class QrColorFragment extends Fragment {
    public static final int defaultSelection = 0;
    /**
     * Assigned only in onCreateView; a null value in onViewCreated raises
     * UninitializedPropertyAccessException.
     */
    public QrColorBinding binding;
    public ColorAdapter colorAdapter;
    /**
     * Neither view model is created here: ViewModelLazy runs its store and factory lambdas on the
     * first getValue() and then returns the cached instance.
     */
    public final ViewModelLazy colorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataViewModel.class), new QrColorFragment.ViewModelStoreProvider(this), new QrColorFragment.FactoryProvider(this));
    public final ViewModelLazy sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QrViewModel.class), new QrColorFragment.ViewModelStoreProvider2(this), new QrColorFragment.FactoryProvider2(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container is ignored here (null parent, attachToRoot false), so the fragment manager
        // attaches the returned root.
        View view = this.getLayoutInflater().inflate(LayoutIds.fragment_qr_color, (ViewGroup) null, false);
        // Each lookup first stores its id in missingId, so the first null ends the chain with that
        // id; for example, if only qrColorRecyclerView is absent, the five earlier lookups succeed
        // and the exception names qrColorRecyclerView.
        int missingId = ViewIds.closeButton;
        ImageButton closeButton = (ImageButton) ViewFinder.findChild(view, missingId);
        if (closeButton != null) {
            missingId = ViewIds.colorSection;
            ConstraintLayout colorSection = (ConstraintLayout) ViewFinder.findChild(view, missingId);
            if (colorSection != null) {
                missingId = ViewIds.greyline;
                View greyline = ViewFinder.findChild(view, missingId);
                if (greyline != null) {
                    missingId = ViewIds.headerText;
                    TextView headerText = (TextView) ViewFinder.findChild(view, missingId);
                    if (headerText != null) {
                        missingId = ViewIds.qrColorHeaderConstarint;
                        ConstraintLayout colorHeader = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                        if (colorHeader != null) {
                            missingId = ViewIds.qrColorRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, missingId);
                            if (recyclerView != null) {
                                // This layout's root must be a FrameLayout, unlike the other tool
                                // panels; any other root type throws ClassCastException here.
                                FrameLayout root = (FrameLayout) view;
                                this.binding = new QrColorBinding(root, closeButton, colorSection, greyline, colorHeader, recyclerView);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return (View) root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; the resource name identifies which required view the
        // layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // Blocks the calling thread for 100 ms; an InterruptedException is passed on unchanged
            // by the catch below.
            Thread.sleep(100L);
            // A fresh adapter is made each time the view is created, so a recreated view does not
            // reuse an old one.
            this.colorAdapter = new ColorAdapter(new ColorItemListener(this));
            QrColorBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageButton) currentBinding.closeButton).setOnClickListener(new NextClickListener(this, 0));
            // The local named eyes holds the twoColors LiveData; its observer is bound to the view
            // lifecycle, so it is removed when the view is destroyed and re-creating the view does
            // not add duplicates.
            LiveData eyes = ((DataViewModel) this.colorViewModel.getValue()).twoColors;
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            ColorListObserver colorObserver = new ColorListObserver(this);
            eyes.observe(viewLifecycleOwner, new MultiObserverWrapper(colorObserver, 2));
            // LiveData.getValue() returns the latest value or null if none has been set; on null,
            // selectedPosition keeps whatever it held before, which, being static, may have been
            // left by an earlier ColorAdapter.
            RenderOption brush = (RenderOption) ((QrViewModel) this.sharedViewModel.getValue()).renderOptions.getValue();
            if (brush != null) {
                // A gradient takes priority over the solid color: gradientEnabled true gives -1
                // whatever the color is, while false with color.position 3 gives 3. The value is
                // written before setAdapter below, so it is in place when the adapter is attached.
                ColorAdapter.selectedPosition = brush.gradientEnabled ? -1 : brush.color.position;
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.recyclerView.setAdapter(this.colorAdapter);
        } catch (Throwable thrown) {
            // Lets the checked InterruptedException from Thread.sleep escape an override that
            // cannot declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the throwable leaves with its original type.
        throw (T) thrown;
    }

    /**
     * Supplies the factory for colorViewModel; it runs only when ViewModelLazy must create the
     * instance.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return ViewModelFactoryProvider.getDefaultViewModelFactory(this.fragment, "requireActivity()");
        }
    }

    public static final class FactoryProvider2 extends Lambda implements Function0 {
        public final Fragment fragment;

        public FactoryProvider2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return ViewModelFactoryProvider.getDefaultViewModelFactory(this.fragment, "requireActivity()");
        }
    }

    /**
     * Supplies the ViewModelStore for colorViewModel; ViewModelStoreProvider2 does the same for
     * sharedViewModel.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return ComponentNameProvider.getActivityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    public static final class ViewModelStoreProvider2 extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider2(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return ComponentNameProvider.getActivityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }
}
