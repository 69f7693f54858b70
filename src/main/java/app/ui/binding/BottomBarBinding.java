/*
 * Base for the position panel layout. It holds the four icon images, the toolbar include, six
 * clickable rows and two divider views, plus the PositionPanel model that subclasses bind. The
 * super call registers one observed local field, which BottomBarMenuBinding uses for the included
 * toolbar. Subclasses implement setListener to store the model and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.textstyle.PositionPanel;

public abstract class BottomBarBinding extends ViewDataBinding {
	
	/**
	 * Model set through setListener; the subclass passes it to the toolbar and routes row clicks
	 * to its click callback.
	 */
	public PositionPanel data;
	
	public final ImageView imageView1;
	public final ImageView imageView2;
	public final ImageView imageView3;
	public final ImageView imageView4;
	public final ToolbarBinding toolbar;
	public final LinearLayout linearLayout1;
	public final LinearLayout linearLayout2;
	public final LinearLayout linearLayout3;
	public final LinearLayout linearLayout4;
	public final LinearLayout linearLayout5;
	public final LinearLayout linearLayout6;
	public final View divider1;
	public final View divider2;
	
	
	public BottomBarBinding(Object _bindingComponent, View _root, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ToolbarBinding toolbar, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, View divider1, View divider2) {
		super(_bindingComponent, _root, 1);
		this.imageView1 = imageView1; this.imageView2 = imageView2; this.imageView3 = imageView3; this.imageView4 = imageView4; this.toolbar = toolbar; this.linearLayout1 = linearLayout1; this.linearLayout2 = linearLayout2; this.linearLayout3 = linearLayout3; this.linearLayout4 = linearLayout4; this.linearLayout5 = linearLayout5; this.linearLayout6 = linearLayout6; this.divider1 = divider1; this.divider2 = divider2; 
	}
	
	// Names the position fragment uses for the six align rows. The rows are bound to listeners 1..6 in
	// layout order (slots 2..7), the order the fragment tests them in: top, centre vertical, bottom,
	// left, centre horizontal, right.
	public LinearLayout getBtnTop() { return linearLayout6; }
	public LinearLayout getBtnCenterVertical() { return linearLayout3; }
	public LinearLayout getBtnBottom() { return linearLayout4; }
	public LinearLayout getBtnLeft() { return linearLayout2; }
	public LinearLayout getBtnCenterHorizontal() { return linearLayout1; }
	public LinearLayout getBtnRight() { return linearLayout5; }
	
	/**
	 * Despite the name, this takes the panel model; the implementation stores it in data.
	 */
	public abstract void setListener(PositionPanel model);
}
