/*
 * Reacts to LiveData changes for several screens. Kind 0 forwards the value to a Kotlin function,
 * 1 and the default case turn a loading Boolean into progress and error visibility, 2 loads search
 * results into a list adapter, 3 applies a Y rotation to the current text sticker, and 4 turns
 * fetched tags into a search query and rebuilds the result grid. Each branch casts the owner and
 * the value to the types it expects, so a wrong type fails with a ClassCastException.
 */
package app.editor;

import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdState;
import app.callbacks5.GraphicClickListener;
import app.category.adapter.GraphicAdapter2;
import app.category.adapter.ImageListAdapter;
import app.scroll.SearchScrollListener;
import app.sticker.StickerEventListener;
import app.textstyle.Panel3D;
import app.ui.binding.SearchFragmentBinding;
import app.ui.helper.AppExtensionsKt;
import app.util.StringBuilders;

import com.example.paintnavgraph.fragments.ColorSelectionFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.RotationFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;
import com.brirevio.design.digital.businessadsmaker.utility.WrapContentStaggeredGridLayoutManager;
import com.valrero.vision.stickerview.CurvedTextSticker;
import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ViewExtensionsKt;

/** Shared observer; {@code kind} selects which screen's update is run. */
public final class ObserverCallback implements Observer {
   /**
    * Fixed at construction; values outside 0 to 4 fall to the SearchDataActivity branch.
    */
   public final int kind;
   /**
    * The screen or function that the selected branch acts on; its type must match kind.
    */
   public final Object owner;

