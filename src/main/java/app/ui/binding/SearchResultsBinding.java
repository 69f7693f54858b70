/*
 * Wraps the views of the activity_more_category screen, keeping frameLayout a second time as
 * errorContainer. inflate finds each view with findViewById and stores the results unchecked, then
 * sets the mutable root field that getRoot returns.
 */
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
   /** frameLayout under the name the more-category screen's helpers use. */
   public final FrameLayout errorContainer;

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
      this.errorContainer = frameLayout;
   }

   /** Inflates activity_more_category (the more-category screen) and binds its views by id. */
   public static SearchResultsBinding inflate(android.view.LayoutInflater inflater) {
      // With a null parent nothing is attached and the root's layout_ attributes are not resolved
      // against any parent.
      View root = inflater.inflate(com.brirevio.design.digital.businessadsmaker.R.layout.activity_more_category, null, false);
      // findViewById returns null for an id absent from the tree, and such a null is stored as is;
      // the generic return type of each call is inferred from the matching parameter.
      SearchResultsBinding binding = new SearchResultsBinding((ConstraintLayout) root,
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.frameLayout),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.buttonBack),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.progressBar),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.searchView),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.view),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.textView),
            root.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.recyclerView));
      // Set after construction because the constructor does not keep rootView; an instance built
      // directly has a null root until this field is assigned.
      binding.root = root;
      return binding;
   }

   /** The inflated root (set by inflate). */
   public View root;

   public View getRoot() {
      return root;
   }
}
