/*
 * Click listener shared by two screens, with kind picking the branch. Kind 0 is the heart button
 * of a FontsAdapter row: it hands the row's FontsModel to onFavouriteClicked and, unless
 * clicksSuppressed is set, rebinds that one row. Any other kind is a TextBrushFragment color
 * swatch, where position carries a color value. That color is set on the view model and becomes
 * the new selectedIndex before the old and new swatches are refreshed.
 */
package app.fonts;

import android.util.Log;
import android.view.View;

import com.example.paintnavgraph.fragments.TextBrushFragment;

import app.databinding.FontItemBinding;

import com.example.namegenerate.data.storage.FontsModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FontClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object target;

    public FontClickListener(Object owner, int position, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FontsAdapter fontsAdapter = (FontsAdapter) this.owner;
                int i = this.position;
                FontItemBinding fontItemBinding = (FontItemBinding) this.target;
                Intrinsics.checkNotNullParameter(fontsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fontItemBinding, "$this_with");
                // items must be non-null and still hold index i. The position is fixed at bind
                // time, so if the list has since shrunk, get throws.
                List<FontsModel> list = fontsAdapter.items;
                Intrinsics.checkNotNull(list);
                fontsAdapter.onFavouriteClicked.invoke(list.get(i));
                if (!fontsAdapter.clicksSuppressed) {
                    Log.d("TAG", "onBindViewHolder: CLICKED");
                    fontsAdapter.notifyItemChanged(i);
                    return;
                }
                return;
            default:
                TextBrushFragment textBrushFragment = (TextBrushFragment) this.owner;
                int color = this.position;
                TextBrushFragment.ColorAdapter colorAdapter = (TextBrushFragment.ColorAdapter) this.target;
                Intrinsics.checkNotNullParameter(textBrushFragment, "this$0");
                Intrinsics.checkNotNullParameter(colorAdapter, "this$1");
                int initialValue = TextBrushFragment.initialValue;
                textBrushFragment.getViewModel().setColor(color);
                // selectedIndex and previousIndex hold color values rather than positions, so each
                // is turned into a row index with colorList.indexOf; switching from color A to
                // color B refreshes the rows at indexOf(A) and indexOf(B).
                colorAdapter.previousIndex = colorAdapter.selectedIndex;
                colorAdapter.selectedIndex = color;
                colorAdapter.notifyDataSetChanged();
                colorAdapter.notifyItemChanged(colorAdapter.colorList.indexOf(Integer.valueOf(colorAdapter.previousIndex)));
                colorAdapter.notifyItemChanged(colorAdapter.colorList.indexOf(Integer.valueOf(colorAdapter.selectedIndex)));
                return;
        }
    }
}
