/*
 * Click handler for one row of the brush fragment's brush size list. A premium brush without a
 * purchase opens a subscription screen and stops there. Otherwise it moves the adapter's selection
 * to the clicked row and hands the brush to the tools listener. It then sets the size and opacity
 * seek bars from the current paint model.
 */
package app.editor;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;
import com.example.paintnavgraph.fragments.BrushFragment;
import app.datamodel.PaintModel;
import config.AppConfig;
import brush.Brush;

public final class BrushItemClickListener implements View.OnClickListener {
    public final BrushFragment.BrushSizeAdapter $adapter;
    public final Brush $brush;
    public final BrushFragment.BrushSizeAdapter.BrushSizeViewHolder $holder;
    public final BrushFragment this$0;

    public BrushItemClickListener(Brush $brush, BrushFragment $receiver, BrushFragment.BrushSizeAdapter $adapter, BrushFragment.BrushSizeAdapter.BrushSizeViewHolder $holder) {
        this.$brush = $brush;
        this.this$0 = $receiver;
        this.$adapter = $adapter;
        this.$holder = $holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Brush $brush = this.$brush;
            BrushFragment this$0 = this.this$0;
            BrushFragment.BrushSizeAdapter $adapter = this.$adapter;
            RecyclerView.ViewHolder $holder = this.$holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($brush, "$brush");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($adapter, "this$1");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($holder, "$holder");
            // Premium brushes stay locked unless AppConfig.purchased is set. The screen class is
            // loaded by name with Class.forName, and the intent gets the AppOpen extra set to
            // HOME.
            if ($brush.isPremium && !AppConfig.purchased) {
                BrushFragment $receiver = this.this$0;
                Intent action = new Intent($receiver.requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + (AppConfig.purchased ? "TrailActivity" : "SubscriptionActivity"))).putExtra("AppOpen", "HOME");
                $receiver.startActivity(action);
                return;
            }
            // The old selected index is saved in sizeCount before selectItem changes it, so both
            // rows can be redrawn. With row 2 selected and row 5 clicked, rows 2 and 5 both get
            // notifyItemChanged.
            $adapter.sizeCount = $adapter.selectedIndex;
            $adapter.selectItem($holder.getBindingAdapterPosition());
            $adapter.notifyItemChanged($adapter.sizeCount);
            $adapter.notifyItemChanged($holder.getBindingAdapterPosition());
            this.this$0.getToolsListener().setBrush($brush);
            ProgressBar progressBar = this.this$0.getBinding().sizeSeekBar;
            Object value = this.this$0.getPaintViewModel().getPaintModel().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(value);
            // The relative size is scaled by 100 and rounded, so 0.35 becomes progress 35; opacity
            // is scaled the same way below. checkNotNull throws if the paint model LiveData holds
            // no value yet.
            progressBar.setProgress(MathKt.roundToInt(((double) ((PaintModel) value).currentBrush.getRelativeSize()) * 100.0d));
            ProgressBar progressBar2 = this.this$0.getBinding().opacitySeekBar;
            Object value2 = this.this$0.getPaintViewModel().getPaintModel().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
            progressBar2.setProgress(MathKt.roundToInt(((double) ((PaintModel) value2).currentBrushOpacity) * 100.0d));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so Class.forName's checked exception passes through onClick
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
