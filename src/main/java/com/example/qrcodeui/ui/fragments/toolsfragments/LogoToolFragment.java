/*
 * Builds the logo picker panel. onCreateView inflates the layout, checks that six required child
 * views exist and stores a LogoToolBinding. onViewCreated then wires the close button, creates the
 * GalleryAdapter and attaches it to the RecyclerView. The logo list comes from the logos LiveData
 * of a DataViewModel and is observed against the view lifecycle. Both view models are resolved
 * lazily through the four provider lambdas at the bottom, and binding must be set by onCreateView
 * before onViewCreated reads it.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.GalleryAdapter;

import databinding.LogoToolBinding;

import app.editor.ComponentNameProvider;
import app.editor.ViewModelFactoryProvider;

import handlers.LogoItemListener;
import handlers.LogoListObserver;

import app.ui.binding.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.MultiClickListener;

import app.clicks.SearchDataObserverWrapper;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.qrcode.viewmodel.DataViewModel;
import app.qrcode.viewmodel.QrViewModel;

public final class LogoToolFragment extends Fragment {
    public static final int defaultSelection = 0;
    /**
     * Assigned only in onCreateView; onViewCreated throws UninitializedPropertyAccessException if
     * it is still null when read.
     */
    public LogoToolBinding binding;
    public GalleryAdapter logoAdapter;
    /**
     * ViewModelLazy calls the store and factory lambdas only on the first getValue() and caches
     * the result, so no view model exists at construction time; sharedViewModel below is built the
     * same way with its own pair of provider classes.
     */
    public final ViewModelLazy logoViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataViewModel.class), new LogoToolFragment.ViewModelStoreProvider(this), new LogoToolFragment.FactoryProvider(this));
    public final ViewModelLazy sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QrViewModel.class), new LogoToolFragment.ViewModelStoreProvider2(this), new LogoToolFragment.FactoryProvider2(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent and attachToRoot false ignores the container argument, so
        // no parent layout params are applied; the fragment manager attaches the returned root
        // itself.
        View view = this.getLayoutInflater().inflate(LayoutIds.fragment_logo_tool, (ViewGroup) null, false);
        // missingId is updated before each lookup, so a null result falls through every nested if
        // to the throw below carrying the first absent view's id; for example, if greyline is
        // missing, headerText and the later views are never searched and the message names
        // greyline.
        int missingId = ViewIds.closeButton;
        ImageButton closeButton = (ImageButton) ViewFinder.findChild(view, missingId);
        if (closeButton != null) {
            missingId = ViewIds.greyline;
            View greyline = ViewFinder.findChild(view, missingId);
            if (greyline != null) {
                missingId = ViewIds.headerText;
                TextView headerText = (TextView) ViewFinder.findChild(view, missingId);
                if (headerText != null) {
                    missingId = ViewIds.logoHeaderConstarint;
                    ConstraintLayout logoHeader = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                    if (logoHeader != null) {
                        missingId = ViewIds.logoSection;
                        ConstraintLayout logoSection = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                        if (logoSection != null) {
                            missingId = ViewIds.logoSelectionRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, missingId);
                            if (recyclerView != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // any other root type fails here with ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new LogoToolBinding(root, closeButton, greyline, recyclerView);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return (View) root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // Blocks the calling thread for 100 ms before any setup; an InterruptedException from
            // it leaves through the catch below unchanged.
            Thread.sleep(100L);
            // A new adapter is made on every onViewCreated, so a recreated view never reuses the
            // adapter of an earlier view.
            this.logoAdapter = new GalleryAdapter(new LogoItemListener(this));
            LogoToolBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.closeButton.setOnClickListener(new MultiClickListener(this, 1));
            // In a normal lifecycle this is the first getValue(), so this line is where the
            // DataViewModel is fetched or created.
            LiveData logos = ((DataViewModel) this.logoViewModel.getValue()).logos;
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            LogoListObserver logoObserver = new LogoListObserver(this);
            // Using getViewLifecycleOwner() rather than the fragment removes the observer when the
            // view is destroyed, so returning from the back stack does not pile up duplicate
            // observers.
            logos.observe(viewLifecycleOwner, new SearchDataObserverWrapper(logoObserver, 2));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.recyclerView.setAdapter(this.logoAdapter);
        } catch (Throwable thrown) {
            // rethrow lets the checked InterruptedException from Thread.sleep propagate even
            // though the overridden onViewCreated cannot declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException arises; the original
        // throwable is thrown with its real type.
        throw (T) thrown;
    }

    /**
     * Supplies the factory for logoViewModel; ViewModelLazy invokes it only when the view model
     * has to be created.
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
     * Supplies the ViewModelStore for logoViewModel; ViewModelStoreProvider2 does the same for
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
