/*
 * Holds the story screen's root, its gallery sheet binding and one canvas editor binding. The
 * constructor takes three arguments and fills all seven CanvasEditorBinding fields with the same
 * object, so whatever a caller reaches through any one name is the same thing seen through the
 * others. layout is a seventh alias alongside the six already listed. Nothing is checked against
 * null despite the @NonNull marks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View holder for activity_storie: the coordinator root, the gallery bottom sheet and the story
 * content. StoriesActivity.onCreate finds the views by hand and builds it with the constructor.
 * The content is one CanvasEditorBinding, reached under six names (storyContent, canvasBinding,
 * canvasEditor, content, contentLayout, layoutEditor) that different callers use.
 */
public final class StoriesActivityBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final GallerySheetBinding storyBottomSheet;
   @NonNull
   public final CanvasEditorBinding storyContent;
   @NonNull
   public final CanvasEditorBinding canvasBinding;
   @NonNull
   public final CanvasEditorBinding canvasEditor;
   @NonNull
   public final CanvasEditorBinding content;
   @NonNull
   public final CanvasEditorBinding contentLayout;
   @NonNull
   public final CanvasEditorBinding layoutEditor;
   @NonNull
   public final CanvasEditorBinding layout;

   public StoriesActivityBinding(@NonNull CoordinatorLayout rootView,
         @NonNull GallerySheetBinding storyBottomSheet, @NonNull CanvasEditorBinding storyContent) {
      this.rootView = rootView;
      this.storyBottomSheet = storyBottomSheet;
      this.storyContent = storyContent;
      // Every one of these assignments copies the reference. They do not copy the binding, so
      // layout == storyContent holds.
      this.canvasBinding = storyContent;
      this.canvasEditor = storyContent;
      this.content = storyContent;
      this.contentLayout = storyContent;
      this.layoutEditor = storyContent;
      this.layout = storyContent;
   }

   @NonNull
   public View getRoot() {
      return rootView;
   }
}
