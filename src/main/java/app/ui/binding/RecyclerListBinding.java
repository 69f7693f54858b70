/*
 * Base for a layout with a RecyclerView, an included toolbar binding, a divider and a shadow view,
 * plus an AnimPanel model that subclasses store through setListener. The super call registers one
 * observed local field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.textstyle.AnimPanel;

public abstract class RecyclerListBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final ToolbarBinding includedToolbar;
	public final View divider;
	public final View shadow;
	
	public AnimPanel data;
	
	public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ToolbarBinding includedToolbar, View divider, View shadow) {
		super(_bindingComponent, _root, 1);
		this.recyclerView = recyclerView; this.includedToolbar = includedToolbar; this.divider = divider; this.shadow = shadow; 
	}
	
	public abstract void setListener(AnimPanel model);
}
