/*
 * Binds a slider panel to a TextSizeViewModel: a title TextView showing the current value, left
 * and right image buttons, a SeekBar, and an included bottom toolbar. The view model's LiveData
 * (seekState, progress, intProgress, title, floatProgress) are observed under local ids 0 and 2–5;
 * the toolbar is local id 1. onFieldChange turns each change into a bit in dirtyFlags.
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings reads the
 * bits and, for each view, rereads and re-registers only the LiveData that view depends on.
 * perform sends both button clicks to the view model's click callback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brirevio.design.digital.businessadsmaker.R;

import app.listener.ClickForwarder;
import app.textstyle.TextSizeViewModel;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import app.binding.BindingTags;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.SeekBarStateListener;

public final class SeekBarBinding extends MediaEditorBinding implements ClickForwarder.ClickAction {
   /**
    * Sized to 10 binding slots. The layout in slot 1 includes the toolbar layout, whose binding
    * goes to slot 6.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
   /**
    * Three views with no binding expressions are placed in slots 7–9 and passed to the superclass.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits 1, 2, 4, 8, 16 and 32 mark changes to local ids 0–5 (seekState, toolbar, progress,
    * intProgress, title, floatProgress). Bit 64 marks a new view model and bit 128 a full
    * invalidation. Bits 0x100 and 0x200 are only ever added to the local copy inside
    * executeBindings.
    */
   public long dirtyFlags;
   public final ClickForwarder clickCallback1;
   public final ClickForwarder clickCallback2;

   static {
      INCLUDES.setIncludes(1, new String[]{"layout_bottom_menu_toolbar"}, new int[]{6}, new int[]{R.layout.layout_bottom_menu_toolbar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(R.id.viewShadow3, 7);
      viewsWithIds.put(R.id.viewLine, 8);
      viewsWithIds.put(R.id.view16, 9);
   }

   public SeekBarBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
   }

   private SeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot order must match the superclass constructor's parameters. For example, slot 2 is
      // the SeekBar and slot 5 the title TextView.
      super(bindingComponent, root, (BottomMenuToolbarBinding)bindings[6], (ImageView)bindings[4], (ImageView)bindings[3], (SeekBar)bindings[2], (TextView)bindings[5], (View)bindings[9], (View)bindings[8], (View)bindings[7]);
      // -1 marks every bit until invalidateAll at the end narrows the flags to 128.
      this.dirtyFlags = -1L;
      ViewDataBinding bottomMenu = this.mBottomMenu;
      if (bottomMenu != null) {
         setContainedBinding(bottomMenu);
      }

      ((ConstraintLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      this.mImageLeft.setTag(null);
      this.mImageRight.setTag(null);
      this.mSeekBar.setTag(null);
      this.mTextTitle.setTag(null);
      root.setTag(BindingTags.dataBinding, this);
      // Only ids 1 and 2 exist here, and they are used by the right and left image buttons.
      this.clickCallback1 = new ClickForwarder(this, 1);
      this.clickCallback2 = new ClickForwarder(this, 2);
      this.invalidateAll();
   }

   /**
    * Ids 1 and 2 both call the view model's click callback with the clicked view. Without a view
    * model, or for any other id, the click is ignored.
    */
   @Override
   public final void perform(int sourceId, View view) {
      boolean hasViewModel2 = false;
      boolean hasViewModel1 = false;
      TextSizeViewModel viewModel = this.mViewModel;
      if (sourceId != 1) {
         if (sourceId == 2) {
            if (viewModel != null) {
               hasViewModel2 = true;
            }

            if (hasViewModel2) {
               viewModel.getClickCallback().onClick(view);
               return;
            }
         }
      } else {
         if (viewModel != null) {
            hasViewModel1 = true;
         }

         if (hasViewModel1) {
            viewModel.getClickCallback().onClick(view);
            return;
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the flags under the lock keeps any bit set during this pass for the
      // following pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TextSizeViewModel viewModel = this.mViewModel;
      androidx.lifecycle.MutableLiveData<Boolean> seekState;
      androidx.lifecycle.MutableLiveData<Integer> intProgress;
      androidx.lifecycle.MutableLiveData<Float> floatProgress;
      Integer intProgressValue;
      Float floatProgressValue;
      int progress;
      int showsIntValue;
      String type;
      // 0xfd is every stored bit except 2, so a change that only touches the toolbar skips every
      // view-model read.
      if ((dirty & 0xfdL) != 0L) {
         // 0xe9 = 128|64|32|8|1: seekState, intProgress and floatProgress feed the SeekBar
         // listener. They are reread when any of them changes, when the view model changes, or on
         // a full invalidation.
         if ((dirty & 0xe9L) != 0L) {
            if (viewModel != null) {
               seekState = viewModel.seekState;
               intProgress = viewModel.intProgress;
               floatProgress = viewModel.floatProgress;
            } else {
               seekState = null;
               intProgress = null;
               floatProgress = null;
            }

            // Registering under ids 0, 3 and 5 replaces any earlier registration for those ids, so
            // later value changes reach onFieldChange under the same ids.
            this.updateLiveDataRegistration(0, seekState);
            this.updateLiveDataRegistration(3, intProgress);
            this.updateLiveDataRegistration(5, floatProgress);
            if ((dirty & 0xc1L) != 0L && seekState != null) {
               Boolean seekStateValue = seekState.getValue();
            }

            intProgressValue = (dirty & 0xc8L) != 0L && intProgress != null ? intProgress.getValue() : null;
            if ((dirty & 0xe0L) != 0L && floatProgress != null) {
               floatProgressValue = floatProgress.getValue();
            } else {
               floatProgressValue = null;
            }
         } else {
            seekState = null;
            intProgress = null;
            floatProgress = null;
            intProgressValue = null;
            floatProgressValue = null;
         }

         // 0xc4 covers progress, a new view model or a full invalidation. safeUnbox turns a
         // missing value into 0.
         if ((dirty & 0xc4L) != 0L) {
            LiveData progressData;
            if (viewModel != null) {
               progressData = viewModel.progress;
            } else {
               progressData = null;
            }

            this.updateLiveDataRegistration(2, progressData);
            progress = safeUnbox(progressData != null ? (Integer)progressData.getValue() : null);
         } else {
            progress = 0;
         }

         // 0xf8 covers title, intProgress and floatProgress, because the title text shows one of
         // the two progress values.
         long typeDirty = dirty & 0xf8L;
         if (typeDirty != 0L) {
            LiveData titleData;
            if (viewModel != null) {
               // Only the titles "Text Size" and "Opacity" show the integer progress. Any other
               // title, or no view model at all, shows the float progress.
               if (!Intrinsics.areEqual(viewModel.title.getValue(), "Text Size") && !Intrinsics.areEqual(viewModel.title.getValue(), "Opacity")) {
                  showsIntValue = 0;
               } else {
                  showsIntValue = 1;
               }

               titleData = viewModel.title;
            } else {
               titleData = null;
               showsIntValue = 0;
            }

            this.updateLiveDataRegistration(4, titleData);
            // 0x200: the title shows the integer value, 0x100: the float value
            if (typeDirty != 0L) {
               // Adding the bit to the local copy only chooses which of the two branches below
               // runs; dirtyFlags itself is never changed.
               if (showsIntValue != 0) {
                  dirty |= 0x200L;
               } else {
                  dirty |= 0x100L;
               }
            }

            if (titleData != null) {
               type = (String)titleData.getValue();
            } else {
               type = null;
            }
         } else {
            type = null;
            showsIntValue = 0;
         }
      } else {
         seekState = null;
         intProgress = null;
         type = null;
         progress = 0;
         showsIntValue = 0;
         floatProgress = null;
         intProgressValue = null;
         floatProgressValue = null;
      }

      String valueText;
      // Integer branch: intProgress is fetched again and re-registered under id 3. If the LiveData
      // is null it falls back to the value read earlier, and safeUnbox gives 0 for null. For
      // example, 24 becomes "24".
      if ((dirty & 0x200L) != 0L) {
         if (viewModel != null) {
            intProgress = viewModel.intProgress;
         }

         this.updateLiveDataRegistration(3, intProgress);
         valueText = String.valueOf(safeUnbox(intProgress != null ? intProgress.getValue() : intProgressValue));
      } else {
         valueText = null;
      }

      String floatText;
      // Float branch: works like the integer branch but for floatProgress under id 5. For example,
      // 1.5f becomes "1.5".
      if ((dirty & 0x100L) != 0L) {
         if (viewModel != null) {
            floatProgress = viewModel.floatProgress;
         }

         this.updateLiveDataRegistration(5, floatProgress);
         floatText = String.valueOf(safeUnbox(floatProgress != null ? floatProgress.getValue() : floatProgressValue));
      } else {
         floatText = null;
      }

      // When the title shows the float value, floatText replaces valueText. If nothing
      // title-related changed, valueText is cleared and the title is not updated below.
      long titleDirty = dirty & 0xf8L;
      if (titleDirty != 0L) {
         if (showsIntValue == 0) {
            valueText = floatText;
         }
      } else {
         valueText = null;
      }

      // The toolbar receives the view model only when a new view model is set or everything is
      // invalidated.
      if ((dirty & 0xc0L) != 0L) {
         this.mBottomMenu.setState(viewModel);
      }

      // Listeners are attached only on a full invalidation. Both forwarders read mViewModel at
      // click time, so they stay correct after setViewModel.
      if ((dirty & 0x80L) != 0L) {
         this.mImageLeft.setOnClickListener(this.clickCallback2);
         this.mImageRight.setOnClickListener(this.clickCallback1);
      }

      if ((dirty & 0xc4L) != 0L) {
         // Pushes the unboxed progress to the SeekBar. A missing value gives 0.
         SeekBarBindingAdapter.setProgress(this.mSeekBar, progress);
      }

      // checkNotNullParameter throws on a null argument, so this step requires the view model and
      // its seekState, intProgress and floatProgress to be non-null. The previous listener is
      // replaced rather than added to.
      if ((dirty & 0xe9L) != 0L) {
         SeekBar seekBar = this.mSeekBar;
         Intrinsics.checkNotNullParameter(seekBar, "<this>");
         Intrinsics.checkNotNullParameter(intProgress, "progressValue");
         Intrinsics.checkNotNullParameter(floatProgress, "progressValue1");
         Intrinsics.checkNotNullParameter(seekState, "state");
         seekBar.setOnSeekBarChangeListener(new SeekBarStateListener(intProgress, floatProgress, seekState));
      }

      if (titleDirty != 0L) {
         TextView titleView = this.mTextTitle;
         Intrinsics.checkNotNullParameter(titleView, "<this>");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(valueText, "t");
         // Only "Text Size" gets the suffix. For example, "Text Size" with intProgress 24 shows
         // "24px", "Opacity" with 80 shows "80", and any other title with floatProgress 1.5 shows
         // "1.5".
         titleView.setText(Intrinsics.areEqual(type, "Text Size") ? valueText + "px" : valueText);
      }

      // Runs on every pass so the toolbar's own pending changes are flushed in the same pass.
      this.mBottomMenu.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if any local flag is set or the toolbar has pending work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mBottomMenu.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns 128 rather than ORing it in. 128 appears in every mask except 0x100 and 0x200,
         // so all bound views are refreshed.
         this.dirtyFlags = 128L;
      }

      this.mBottomMenu.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local ids 0, 1, 2, 3, 4 and 5 set bits 1, 2, 4, 8, 16 and 32. Only field id 0 sets a bit. The
    * return value tells the caller whether a rebind is needed; unknown ids return false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     }

                     androidx.lifecycle.MutableLiveData floatProgress = (androidx.lifecycle.MutableLiveData)object;
                     if (fieldId == 0) {
                        synchronized (this) {
                           this.dirtyFlags |= 32L;
                        }

                        changed = true;
                     }

                     return changed;
                  }

                  androidx.lifecycle.MutableLiveData title = (androidx.lifecycle.MutableLiveData)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 16L;
                     }

                     changed = true;
                  }

                  return changed;
               }

               androidx.lifecycle.MutableLiveData intProgress = (androidx.lifecycle.MutableLiveData)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                  }

                  changed = true;
               }

               return changed;
            }

            androidx.lifecycle.MutableLiveData progress = (androidx.lifecycle.MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }

               changed = true;
            }

            return changed;
         }

         BottomMenuToolbarBinding bottomMenu = (BottomMenuToolbarBinding)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }

            changed = true;
         }

         return changed;
      } else {
         androidx.lifecycle.MutableLiveData seekState = (androidx.lifecycle.MutableLiveData)object;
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
      this.mBottomMenu.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(TextSizeViewModel viewModel) {
      // Stored before bit 64 is set, so the next pass rereads every LiveData from the new model.
      // Property id 14 is then notified and a rebind is requested.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(14);
      this.requestRebind();
   }
}
