/*
 * Ties the coordinator root to the bottom sheet and content bindings through final fields. The
 * content binding is stored once and copied into three more fields, so all four names stay the
 * same object for the holder's whole life.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View holder for activity_video_story: the coordinator root, the bottom sheet and the editor
 * content. VideoStoryActivity.onCreate finds the views by hand and builds it with the
 * constructor. The content is one ContentLayoutBinding, reached under the names the callers use
 * (layoutContent, content, contentLayout, layout).
 */
public final class ActivityVideoStoryBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final LayoutBottomSheetBinding bottomSheet;
   @NonNull
   public final ContentLayoutBinding layoutContent;
   @NonNull
   public final ContentLayoutBinding content;
   @NonNull
   public final ContentLayoutBinding contentLayout;
   @NonNull
   public final ContentLayoutBinding layout;

   public ActivityVideoStoryBinding(@NonNull CoordinatorLayout rootView,
         @NonNull LayoutBottomSheetBinding bottomSheet, @NonNull ContentLayoutBinding layoutContent) {
      this.rootView = rootView;
      this.bottomSheet = bottomSheet;
      this.layoutContent = layoutContent;
      this.content = layoutContent;
      this.contentLayout = layoutContent;
      this.layout = layoutContent;
   }

   @NonNull
   public CoordinatorLayout getRoot() {
      return rootView;
   }
}
