/*
 * Holds the resume data for a suspended loadUnicodeFonts call, and re-enters that call when the
 * coroutine resumes.
 */
package app.names;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for MainDataViewModel.loadUnicodeFonts
@DebugMetadata(
   c = "com.example.namegenerate.data.viewmodel.MainDataViewModel",
   f = "MainDataViewModel.kt",
   l = {119},
   m = "loadUnicodeFonts"
)
public final class LoadUnicodeFontsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MainDataViewModel viewModel;

   public LoadUnicodeFontsContinuation(MainDataViewModel viewModel, Continuation<? super LoadUnicodeFontsContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label and keeps its lower bits, marking this as a resumed call rather
      // than a fresh one.
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling loadUnicodeFonts again with this same object.
      return MainDataViewModel.loadUnicodeFonts(this.viewModel, this);
   }
}
