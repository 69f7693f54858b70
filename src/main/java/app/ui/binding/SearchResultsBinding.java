package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search screen views. The root layout is not exposed, so code that needs the root view
 * must keep its own reference to it.
 */
public final class SearchResultsBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageButton buttonBack;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final SearchView searchView;
   @NonNull
   public final View view;
   @NonNull
   public final TextView textView;
   @NonNull
   public final RecyclerView recyclerView;

   // The root layout is accepted but not kept.
   public SearchResultsBinding(@NonNull ConstraintLayout rootView,
         @NonNull FrameLayout frameLayout, @NonNull ImageButton buttonBack,
         @NonNull ProgressBar progressBar, @NonNull SearchView searchView, @NonNull View view,
         @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
      this.frameLayout = frameLayout;
      this.buttonBack = buttonBack;
      this.progressBar = progressBar;
      this.searchView = searchView;
      this.view = view;
      this.textView = textView;
      this.recyclerView = recyclerView;
   }
}
