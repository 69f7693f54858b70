/*
 * Binds an image editor bottom menu: eleven clickable views, plus an included bottom toolbar, to a
 * MediaEditPanel view model. setViewModel, invalidateAll and onFieldChange set bits in dirtyFlags
 * and call requestRebind. executeBindings then takes a snapshot of those bits, attaches click
 * listeners, hands the view model to the toolbar and flushes the toolbar's own bindings. Every
 * click goes to one ClickForwarder per id and then to perform, which sends it to the view model's
 * single click callback. The toolbar shares this binding's lifecycle owner and pending state, so
 * both are always rebound together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.MediaEditPanel;
import app.binding.BindingTags;

public final class ImageEditorBinding extends BottomMenuBinding3 implements ClickForwarder.ClickAction {
   /**
    * Sized to the 28 binding slots. The layout in slot 1 includes the bottom toolbar layout, whose
    * binding is placed in slot 13.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
   /**
    * Maps ids of views that have no binding expressions to slots 14–27 so mapBindings can still
    * find them. For example, mImageLayout lands in slot 16, which the constructor passes to the
    * superclass.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 marks a change in the toolbar's field, bit 2 a newly set view model, and bit 4 a full
    * invalidation. The field is only read or written inside synchronized(this).
    */
   public long dirtyFlags;
   /**
    * One forwarder per id 1–11. Each is built with this binding and the id that perform switches
    * on.
    */
   public final ClickForwarder clickCallback1;
   public final ClickForwarder clickCallback2;
   public final ClickForwarder clickCallback3;
   public final ClickForwarder clickCallback10;
   public final ClickForwarder clickCallback11;
   public final ClickForwarder clickCallback4;
   public final ClickForwarder clickCallback5;
   public final ClickForwarder clickCallback6;
   public final ClickForwarder clickCallback7;
   public final ClickForwarder clickCallback8;
   public final ClickForwarder clickCallback9;

   static {
      INCLUDES.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{13}, new int[]{R.layout.layout_bottom_menu_toolbar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(R.id.viewShadow1, 14);
      viewsWithIds.put(R.id.viewLine, 15);
      viewsWithIds.put(R.id.mImageLayout, 16);
      viewsWithIds.put(R.id.guideline15, 17);
      viewsWithIds.put(R.id.guideline16, 18);
      viewsWithIds.put(R.id.mTVReplace, 19);
      viewsWithIds.put(R.id.imageView61, 20);
      viewsWithIds.put(R.id.mVideoLayout, 21);
      viewsWithIds.put(R.id.textView11, 22);
      viewsWithIds.put(R.id.imageView59, 23);
      viewsWithIds.put(R.id.textView12, 24);
      viewsWithIds.put(R.id.imageView60, 25);
      viewsWithIds.put(R.id.guideline13, 26);
      viewsWithIds.put(R.id.guideline14, 27);
   }

   public ImageEditorBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and returns a 28-slot array of views and the included
      // binding, which the private constructor then casts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
   }

   private ImageEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot order must match the superclass constructor's parameter order. A wrong index
      // casts the wrong view or throws ClassCastException.
      super(bindingComponent, root, (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[11], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[9], (ImageView)bindings[8], (ImageView)bindings[7], (BottomMenuToolbarBinding)bindings[13], (ImageView)bindings[3], (ImageView)bindings[10], (ImageView)bindings[4], (ConstraintLayout)bindings[16], (TextView)bindings[19], (ConstraintLayout)bindings[21], (View)bindings[15], (View)bindings[14]);
      // -1 marks every bit until invalidateAll at the end narrows the flags to bit 4.
      this.dirtyFlags = -1L;
      // Clears the layout tags that mapBindings used to locate these views.
      this.rootLayout.setTag(null);
      this.layoutTwo.setTag(null);
      this.layoutThree.setTag(null);
      this.ivOne.setTag(null);
      this.ivTwo.setTag(null);
      this.ivThree.setTag(null);
      this.ivFour.setTag(null);
      this.ivFive.setTag(null);
      // Registering the toolbar as a contained binding makes its rebind requests go through this
      // binding.
      ViewDataBinding toolbarBinding = this.includedToolbar;
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }

      this.ivSix.setTag(null);
      this.ivSeven.setTag(null);
      this.ivEight.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      // Tagging the root view lets this binding be retrieved from that view later.
      root.setTag(BindingTags.dataBinding, this);
      this.clickCallback7 = new ClickForwarder(this, 7);
      this.clickCallback5 = new ClickForwarder(this, 5);
      this.clickCallback4 = new ClickForwarder(this, 4);
      this.clickCallback2 = new ClickForwarder(this, 2);
      this.clickCallback10 = new ClickForwarder(this, 10);
      this.clickCallback8 = new ClickForwarder(this, 8);
      this.clickCallback6 = new ClickForwarder(this, 6);
      this.clickCallback3 = new ClickForwarder(this, 3);
      this.clickCallback1 = new ClickForwarder(this, 1);
      this.clickCallback11 = new ClickForwarder(this, 11);
      this.clickCallback9 = new ClickForwarder(this, 9);
      // Sets bit 4, so the first executeBindings attaches all listeners and gives the view model
      // to the toolbar.
      this.invalidateAll();
   }

   /**
    * Ids 1–11 all call the same view-model click callback with the clicked view, so that callback
    * has to tell the buttons apart by the view. With no view model set, the click is dropped. Any
    * other id does nothing.
    */
   @Override
   public final void perform(int sourceId, View view) {
      boolean hasViewModel6 = false;
      boolean hasViewModel9 = false;
      boolean hasViewModel10 = false;
      boolean hasViewModel5 = false;
      boolean hasViewModel8 = false;
      boolean hasViewModel3 = false;
      boolean hasViewModel7 = false;
      boolean hasViewModel2 = false;
      boolean hasViewModel4 = false;
      boolean hasViewModel11 = false;
      boolean hasViewModel1 = false;
      MediaEditPanel viewModel = this.mViewModel;
      switch (sourceId) {
         case 1:
            if (viewModel != null) {
               hasViewModel1 = true;
            }

            if (hasViewModel1) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 2:
            if (viewModel != null) {
               hasViewModel2 = true;
            }

            if (hasViewModel2) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 3:
            if (viewModel != null) {
               hasViewModel3 = true;
            }

            if (hasViewModel3) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 4:
            if (viewModel != null) {
               hasViewModel4 = true;
            }

            if (hasViewModel4) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 5:
            if (viewModel != null) {
               hasViewModel5 = true;
            }

            if (hasViewModel5) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 6:
            if (viewModel != null) {
               hasViewModel6 = true;
            }

            if (hasViewModel6) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 7:
            if (viewModel != null) {
               hasViewModel7 = true;
            }

            if (hasViewModel7) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 8:
            if (viewModel != null) {
               hasViewModel8 = true;
            }

            if (hasViewModel8) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 9:
            if (viewModel != null) {
               hasViewModel9 = true;
            }

            if (hasViewModel9) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 10:
            if (viewModel != null) {
               hasViewModel10 = true;
            }

            if (hasViewModel10) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
            break;
         case 11:
            if (viewModel != null) {
               hasViewModel11 = true;
            }

            if (hasViewModel11) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
         default:
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the flags under the lock means a bit set while this pass runs
      // survives for the next pass instead of being wiped.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MediaEditPanel viewModel = this.mViewModel;
      boolean viewModelChanged;
      // Mask 6 is bits 2 and 4: a new view model or a full invalidation. Bit 1 alone does not
      // resend the view model to the toolbar.
      if ((dirty & 6L) != 0L) {
         viewModelChanged = true;
      } else {
         viewModelChanged = false;
      }

      // Listeners are attached only on a full invalidation, because the forwarders are final and
      // perform reads mViewModel at click time. For example, ivOne uses id 5 and rootLayout uses
      // id 11.
      if ((dirty & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickCallback11);
         this.layoutTwo.setOnClickListener(this.clickCallback1);
         this.layoutThree.setOnClickListener(this.clickCallback10);
         this.ivOne.setOnClickListener(this.clickCallback5);
         this.ivTwo.setOnClickListener(this.clickCallback4);
         this.ivThree.setOnClickListener(this.clickCallback8);
         this.ivFour.setOnClickListener(this.clickCallback7);
         this.ivFive.setOnClickListener(this.clickCallback6);
         this.ivSix.setOnClickListener(this.clickCallback2);
         this.ivSeven.setOnClickListener(this.clickCallback9);
         this.ivEight.setOnClickListener(this.clickCallback3);
      }

      if (viewModelChanged) {
         this.includedToolbar.setState(viewModel);
      }

      // Runs on every pass so the toolbar's own pending changes are flushed together with this
      // binding's.
      this.includedToolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding has any flag set or the included toolbar has pending work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedToolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so earlier bits are replaced by bit 4, which alone drives both
         // branches of executeBindings.
         this.dirtyFlags = 4L;
      }

      this.includedToolbar.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field 0 is the included toolbar, and only its field id 0 sets bit 1. The return value
    * tells the caller whether a rebind is needed.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         boolean changed = false;
         BottomMenuToolbarBinding toolbar = (BottomMenuToolbarBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }

            changed = true;
         }

         return changed;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The toolbar gets the same owner so its LiveData observers follow this binding's lifecycle.
      this.includedToolbar.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(MediaEditPanel viewModel) {
      // Stored before bit 2 is set, so the next executeBindings and any later click both see the
      // new model. Property id 14 is then notified and a rebind is requested.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(14);
      this.requestRebind();
   }
}
