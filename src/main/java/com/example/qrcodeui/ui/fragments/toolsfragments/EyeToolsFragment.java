/*
 * Shows the eye style list and ties it to two shared view models. onCreateView inflates the
 * layout, checks that six child views exist and keeps four of them in binding. onViewCreated then
 * builds the EyeColorAdapter, hooks up the close button, observes twoColors from the
 * DataViewModel, and copies the current eye choice from the QrViewModel's render options into the
 * adapter's static selection. Only after that does it attach the adapter to the list.
 * onViewCreated depends on onCreateView having set binding first.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import android.content.Context;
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

import app.colors.EyeColorAdapter;
import app.listeners.NavigationClickListener;
import app.qrcode.viewmodel.DataViewModel;
import app.qrcode.viewmodel.QrViewModel;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.ui.listeners.ObserverDispatcher;

import app.ui.binding.ViewFinder;

import com.github.sumimakito.awesomeqr.option.eye.Eye;

import com.github.sumimakito.awesomeqr.option.RenderOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.FragmentEyeToolsBinding;

import toolcallbacks.EyeColorLiveDataFunction;
import toolcallbacks.EyeColorSelectionHandler;

public final class EyeToolsFragment extends Fragment {
   public static final int defaultIndex = 0;
   /**
    * Created anew in each onViewCreated and null before then. The check before setAdapter turns a
    * missing adapter into an uninitialized-property exception.
    */
   public EyeColorAdapter eyeAdapter;
   public final ViewModelLazy colorViewModel$delegate;
   public final ViewModelLazy mainViewModel$delegate;
   /**
    * Set only when every required child view is found in onCreateView. onViewCreated reads it
    * twice and throws if it was never set.
    */
   public FragmentEyeToolsBinding binding;

   public EyeToolsFragment() {
      this.colorViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataViewModel.class), new EyeColorViewModelStoreProvider(this), new EyeColorActivityProvider(this));
      this.mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QrViewModel.class), new EyeMainViewModelStoreProvider(this), new EyeMainActivityProvider(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = this.getLayoutInflater()
         .inflate(LayoutIds.fragment_eye_tools, null, false);
      // Lookups run in a fixed order, and viewId tracks the current one, so a missing view is
      // reported by the ID of the first one absent.
      int viewId = ViewIds.bgColorHeaderConstarint;
      ConstraintLayout bgColorHeaderConstarint = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
      if (bgColorHeaderConstarint != null) {
         viewId = ViewIds.bgColorSection;
         ConstraintLayout bgColorSection = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
         if (bgColorSection != null) {
            viewId = ViewIds.closeButton;
            ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, viewId);
            if (closeButton != null) {
               viewId = ViewIds.eyesRecyclerView;
               RecyclerView eyesRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
               if (eyesRecyclerView != null) {
                  viewId = ViewIds.greyline;
                  View greyline = ViewFinder.findChildViewById(view, viewId);
                  if (greyline != null) {
                     viewId = ViewIds.headerText;
                     TextView headerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                     if (headerText != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Only the root, close button, eye list and grey line are kept. The header
                        // and section views are checked for presence but not stored.
                        this.binding = new FragmentEyeToolsBinding(
                           root, closeButton, eyesRecyclerView, greyline
                        );
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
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
      // requireContext throws if the fragment is not attached to a context, so the adapter below
      // is always built with a usable one.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      EyeColorSelectionHandler eyeColorSelectionHandler = new EyeColorSelectionHandler(this);
      // A fresh adapter for each view creation, given the context and the handler built around
      // this fragment.
      this.eyeAdapter = new EyeColorAdapter(context, eyeColorSelectionHandler);
      FragmentEyeToolsBinding currentBinding = this.binding;
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never reached and exists only to satisfy the compiler.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.closeButton.setOnClickListener(new NavigationClickListener(this, 1));
      // The first getValue here resolves the DataViewModel through EyeColorViewModelStoreProvider
      // and EyeColorActivityProvider. Later calls return the cached instance.
      LiveData twoColors = ((DataViewModel)this.colorViewModel$delegate.getValue()).twoColors;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      EyeColorLiveDataFunction onColorsChanged = new EyeColorLiveDataFunction(this);
      // Observing with the view lifecycle owner, not the fragment, ends the observation when the
      // view is destroyed, so a recreated view does not pile up observers. LiveData also delivers
      // its current value once the owner is started.
      twoColors.observe(viewLifecycleOwner, new ObserverDispatcher(onColorsChanged, 1));
      // A one-time read of the current render options, not an observation, so later changes to
      // them do not move the selection here.
      RenderOption data = (RenderOption)((QrViewModel)this.mainViewModel$delegate.getValue()).renderOptions.getValue();
      if (data != null) {
         // selectedPosition is a static field shared by every EyeColorAdapter instance. For
         // example, an eye with eyeId 2 sets it to 2. When data itself is null, the previous value
         // is left in place.
         Eye eyeItem = data.eye;
         // -1 marks that no eye style is selected
         EyeColorAdapter.selectedPosition = eyeItem != null ? eyeItem.eyeId : -1;
      }

      // Re-read from the field and checked with the same guard as above before the list view is
      // reached.
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView eyesRecyclerView = currentBinding.eyesRecyclerView;
      EyeColorAdapter adapter = this.eyeAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eyeAdapter");
         throw null;
      }

      // Attached last, after selectedPosition has been assigned, so the value is already in place
      // when the list gets its adapter.
      eyesRecyclerView.setAdapter(adapter);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
