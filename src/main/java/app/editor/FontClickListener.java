/*
 * Handles a tap on one font in the font picker. It compares the tapped font with the fragment's
 * current font, records whether they differ in a static flag on FontSelectionFragment, and on a
 * change stores the tapped font's model as the fragment's font list. The preview text is then
 * redrawn in the tapped typeface, and the adapter is told which font to highlight. The fragment's
 * currentFontName and binding must be initialized before a click, or the handler throws.
 */
package app.editor;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import app.callbacks2.StickerUtils;
import app.datamodel.FontModel;
import app.drawing.databinding.FontPickerBinding;
import app.util.StringBuilders;

import com.example.paintnavgraph.fragments.FontSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FontClickListener implements View.OnClickListener {
   public final FontSelectionFragment fragment;
   public final String fontName;
   public final FontModel fontsModel;
   public final Typeface typeface;
   public final FontSelectionFragment.FontAdapter adapter;

   public FontClickListener(FontSelectionFragment fragment, String fontName, FontModel fontsModel, Typeface typeface, FontSelectionFragment.FontAdapter adapter) {
      this.fragment = fragment;
      this.fontName = fontName;
      this.fontsModel = fontsModel;
      this.typeface = typeface;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      FontSelectionFragment fragment = this.fragment;
      String fontName = this.fontName;
      FontModel fontsModel = this.fontsModel;
      Typeface typeface = this.typeface;
      FontSelectionFragment.FontAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(fontName, "$fontName");
      Intrinsics.checkNotNullParameter(fontsModel, "$fontsModel");
      Intrinsics.checkNotNullParameter(typeface, "$typeface");
      Intrinsics.checkNotNullParameter(adapter, "this$1");
      FontSelectionFragment.Companion companion = FontSelectionFragment.Companion;
      String currentFontName = fragment.currentFontName;
      if (currentFontName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentFontName");
         throw null;
      }

      // The comparison ignores case: current "Roboto" and tapped "roboto" give false, so the font
      // list below is left unchanged. The flag is static, so every FontSelectionFragment shares
      // it.
      FontSelectionFragment.isStatusBarTranslucent = !kotlin.text.StringsKt.equals(currentFontName, fontName, true);
      StringBuilder builder = StringBuilders.create("RecyclerView: CurrentFontName - ");
      String shownFontName = fragment.currentFontName;
      if (shownFontName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentFontName");
         throw null;
      }

      Log.d("FontSelection_Fragment", builder.append(shownFontName).append(" and FontName - ").append(fontName).toString());
      StickerUtils.logBoolean(new StringBuilder().append("RecyclerView: "), FontSelectionFragment.isStatusBarTranslucent, "FontSelection_Fragment");
      if (FontSelectionFragment.isStatusBarTranslucent) {
         fragment.fontList = fontsModel;
      }

      FontPickerBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The preview typeface and the adapter query are set even when the font did not change;
      // currentFontName itself is never updated here.
      binding.previewEditText.setTypeface(typeface);
      adapter.currentQuery = fontName;
      adapter.notifyDataSetChanged();
      adapter.notifyDataSetChanged();
   }
}
