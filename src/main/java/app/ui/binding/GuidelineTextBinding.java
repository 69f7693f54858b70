/*
 * Binds a strip of five images to a ClickPanel, giving each image its own click forwarder. perform
 * sends the clicked view to the panel's click callback for id 1 and to onTap for ids 2 to 5. The
 * panel is read at click time, so setting it only records a dirty bit; the views are wired once,
 * on the first full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import app.binding.BindingTags;
import app.listener.ClickForwarder;
import app.textstyle.ClickPanel;

public final class GuidelineTextBinding extends ImageStripBinding implements ClickForwarder.ClickAction {

	/**
	 * Views found by id rather than by tag: two guidelines in slots 6 and 7 and five text views in
	 * slots 8 to 12.
	 */
	public static final SparseIntArray VIEW_IDS;

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.guideline13, 6);
		VIEW_IDS.put(R.id.guideline14, 7);
		VIEW_IDS.put(R.id.textView19, 8);
		VIEW_IDS.put(R.id.textView29, 9);
		VIEW_IDS.put(R.id.textView40, 10);
		VIEW_IDS.put(R.id.textView39, 11);
		VIEW_IDS.put(R.id.textView49, 12);
	}

	public final ClickForwarder listener1;
	public final ClickForwarder listener2;
	public final ClickForwarder listener3;
	public final ClickForwarder listener4;
	public final ClickForwarder listener5;
	/**
	 * Bits: 1 item, 2 full refresh.
	 */
	public long dirtyFlags = -1L;

	public GuidelineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
	}

	private GuidelineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The images take slots in this order: first 3, second 2, third 1, fourth 5, fifth 4.
		super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4]);
		Guideline guideline1 = (Guideline) bindings[6];
		Guideline guideline2 = (Guideline) bindings[7];
		TextView textView1 = (TextView) bindings[8];
		TextView textView2 = (TextView) bindings[9];
		TextView textView3 = (TextView) bindings[11];
		TextView textView4 = (TextView) bindings[10];
		TextView textView5 = (TextView) bindings[12];
		this.firstImage.setTag(null);
		this.secondImage.setTag(null);
		this.thirdImage.setTag(null);
		this.fourthImage.setTag(null);
		this.fifthImage.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(BindingTags.dataBinding, this);
		this.listener4 = new ClickForwarder(this, 4);
		this.listener5 = new ClickForwarder(this, 5);
		this.listener2 = new ClickForwarder(this, 2);
		this.listener3 = new ClickForwarder(this, 3);
		this.listener1 = new ClickForwarder(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Only a full refresh sets click listeners; bit 1 from setListener changes no view.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void setListener(ClickPanel model) {
		this.item = model;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(14);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 2L) != 0L) {

			// Each image gets the listener whose id equals its slot, so thirdImage in slot 1 gets
			// listener1 and the click callback, while the other four go to onTap.
			this.firstImage.setOnClickListener(this.listener3);

			this.secondImage.setOnClickListener(this.listener2);

			this.thirdImage.setOnClickListener(this.listener1);

			this.fourthImage.setOnClickListener(this.listener5);

			this.fifthImage.setOnClickListener(this.listener4);
		}
	}

	@Override
	public final void perform(int callbackId, View source) {
		boolean itemNonNull0 = false;
		ClickPanel item = null;

		// With no panel set, every id is dropped; ids outside 1 to 5 do nothing.
		switch (callbackId) {
			case 1: {
				item = this.item;
				itemNonNull0 = item != null;
				if (itemNonNull0) {

					// Only id 1 uses getClickCallback; for example, a tap on firstImage
					// (listener3) calls item.onTap(source) instead.
					item.getClickCallback().onClick(source);
				}
				break;
			}
			case 2: {
				item = this.item;
				itemNonNull0 = item != null;
				if (itemNonNull0) {

					item.onTap(source);
				}
				break;
			}
			case 3: {
				item = this.item;
				itemNonNull0 = item != null;
				if (itemNonNull0) {

					item.onTap(source);
				}
				break;
			}
			case 4: {
				item = this.item;
				itemNonNull0 = item != null;
				if (itemNonNull0) {

					item.onTap(source);
				}
				break;
			}
			case 5: {
				item = this.item;
				itemNonNull0 = item != null;
				if (itemNonNull0) {

					item.onTap(source);
				}
				break;
			}
		}
	}
}
