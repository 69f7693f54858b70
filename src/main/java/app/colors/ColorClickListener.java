/*
 * Click handler bound to one eye row. It passes that row's Eye to the adapter's onColorSelected
 * callback, records the row as selected, and redraws the whole list so the selection mark moves.
 */
package app.colors;

import android.view.View;

import com.github.sumimakito.awesomeqr.option.eye.Eye;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final EyeColorAdapter owner;
    public final Eye gradient;
    public final int position;

    public ColorClickListener(EyeColorAdapter owner, Eye gradient, int position) {
        this.owner = owner;
        this.gradient = gradient;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EyeColorAdapter adapter = this.owner;
        Eye gradient = this.gradient;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onColorSelected.invoke(gradient);
        // The field is static, so this selection is seen by every EyeColorAdapter instance, not
        // only the one that was clicked.
        EyeColorAdapter.selectedPosition = i;
        adapter.notifyDataSetChanged();
    }
}
