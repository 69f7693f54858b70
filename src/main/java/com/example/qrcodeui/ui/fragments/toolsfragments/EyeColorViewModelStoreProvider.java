/*
 * Supplies the ViewModelStore for the DataViewModel of EyeToolsFragment, as a no-argument Kotlin
 * function.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import androidx.fragment.app.Fragment;

import app.editor.ComponentNameProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EyeColorViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public EyeColorViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Called only once, the first time onViewCreated reads the DataViewModel delegate;
      // ViewModelLazy caches the result after that.
      return ComponentNameProvider.getActivityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
   }
}
