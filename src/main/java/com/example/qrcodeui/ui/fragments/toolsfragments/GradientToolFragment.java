/*
 * Shows the gradient list and ties it to two shared view models. onCreateView inflates a layout
 * whose root is a FrameLayout, checks six child views and keeps them all, with the root, in a
 * SizeDialogBinding. onViewCreated builds a GradientAdapter and attaches a close handler. It then
 * observes the gradients LiveData, derives the selected position from the current render options,
 * and attaches the adapter last. onCreateView must set binding before onViewCreated runs.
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

import app.callbacks3.ClickHandler;
import app.clicks.LiveDataObserverWrapper;
import app.colors.GradientAdapter;
import app.qrcode.viewmodel.DataViewModel;
import app.qrcode.viewmodel.QrViewModel;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.binding.ViewFinder;

import com.github.sumimakito.awesomeqr.option.RenderOption;

import com.github.sumimakito.awesomeqr.option.gradient.Gradient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.SizeDialogBinding;

import toolcallbacks.GradientColorLiveDataFunction;
import toolcallbacks.GradientSelectionHandler;

public final class GradientToolFragment extends Fragment {
   public static final int defaultIndex = 0;
   public final ViewModelLazy colorViewModel$delegate;
   public final ViewModelLazy mainViewModel$delegate;
   /**
    * Built in onViewCreated and null before that. The check before setAdapter throws if it is
    * still unset.
    */
   public GradientAdapter gradientAdapter;
   /**
    * Holds the root and all six checked children. Set only when every lookup in onCreateView
    * succeeds.
    */
   public SizeDialogBinding binding;

   public GradientToolFragment() {
      this.colorViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataViewModel.class), new GradientColorViewModelStoreProvider(this), new GradientColorActivityProvider(this));
      this.mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QrViewModel.class), new GradientMainViewModelStoreProvider(this), new GradientMainActivityProvider(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = this.getLayoutInflater()
         .inflate(LayoutIds.fragment_gradient_tool, null, false);
      // Here the close button is checked first, so its ID is the one reported if several views are
      // missing.
      int viewId = ViewIds.closeButton;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, viewId);
      if (closeButton != null) {
         viewId = ViewIds.gradientColorRecyclerView;
         RecyclerView gradientColorRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
         if (gradientColorRecyclerView != null) {
            viewId = ViewIds.gradientHeaderConstarint;
            ConstraintLayout gradientHeaderConstarint = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
            if (gradientHeaderConstarint != null) {
               viewId = ViewIds.gradientSection;
               ConstraintLayout gradientSection = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
               if (gradientSection != null) {
                  viewId = ViewIds.greyline;
                  View greyline = ViewFinder.findChildViewById(view, viewId);
                  if (greyline != null) {
                     viewId = ViewIds.headerText;
                     TextView gradientHeaderText = (TextView) ViewFinder.findChildViewById(view, viewId);
                     if (gradientHeaderText != null) {
                        // This layout's root must be a FrameLayout, unlike the ConstraintLayout
                        // roots cast in the background and eye tool fragments.
                        FrameLayout root = (FrameLayout) view;
                        this.binding = new SizeDialogBinding(
                           root, closeButton, gradientColorRecyclerView, gradientHeaderConstarint, gradientSection, greyline, gradientHeaderText
                        );
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Names the first missing view. For example, if the close button exists but the list does
      // not, the message ends with the resource name of gradientColorRecyclerView.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      try {
         Thread.sleep(100L);
      } catch (InterruptedException interrupted) {
         throw sneakyThrow(interrupted);
      }
      // The handler is built around this fragment and is the only argument the adapter takes.
      GradientSelectionHandler gradientSelectionHandler = new GradientSelectionHandler(this);
      this.gradientAdapter = new GradientAdapter(gradientSelectionHandler);
      SizeDialogBinding currentBinding = this.binding;
      // throwUninitializedPropertyAccessException always throws, so the throw null that follows
      // only satisfies the compiler.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ImageButton)currentBinding.closeButton).setOnClickListener(new ClickHandler(this, 1));
      // The first read of the delegate resolves the DataViewModel through the Gradient store and
      // factory providers and caches it.
      LiveData gradients = ((DataViewModel)this.colorViewModel$delegate.getValue()).gradients;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      GradientColorLiveDataFunction onGradientsChanged = new GradientColorLiveDataFunction(this);
      // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
      // registered again for each new view.
      gradients.observe(viewLifecycleOwner, new LiveDataObserverWrapper(onGradientsChanged, 1));
      // Read once, so the selection below reflects the render options at view creation, not later
      // edits.
      RenderOption data = (RenderOption)((QrViewModel)this.mainViewModel$delegate.getValue()).renderOptions.getValue();
      if (data != null) {
         // -1 marks that no gradient is applied
         int selectedPosition = -1;
         // With gradients off, the position stays -1. With gradients on but no gradient object or
         // no gradientId, it is 0. Otherwise it is the id itself, so gradientId 5 gives position
         // 5.
         if (data.gradientEnabled) {
            selectedPosition = 0;
            Gradient gradientModel = data.gradient;
            if (gradientModel != null) {
               Integer gradientId = gradientModel.gradientId;
               if (gradientId != null) {
                  selectedPosition = gradientId.intValue();
               }
            }
         }

         // Static field shared by all GradientAdapter instances. It is left untouched when data is
         // null, so it keeps whatever value an earlier view set.
         GradientAdapter.selectedPosition = selectedPosition;
      }

      currentBinding = this.binding;
      // Same guard as above, repeated before the list view is taken from the binding.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView gradientColorRecyclerView = (RecyclerView)currentBinding.gradientColorRecyclerView;
      GradientAdapter adapter = this.gradientAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
         throw null;
      }

      // Attached only after selectedPosition has been assigned for the current render options.
      gradientColorRecyclerView.setAdapter(adapter);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
