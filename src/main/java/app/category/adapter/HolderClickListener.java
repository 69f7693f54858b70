/*
 * Click listener for a color button. When clicked, it hands its adapter, the bound position and
 * the holder to ColorBindContinuationKt.launchBindColor. All three are fixed at construction, so
 * the position is the one from bind time.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
				public final int position;
				public final ColorListAdapter.ColorButtonViewHolder holder;

				// Handles the click in a coroutine started on the global scope.
				@Override public final void onClick(View view) {
					ColorListAdapter adapter = this.adapter;
					int position = this.position;
					ColorListAdapter.ColorButtonViewHolder holder = this.holder;
					// These checks throw if the adapter or holder was null when the listener was
					// built. The int position needs no check.
					Intrinsics.checkNotNullParameter(adapter, "this$0");
					Intrinsics.checkNotNullParameter(holder, "$holder");
					ColorBindContinuationKt.launchBindColor(adapter, position, holder);
				}

				public HolderClickListener(ColorListAdapter colorListAdapter, int i, ColorListAdapter.ColorButtonViewHolder colorButtonViewHolder) {
					this.adapter = colorListAdapter;
					this.position = i;
					this.holder = colorButtonViewHolder;
				}
				public final ColorListAdapter adapter;
			}
