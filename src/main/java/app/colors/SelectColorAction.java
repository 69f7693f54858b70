/*
 * Runs when a color row is tapped: reports the captured Color, then records the row in
 * ColorAdapter.selectedPosition.
 */
package app.colors;

import com.github.sumimakito.awesomeqr.option.color.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectColorAction extends Lambda<Unit> implements Function0<Unit>{

    @Override
    public Unit invoke() {
        adapter.onColorSelected.invoke(color);
        ColorAdapter.selectedPosition=position;
        // A full refresh rebinds every row, which hides the old indicator and shows the new one.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public final ColorAdapter adapter;

    public final Color color;

    public final int position;

    public SelectColorAction(ColorAdapter adapter,Color color,int position){
        super(0);
        this.adapter = adapter;
        this.color = color;
        this.position = position;
    }
}