   public ObserverCallback(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            Function1 callback = (Function1) this.owner;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
            return;
         }
         case 1: {
            CategoryFragment fragment = (CategoryFragment) this.owner;
            Boolean isLoading = (Boolean) value;
            CategoryFragment.Companion companion = CategoryFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null Boolean fails this check and throws before any view is touched.
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            // The progress bar is shown only when loading and the network is connected; loading
            // while offline, or not loading, falls through to hide it. Each path returns, so
            // exactly one visibility change happens.
            if (isLoading) {
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               if (AdState.isNetworkConnected(activity)) {
                  ProgressBar progressBar = fragment.getRequireBinding().getInclude7().progressBar5;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.include7.progressBar5");
                  AppExtensionsKt.visibleView(progressBar);
                  return;
               }
            }

            ProgressBar progressBar = fragment.getRequireBinding().getInclude7().progressBar5;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.include7.progressBar5");
            AppExtensionsKt.setGone(progressBar);
            return;
         }
         case 2: {
            SearchItemFragment fragment = (SearchItemFragment) this.owner;
            List list = (List) value;
            SearchItemFragment.Companion companion = SearchItemFragment.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Receipt of any list ends the loading state, even an empty list.
            fragment.loadingState.setValue(Boolean.FALSE);
            // An empty list shows the error state but does not return, so the page handling below
            // still runs.
            if (list.isEmpty()) {
               fragment.showErrorState();
            }

            // On page 1, the adapter's items are cleared and refreshed before the new list
            // replaces them. On later pages, the received list is not passed to the adapter here,
            // and only a full refresh is requested. A null adapter skips its step without error.
            if (fragment.lastPage == 1) {
               ImageListAdapter adapter = fragment.adapter;
               if (adapter != null) {
                  adapter.items.clear();
                  adapter.notifyDataSetChanged();
               }

               ImageListAdapter currentAdapter = fragment.adapter;
               if (currentAdapter != null) {
                  currentAdapter.replaceItems(list);
               }
            } else {
               RecyclerView.Adapter adapter = fragment.adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
            return;
         }
         case 3: {
            RotationFragment fragment = (RotationFragment) this.owner;
            Float rotation = (Float) value;
            int zero = RotationFragment.ZERO;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // mStickerCallback must be initialized; it is re-read before each use, and each read
            // throws if it is still unset.
            StickerEventListener stickerCallback = fragment.mStickerCallback;
            if (stickerCallback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
               throw null;
            }

            CurvedTextSticker mBaseTextSticker = stickerCallback.getCurrentSticker().getMBaseTextSticker();
            Intrinsics.checkNotNullExpressionValue(rotation, "it");
            // The rotation goes onto the sticker's base text first. On API 21 and above, the
            // sticker is also refreshed and its own rotationY is set to the same angle, while
            // older devices get only the base text change.
            mBaseTextSticker.setRotateY(rotation);
            if (Build.VERSION.SDK_INT >= 21) {
               stickerCallback = fragment.mStickerCallback;
               if (stickerCallback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                  throw null;
               }

               stickerCallback.getCurrentSticker().refreshSticker();
               stickerCallback = fragment.mStickerCallback;
               if (stickerCallback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                  throw null;
               }

               stickerCallback.getCurrentSticker().setRotationY(rotation);
            }

            Panel3D viewModel = fragment.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            // The value saved under "3dY" is read back from the view model's rotationY rather than
            // taken from the received value, and viewModel must be initialized.
            ViewExtensionsKt.setSavedStateValue(fragment, viewModel.rotationY.getValue(), "3dY");
            return;
         }
         case 4: {
            GraphicSearchActivity activity = (GraphicSearchActivity) this.owner;
            List list = (List) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // The received tags replace the activity's tag list rather than being appended to it.
            activity.tagList.clear();
            activity.tagList.addAll(list);
            Log.d("loadSearchData", "loadSearchData: 11211 " + list.isEmpty());
            // Fall back to default tags when the search returned nothing
            if (list.isEmpty()) {
               // Default sets: a Graphics search gets Social Media, Days & Festivals and Arrow
               // when useSocialTags is set, and otherwise Graphics, Festivals and Text Divider;
               // any other search type gets Texture, Gradient and Star.
               if (Intrinsics.areEqual(activity.getSearchType(), "Graphics")) {
                  if (activity.useSocialTags) {
                     activity.tagList.add("Social Media");
                     activity.tagList.add("Days & Festivals");
                     activity.tagList.add("Arrow");
                  } else {
                     activity.tagList.add("Graphics");
                     activity.tagList.add("Festivals");
                     activity.tagList.add("Text Divider");
                  }
               } else {
                  activity.tagList.add("Texture");
                  activity.tagList.add("Gradient");
                  activity.tagList.add("Star");
               }
            }

            // distinct keeps the first occurrence of each tag in order, so ["Star", "Arrow",
            // "Star"] becomes ["Star", "Arrow"].
            List uniqueTags = kotlin.collections.CollectionsKt.distinct(activity.tagList);
            Log.d("loadSearchData", StringBuilders.create("loadSearchData: 2 ").append(list.size()).toString());
            // Above three tags, tagQuery is reset first and only the first three tags are used.
            // Each tag is prepended, so the order reverses: starting
            // empty, tags A and B give "B,A,", trailing comma included.
            if (uniqueTags.size() > 3) {
               activity.tagQuery = "";
               Log.d("loadSearchData", StringBuilders.create("loadSearchData: 2 if ").append(list.size()).toString());
               for (int i = 0; i < 3; i++) {
                  activity.tagQuery = (String) uniqueTags.get(i) + "," + activity.tagQuery;
               }
            } else {
               activity.tagQuery = "";
               Log.d("loadSearchData", StringBuilders.create("loadSearchData: 2 else ").append(list.size()).toString());
               int size = uniqueTags.size();
               for (int i = 0; i < size; i++) {
                  activity.tagQuery = (String) uniqueTags.get(i) + "," + activity.tagQuery;
               }
            }

            SearchFragmentBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Passing true submits the tag query to the search view's listener. The second call
            // then clears the visible text with false, so clearing does not submit an empty query.
            binding.searchView.setQuery(activity.tagQuery, true);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.searchView.setQuery("", false);
            // Paging restarts: the index is reset, and a fresh three-column staggered grid and an
            // empty adapter replace the old ones before loadPage(1) fetches the first page.
            activity.pageIndex = 0;
            WrapContentStaggeredGridLayoutManager manager = new WrapContentStaggeredGridLayoutManager(3);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.recyclerView.setLayoutManager(manager);
            (activity.graphicAdapter = new GraphicAdapter2(activity.getActivityContext(), new ArrayList<>(), activity.getSearchType(),
                  (int) activity.getResources().getDimension(R.dimen._8sdp), new GraphicClickListener(activity)))
                  .setHasStableIds(true);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Stable ids are enabled before the adapter is attached here, because RecyclerView
            // rejects that setting once an adapter has registered observers. The item spacing
            // comes from the _8sdp dimension, truncated to whole pixels.
            binding.recyclerView.setAdapter(activity.graphicAdapter);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.scrollView.setOnScrollChangeListener(new SearchScrollListener(activity));
            activity.loadPage(1);
            return;
         }
         default: {
            SearchDataActivity activity = (SearchDataActivity) this.owner;
            Boolean isLoading = (Boolean) value;
            int initialIndex = SearchDataActivity.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null Boolean throws here, before the try block, so the catch below does not handle
            // it.
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            isLoading.booleanValue();

            // Any exception from the binding or view calls is caught and ignored, leaving whatever
            // visibility was already set.
            try {
               // 0 is View.VISIBLE. While results are hidden, loading shows the progress overlay,
               // not loading while connected hides both error and progress, and not loading while
               // offline changes nothing. While results are visible, being offline shows the error
               // and hides the progress, and being online changes nothing.
               if (activity.getBinding().resultContainer.getVisibility() != 0) {
                  if (isLoading) {
                     Log.d(activity.screenName, "flProgressbarLayout: show()");
                     FrameLayout progressLayout = activity.getBinding().flProgressbarLayout;
                     Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.flProgressbarLayout");
                     AppExtensionsKt.visibleView(progressLayout);
                  } else if (activity.isConnected) {
                     Log.d(activity.screenName, "flProgressbarLayout: hide()");
                     FrameLayout errorContainer = activity.getBinding().errorContainer;
                     Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
                     AppExtensionsKt.setGone(errorContainer);
                     FrameLayout progressLayout = activity.getBinding().flProgressbarLayout;
                     Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.flProgressbarLayout");
                     AppExtensionsKt.setGone(progressLayout);
                  }
               } else if (!activity.isConnected) {
                  Log.d(activity.screenName, "flProgressbarLayout: hide()");
                  FrameLayout errorContainer = activity.getBinding().errorContainer;
                  Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
                  AppExtensionsKt.visibleView(errorContainer);
                  FrameLayout progressLayout = activity.getBinding().flProgressbarLayout;
                  Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.flProgressbarLayout");
                  AppExtensionsKt.setGone(progressLayout);
               }
            } catch (Exception e) {
            }

            return;
         }
      }
   }
}
