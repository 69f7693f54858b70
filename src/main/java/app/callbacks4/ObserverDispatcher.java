/*
 * One Observer class routes data emissions to four screens, chosen by the kind given at
 * construction, and casts an untyped receiver in onChanged. Kind 0 updates CardItemFragment's
 * empty-state views and, on page 1, its image adapter. Kind 1 rebuilds TextColorFragment's color
 * list and picker selection. Kind 2 reselects the current font and publishes the font list for
 * TextStyleFragment. Other kinds count false progress emissions for CategoryItemActivity. A
 * receiver of the wrong type for its kind fails with ClassCastException on the first emission.
 */
package app.callbacks4;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.category.adapter.ImageListAdapter;
import app.ui.binding.ActivityCategoryItemBinding;
import app.clicks.ActionRunnable;
import app.ui.helper.AppExtensionsKt;
import app.util.LogUtil;
import app.sticker.StickerEventListener;
import app.textstyle.ColorEditorPanel;
import app.textstyle.TextStyleViewModel;

import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * LiveData observer shared by several screens.
 *
 * The receiver is held as Object and cast per branch.
 */
public final class ObserverDispatcher implements androidx.lifecycle.Observer {

    /**
     * Nothing is checked here; a receiver that does not match kind only fails when onChanged casts
     * it.
     */
    public ObserverDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Routes onChanged per kind:
     * 0=CardItemFragment image list, 1=TextColorFragment color list,
     * 2=TextStyleFragment font list, any other=CategoryItemActivity progress state.
     */
    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: {
                CardItemFragment cardItemFragment = (CardItemFragment) receiver;
                List list = (List) arg; // Cast

                Intrinsics.checkNotNullParameter(cardItemFragment, "this$0");

                // The check below compares against 0, which is the value of View.VISIBLE.
                ProgressBar progressBar1 = cardItemFragment.getBinding().progressBar4;
                Intrinsics.checkNotNullExpressionValue(progressBar1, "binding.progressBar4");

                // Empty state is only updated while the progress bar is not visible.
                if (progressBar1.getVisibility() != 0) {

                    // An empty list shows imageView9 and noDataFound together, and a non-empty one
                    // hides both, so the pair is toggled as a unit.
                    if (list.isEmpty()) {
                        ImageView imageView = cardItemFragment.getBinding().imageView9;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView9");
                        AppExtensionsKt.visibleView(imageView);
                        TextView textView1 = cardItemFragment.getBinding().noDataFound;
                        Intrinsics.checkNotNullExpressionValue(textView1, "binding.noDataFound");
                        AppExtensionsKt.visibleView(textView1);
                    } else {
                        ImageView imageView = cardItemFragment.getBinding().imageView9;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView9");
                        AppExtensionsKt.setGone(imageView);
                        TextView textView2 = cardItemFragment.getBinding().noDataFound;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.noDataFound");
                        AppExtensionsKt.setGone(textView2);
                    }
                }

                Log.d(cardItemFragment.className, "loadCategory: ");
                // Only a first-page emission touches the adapter; for any later requestedPage the
                // list is only logged here.
                if (cardItemFragment.requestedPage == 1) {
                    ImageListAdapter adapter1 = cardItemFragment.adapter;
                    if (adapter1 != null) {
                        // Each adapter step null-checks the field on its own, so a missing adapter
                        // skips both the clear and the replace without error.
                        adapter1.items.clear();
                        adapter1.notifyDataSetChanged();
                    }

                    ImageListAdapter adapter2 = cardItemFragment.adapter;
                    if (adapter2 != null) {
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        adapter2.replaceItems(list);
                    }
                }

                break;
            }
            case 1: {
                TextColorFragment textColorFragment = (TextColorFragment) receiver;
                List list = (List) arg;

                Intrinsics.checkNotNullParameter(textColorFragment, "this$0");

                // colorList is emptied and refilled from the emission, so no color from an earlier
                // emission remains.
                textColorFragment.colorList.clear();
                textColorFragment.colorList.addAll(list);

                // Keep white at the first two positions.
                Integer num = textColorFragment.colorList.get(0);
                // If the first entry is null or not white (#ffffff), white is put at index 0.
                int parseColor = Color.parseColor("#ffffff");
                if (num == null || parseColor != num.intValue()) {
                    textColorFragment.colorList.remove(Integer.valueOf(0));
                    textColorFragment.colorList.add(0, Color.parseColor("#ffffff"));
                }

                // This check runs after the first insert. An emission [red, blue] becomes [white,
                // red, blue] and then [white, white, red, blue]. An emission already starting with
                // two whites is left as it is.
                Integer num2 = textColorFragment.colorList.get(1);
                int parseColor2 = Color.parseColor("#ffffff");
                if (num2 == null || num2.intValue() != parseColor2) {
                    textColorFragment.colorList.add(1, Color.parseColor("#ffffff"));
                }

                // Position of the selected color, or -1 when it is not in the list.
                Iterator<Integer> it = textColorFragment.colorList.iterator();
                // The loop stops at the first match. With two leading whites and a white
                // selectedColor, i2 is therefore 0, never 1.
                int i = 0;
                int i2 = -1;
                while (true) {
                    if (it.hasNext()) {
                        Integer next = it.next();
                        if (next.intValue() == textColorFragment.selectedColor) {
                            i2 = i;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }

                LogUtil.debug("onViewCreated: index ", i2, textColorFragment.tag);

                StickerEventListener stickerEventListener = textColorFragment.mStickerCallback;
                if (stickerEventListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }

                // If the current sticker has an image sticker, i2 is applied directly, -1
                // included; otherwise the text paint's shader decides the selection.
                if (!stickerEventListener.getCurrentSticker().hasImageSticker()) {
                    try {
                        StickerEventListener stickerEventListener2 = textColorFragment.mStickerCallback;
                        if (stickerEventListener2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                            throw null;
                        }
                        // With no shader, selectedGradientIndex is reset to 0 and the color is
                        // selected, but an i2 of 0 is turned into position 3. For example, a white
                        // selectedColor selects position 3. With a shader present, the selection
                        // is cleared with -1.
                        if (stickerEventListener2.getCurrentSticker().getMBaseTextSticker().getPaint().getShader() == null) {
                            textColorFragment.selectedGradientIndex = 0;
                            ColorEditorPanel colorEditorPanel = textColorFragment.viewModel;
                            if (colorEditorPanel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            if (i2 == 0) {
                                colorEditorPanel.getPickerAdapter().setSelectedPosition(3);
                            } else {
                                colorEditorPanel.getPickerAdapter().setSelectedPosition(i2);
                            }
                        } else {
                            ColorEditorPanel colorEditorPanel2 = textColorFragment.viewModel;
                            if (colorEditorPanel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            colorEditorPanel2.getPickerAdapter().setSelectedPosition(-1);
                        }
                    } catch (Exception exception) {
                        // Selection update is best effort; the list is still published below.
                    }
                } else {
                    ColorEditorPanel colorEditorPanel3 = textColorFragment.viewModel;
                    if (colorEditorPanel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    colorEditorPanel3.getPickerAdapter().setSelectedPosition(i2);
                }

                // Runs on every kind 1 emission, after the picker position has been set.
                ColorEditorPanel colorEditorPanel4 = textColorFragment.viewModel;
                if (colorEditorPanel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                colorEditorPanel4.getPickerAdapter().setItems(textColorFragment.colorList);
                break;
            }
            case 2: {
                TextStyleFragment textStyleFragment = (TextStyleFragment) receiver;
                List list = (List) arg;

                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");

                AppExtensionsKt.logFatal("onItem Click");

                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list reselects no font but is still published below. indexOf gives -1
                // when currentStyle is absent, and that -1 is passed to onFontSelected unchanged.
                if (!list.isEmpty()) {
                    int indexOf = list.indexOf(textStyleFragment.currentStyle);
                    TextStyleViewModel textStyleViewModel = textStyleFragment.viewModel;
                    if (textStyleViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    textStyleViewModel.onFontSelected(textStyleFragment.currentStyle, indexOf);
                }

                TextStyleViewModel textStyleViewModel2 = textStyleFragment.viewModel;
                if (textStyleViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                textStyleViewModel2.getFontRepository().setItems(list);
                break;
            }
            default: {
                CategoryItemActivity categoryItemActivity = (CategoryItemActivity) receiver;

                Intrinsics.checkNotNullParameter(categoryItemActivity, "this$0");
                // The non-null check sits outside the try, so a null emission throws here. Any
                // exception inside the try, including a failed Boolean cast, is swallowed.
                Intrinsics.checkNotNullExpressionValue(arg, "it");

                try {
                    Log.d(categoryItemActivity.screenName, "flProgressbarLayout: hide(2) " + arg + " " + categoryItemActivity.hideCount);

                    // Only false emissions do anything beyond logging; true ones fall through.
                    if (!((Boolean) arg).booleanValue()) {
                        Log.d(categoryItemActivity.screenName, "flProgressbarLayout: hide(3) " + categoryItemActivity.progressShown + " " + categoryItemActivity.loadingCount + " " + arg + " " + categoryItemActivity.hideCount);

                        Log.d(categoryItemActivity.screenName, "flProgressbarLayout: hide(4) " + arg + " " + categoryItemActivity.hideCount);
                        // hideCount lives on the activity and counts false emissions. The third
                        // one resets it to 0 and schedules ActionRunnable with kind 4 on the main
                        // looper 500 ms later. The count goes 1, 2, then 3 triggers and restarts
                        // at 0.
                        if (++categoryItemActivity.hideCount == 3) {
                            Log.d(categoryItemActivity.screenName, "flProgressbarLayout: hide(5)");
                            categoryItemActivity.hideCount = 0;

                            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(categoryItemActivity, 4), 500L);
                        }

                        // errorContainer1 is hidden on every false emission, not only on every
                        // third.
                        ActivityCategoryItemBinding binding = categoryItemActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout flo = binding.errorContainer1;
                        Intrinsics.checkNotNullExpressionValue(flo, "binding.errorContainer1");
                        AppExtensionsKt.setGone(flo);
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    // Selects which screen's handler onChanged runs (see onChanged).
    public final int kind;

    // Screen the handler works on; cast back to its fragment/activity type per kind.
    public final Object receiver;
}
