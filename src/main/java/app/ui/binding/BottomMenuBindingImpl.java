/*
 * Connects a bottom menu layout to an ImageEffectPanel. Dirty bit 0x1 records a toolbar change,
 * 0x2 a new handler and 0x4 a full invalidation. executeBindings applies only the parts those bits
 * select and then runs the toolbar's own pending bindings. Both buttons reach the handler through
 * perform.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.binding.BindingTags;
import app.textstyle.ImageEffectPanel;

public final class BottomMenuBindingImpl extends BottomMenuBinding implements ClickForwarder.ClickAction {

  public static final ViewDataBinding.IncludedLayouts sIncludes;



  public static final android.util.SparseIntArray viewIdIndex;

  static {

    // Sixteen slots; slot 1 (layoutTop) holds the toolbar include, which mapBindings binds into
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);

    sIncludes.setIncludes(1,

        new String[] {"layout_bottom_menu_toolbar"},

        new int[] {4},

        new int[] {R.layout.layout_bottom_menu_toolbar});



    // Untagged views are found by id into slots 5 to 15; slots 0 to 3 are the root and the three
    // tagged layouts.
    viewIdIndex = new SparseIntArray();

    viewIdIndex.put(R.id.viewShadow1, 5);

    viewIdIndex.put(R.id.viewLine, 6);

    viewIdIndex.put(R.id.mRVCrop, 7);

    viewIdIndex.put(R.id.fl_remove_bg, 8);

    viewIdIndex.put(R.id.imageView64, 9);

    viewIdIndex.put(R.id.mtxthorizontal, 10);

    viewIdIndex.put(R.id.fl_blur_bg, 11);

    viewIdIndex.put(R.id.imageView63, 12);

    viewIdIndex.put(R.id.textView61, 13);

    viewIdIndex.put(R.id.guideline13, 14);

    viewIdIndex.put(R.id.guideline14, 15);

  }



  public long dirtyFlags = -1L;

  public final ClickForwarder backListener;

  public final ClickForwarder nextListener;



  public BottomMenuBindingImpl(

      DataBindingComponent bindingComponent, View root) {

    this(

        bindingComponent,

        root,

        mapBindings(bindingComponent, root, 16, sIncludes, viewIdIndex));

  }



  private BottomMenuBindingImpl(

      DataBindingComponent bindingComponent,

      View root,

      Object[] bindings) {



    // Arguments follow the base constructor's order, not slot order: imageFirst is slot 11,
    // imageSecond slot 8, viewShadow slot 5.
    super(bindingComponent, root,

        (ConstraintLayout) bindings[1],

        (ConstraintLayout) bindings[3],

        (ImageView) bindings[11],

        (ConstraintLayout) bindings[2],

        (ImageView) bindings[8],

        (Toolbar2LayoutBinding) bindings[4],

        (View) bindings[6],

        (View) bindings[5]);



    // Clears the binding tags mapBindings used to find these layouts.
    layoutTop.setTag(null);

    layoutBottom.setTag(null);

    layoutMiddle.setTag(null);

    setContainedBinding(toolbarBinding);

    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(BindingTags.dataBinding, this);

    // Ids 1 and 2 are what perform switches on; both end in the same callback, which receives the
    // tapped view (layoutMiddle or layoutBottom) to tell them apart.
    backListener = new ClickForwarder(this, 1);

    nextListener = new ClickForwarder(this, 2);

    invalidateAll();

  }

  @Override

  public void perform(int viewId, View view) {

    switch(viewId) {

      case 1: {

        ImageEffectPanel handler = this.handler;

        boolean result = handler !=null;

        if (result) {

          handler.getClickCallback().onClick(view);

        }

        break;

      }

      case 2: {

        ImageEffectPanel handler = this.handler;

        boolean result = handler !=null;

        if (result) {

          handler.getClickCallback().onClick(view);

        }

        break;

      }

    }

  }

  @Override

  public void executeBindings() {

    // Reading and clearing under the lock means a setter running after this point marks a new pass
    // instead of being lost.
    long dirtyFlags = 0;

    synchronized(this) {

      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;

    }

    ImageEffectPanel handler = this.handler;



    // Listeners are attached only on a full invalidation, so once after construction.
    if ((dirtyFlags & 0x4L) != 0) {

      layoutBottom.setOnClickListener(nextListener);

      layoutMiddle.setOnClickListener(backListener);

    }

    // 0x6 covers a new handler or a full invalidation; a toolbar-only change (0x1) does not push
    // the handler again.
    if ((dirtyFlags & 0x6L) != 0) {

      toolbarBinding.setState(handler);

    }

    // batch finished

    executeBindingsOn(toolbarBinding);

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized (this) {

      if (dirtyFlags != 0) {

        return true;

      }

    }

    if (toolbarBinding.hasPendingBindings()) {

      return true;

    }

    return false;

  }



  @Override

  public void invalidateAll() {

    synchronized (this) {

      // Assignment replaces pending bits, but 0x4 alone reaches both update blocks in
      // executeBindings.
      dirtyFlags = 0x4L;

    }

    toolbarBinding.invalidateAll();

    requestRebind();

  }

  @Override

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    switch (localFieldId) {

      case 0 :

        return onChangeToolbarBinding((app.ui.binding.Toolbar2LayoutBinding) object, fieldId);

    }

    return false;

  }

  private boolean onChangeToolbarBinding(Toolbar2LayoutBinding ToolbarBinding, int fieldId) {

    // Only field id 0 of the toolbar marks this binding dirty; any other id returns false.
    if (fieldId == 0) {

      synchronized (this) {

          dirtyFlags |= 0x1L;

      }

      return true;

    }

    return false;

  }



  @Override

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

    super.setLifecycleOwner(lifecycleOwner);

    toolbarBinding.setLifecycleOwner(lifecycleOwner);

  }

  @Override

  public void setHandler(@Nullable ImageEffectPanel Handler) {

    // The handler is stored before its bit is set, so a pass that sees 0x2 reads the new panel.
    this.handler = Handler;

    synchronized(this) {

      dirtyFlags |= 0x2L;

    }

    notifyPropertyChanged(14);

    super.requestRebind();

  }

}
