/*
 * Supplies the ViewModel factory for the DataViewModel delegate in GradientToolFragment, as a
 * no-argument Kotlin function.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import androidx.fragment.app.Fragment;

import app.editor.ViewModelFactoryProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GradientColorActivityProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public GradientColorActivityProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Runs only when ViewModelLazy first resolves the view model in onViewCreated, not when the
      // fragment is created.
      return ViewModelFactoryProvider.getDefaultViewModelFactory(this.fragment, "requireActivity()");
   }
}
