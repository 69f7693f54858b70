package app.colors;

import android.view.View;

import taldavo.EyeItem;

import pl.j_2;

public final class ColorClickListener implements View.OnClickListener {
    public final EyeColorAdapter owner;
    public final EyeItem gradient;
    public final int position;

    public ColorClickListener(EyeColorAdapter owner, EyeItem gradient, int position) {
        this.owner = owner;
        this.gradient = gradient;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EyeColorAdapter adapter = this.owner;
        EyeItem gradient = this.gradient;
        int i = this.position;
        j_2.f(adapter, "this$0");
        // The callback runs before the shared static selection moves; the full refresh then
        // redraws the indicator on every row.
        adapter.onColorSelected.invoke(gradient);
        EyeColorAdapter.selectedPosition = i;
        adapter.notifyDataSetChanged();
    }
}
