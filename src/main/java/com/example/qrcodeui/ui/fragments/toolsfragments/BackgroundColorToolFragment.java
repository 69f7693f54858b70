/*
 * Builds the background color tool panel and checks its layout. onCreateView inflates the layout
 * and looks up the header, list, section, close button, grey line and header text in that order,
 * then returns the root. The root is returned without a binding object, so no child reference is
 * kept after the call. The constructor prepares two lazy view model delegates: a DataViewModel
 * through the Color store and factory providers, and a QrViewModel through the Main pair.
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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.qrcode.viewmodel.DataViewModel;
import app.qrcode.viewmodel.QrViewModel;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.binding.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BackgroundColorToolFragment extends Fragment {
   /**
    * Nothing is created at construction. On the first getValue, ViewModelLazy calls
    * ColorViewModelStoreProvider for the store and ColorActivityProvider for the factory, then
    * caches the instance for later calls.
    */
   public final ViewModelLazy colorViewModel$delegate;
   /**
    * Same lazy scheme for the QrViewModel, built with MainViewModelStoreProvider and
    * MainActivityProvider.
    */
   public final ViewModelLazy mainViewModel$delegate;

   public BackgroundColorToolFragment() {
      this.colorViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataViewModel.class), new ColorViewModelStoreProvider(this), new ColorActivityProvider(this));
      this.mainViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QrViewModel.class), new MainViewModelStoreProvider(this), new MainActivityProvider(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with no parent and attachToRoot false, so the fragment framework adds the
      // returned root to the container itself.
      View view = this.getLayoutInflater()
         .inflate(LayoutIds.fragment_background_color_tool, null, false);
      // viewId always holds the ID currently being looked up. Each lookup is nested inside the
      // previous null check, so lookups stop at the first missing view, and the exception below
      // names that view.
      int viewId = ViewIds.bgColorHeaderConstarint;
      ConstraintLayout bgColorHeaderConstarint = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
      if (bgColorHeaderConstarint != null) {
         viewId = ViewIds.bgColorRecyclerView;
         RecyclerView bgColorRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
         if (bgColorRecyclerView != null) {
            viewId = ViewIds.bgColorSection;
            ConstraintLayout bgColorSection = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
            if (bgColorSection != null) {
               viewId = ViewIds.closeButton;
               ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(view, viewId);
               if (closeButton != null) {
                  viewId = ViewIds.greyline;
                  View greyline = ViewFinder.findChildViewById(view, viewId);
                  if (greyline != null) {
                     viewId = ViewIds.headerText;
                     TextView headerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                     if (headerText != null) {
                        // Reached only when all six children were found. The inflated root must be
                        // a ConstraintLayout, or this cast throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Reports the first absent child. For example, if the section is present but the close
      // button is not, the message ends with the resource name of ViewIds.closeButton.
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
   }
}
