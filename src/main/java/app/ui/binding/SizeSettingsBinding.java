/*
 * Binds a text styling panel to a TextEffectViewModel. The constructor resolves 19 view slots,
 * hands them to FilterSeekBarBinding and creates four click forwarders for the outline, bold,
 * shadow and italic icons. Three LiveData values of the view model (enabledState, sizeValue and
 * colorIndex) are observed as local fields 0 to 2, and the included toolbar as field 3, each
 * change setting its own bit in mDirtyFlags. setViewModel, invalidateAll and onFieldChange only
 * set bits and request a rebind. executeBindings then clears the bits and updates just the views
 * whose masks match.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickForwarder;
import app.textstyle.TextEffectViewModel;
import studio.meldeto.ColorPickerAdapter;
import studio.meldeto.TextEffectAdapter;
import ui.binding.ViewExtensionsKt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.brirevio.design.digital.businessadsmaker.widgets.seekbar.StartPointSeekBar;

public final class SizeSettingsBinding extends FilterSeekBarBinding
        implements ClickForwarder.ClickAction {

  /**
   * The toolbar at slot 10 is included inside slot 1, the content layout, within a layout of 19
   * slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The views found by id occupy slots 11 to 18.
   */
  public static final SparseIntArray sViewsWithIds;
  public final ClickForwarder mCallback1;
  public final ClickForwarder mCallback2;
  public final ClickForwarder mCallback3;
  public final ClickForwarder mCallback4;
  /**
   * Bits: 0x1 enabledState, 0x2 sizeValue, 0x4 colorIndex, 0x8 toolbar, 0x10 view model and 0x20
   * full rebind. Outside the constructor they change only inside synchronized (this).
   */
  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    String[] includeNames = new String[]{"layout_bottom_menu_toolbar"};
    sIncludes.setIncludes(1, includeNames, new int[]{10}, new int[]{com.brirevio.design.digital.businessadsmaker.R.layout.layout_bottom_menu_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.viewShadow5, 11);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.viewLine, 12);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.mClGlow, 13);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.textView59, 14);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.view16, 15);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.view17, 16);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.textView60, 17);
    sViewsWithIds.put(com.brirevio.design.digital.businessadsmaker.R.id.seekBarSize, 18);
  }

  public SizeSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  // The slots are mapped first and handed in, so the base constructor is the first statement.
  private SizeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, (BottomMenuToolbarBinding) mapBindings[10], (ConstraintLayout) mapBindings[13], (ImageView) mapBindings[5], (ImageView) mapBindings[7], (ImageView) mapBindings[4], (ImageView) mapBindings[6], (RecyclerView) mapBindings[2], (RecyclerView) mapBindings[9], (SeekBar) mapBindings[3], (StartPointSeekBar) mapBindings[8], (View) mapBindings[15], (View) mapBindings[16], (View) mapBindings[12], (View) mapBindings[11]);
    BottomMenuToolbarBinding toolbar = (BottomMenuToolbarBinding) mapBindings[10];
    ConstraintLayout glowLayout = (ConstraintLayout) mapBindings[13];
    ImageView boldView = (ImageView) mapBindings[5];
    ImageView italicView = (ImageView) mapBindings[7];
    ImageView outLineView = (ImageView) mapBindings[4];
    ImageView shadowView = (ImageView) mapBindings[6];
    RecyclerView textColorList = (RecyclerView) mapBindings[2];
    RecyclerView textEffectList = (RecyclerView) mapBindings[9];
    SeekBar opacitySeekBar = (SeekBar) mapBindings[3];
    SeekBar sizeSeekBar = (SeekBar) mapBindings[18];
    StartPointSeekBar startPointSeekBar = (StartPointSeekBar) mapBindings[8];
    TextView textView59 = (TextView) mapBindings[14];
    TextView textView60 = (TextView) mapBindings[17];
    View view16 = (View) mapBindings[15];
    View view17 = (View) mapBindings[16];
    View viewLine = (View) mapBindings[12];
    View viewShadow5 = (View) mapBindings[11];
    // All bits stay set until invalidateAll below narrows them to 0x20.
    mDirtyFlags = -1L;
    setContainedBinding(includedLayout);
    ConstraintLayout rootLayout = (ConstraintLayout) mapBindings[0];
    rootLayout.setTag((Object) null);
    ConstraintLayout contentLayout = (ConstraintLayout) mapBindings[1];
    contentLayout.setTag((Object) null);
    ImageView imageView = (ImageView) mapBindings[5];
    imageView.setTag((Object) null);
    imageView = (ImageView) mapBindings[7];
    imageView.setTag((Object) null);
    imageView = (ImageView) mapBindings[4];
    imageView.setTag((Object) null);
    imageView = (ImageView) mapBindings[6];
    imageView.setTag((Object) null);
    RecyclerView recyclerView = (RecyclerView) mapBindings[2];
    recyclerView.setTag((Object) null);
    recyclerView = (RecyclerView) mapBindings[9];
    recyclerView.setTag((Object) null);
    SeekBar seekBar = (SeekBar) mapBindings[3];
    seekBar.setTag((Object) null);
    StartPointSeekBar pointSeekBar = (StartPointSeekBar) mapBindings[8];
    pointSeekBar.setTag((Object) null);
    setRootTag(root);
    // Forwarder ids as attached in executeBindings: 1 outline, 2 bold, 3 shadow and 4 italic.
    mCallback1 = new ClickForwarder(this, 1);
    mCallback4 = new ClickForwarder(this, 4);
    mCallback2 = new ClickForwarder(this, 2);
    mCallback3 = new ClickForwarder(this, 3);
    invalidateAll();
  }

  @Override
  public final void perform(int sourceId, View view) {
    // Ids 1 to 4 all do the same thing: if a view model is set, the tapped view goes to its click
    // listener, which must tell the icons apart by view. Other ids, or a null view model, do
    // nothing.
    boolean hasViewModel = false;
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          if (sourceId == 4) {
            TextEffectViewModel viewModel = mViewModel;
            if (viewModel != null) {
              hasViewModel = true;
            }
            if (hasViewModel) {
              viewModel.getClickListener().onClick(view);
            }
          }
        } else {
          TextEffectViewModel viewModel = mViewModel;
          if (viewModel != null) {
            hasViewModel = true;
          }
          if (hasViewModel) {
            viewModel.getClickListener().onClick(view);
          }
        }
      } else {
        TextEffectViewModel viewModel = mViewModel;
        if (viewModel != null) {
          hasViewModel = true;
        }
        if (hasViewModel) {
          viewModel.getClickListener().onClick(view);
        }
      }
    } else {
      TextEffectViewModel viewModel = mViewModel;
      if (viewModel != null) {
        hasViewModel = true;
      }
      if (hasViewModel) {
        viewModel.getClickListener().onClick(view);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags in one locked step, so a change made during this pass schedules
    // another one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TextEffectViewModel viewModel = mViewModel;
    MutableLiveData<Boolean> enabledState;
    MutableLiveData<Float> sizeValue;
    int colorIndexValue;
    StartPointSeekBar.SeekBarListener seekListener;
    ColorPickerAdapter colorAdapter;
    TextEffectAdapter effectAdapter;
    // 55 is 0x20 | 0x10 | 0x4 | 0x2 | 0x1, meaning any bit that feeds a computed value. When no
    // such bit is set, all the locals stay null or 0, and the later blocks skip them because their
    // masks are off too.
    if ((dirtyFlags & 55L) != 0L) {
      // 51 covers the full rebind, the view model and the two LiveData bits. Re-registering on
      // each pass moves observation to the current view model's LiveData, or drops it when the
      // view model is null.
      if ((dirtyFlags & 51L) != 0L) {
        if (viewModel != null) {
          enabledState = viewModel.enabledState;
          sizeValue = viewModel.sizeValue;
        }
        else {
          enabledState = null;
          sizeValue = null;
        }

        updateLiveDataRegistration(0, enabledState);
        updateLiveDataRegistration(1, sizeValue);
        // 49 and 50 single out enabledState and sizeValue. The values read here stay local, and
        // the LiveData objects themselves go on to bindSeekBar.
        if ((dirtyFlags & 49L) != 0L) {
          if (enabledState != null) {
            Boolean enabled = enabledState.getValue();
          }
        }

        if ((dirtyFlags & 50L) != 0L) {
          if (sizeValue != null) {
            Float size = sizeValue.getValue();
          }
        }
      }
      else {
        enabledState = null;
        sizeValue = null;
      }

      // Example: a colour index change sets 0x4. 4 & 52 is nonzero, so the index is re-read and
      // unboxed, with safeUnbox giving 0 for null, then passed to setProgress. 4 & 51 and 4 & 48
      // are both 0, so the adapters and the seek listener are left alone.
      if ((dirtyFlags & 52L) != 0L) {
        LiveData colorIndex;
        if (viewModel != null) {
          colorIndex = viewModel.colorIndex;
        }
        else {
          colorIndex = null;
        }

        updateLiveDataRegistration(2, colorIndex);
        colorIndexValue = ViewDataBinding.safeUnbox(colorIndex != null ? (Integer) colorIndex.getValue() : null);
      }
      else {
        colorIndexValue = 0;
      }

      // 48 is 0x20 | 0x10, so the listener and the adapters are re-read only for a new view model
      // or a full rebind.
      if ((dirtyFlags & 48L) != 0L) {
        if (viewModel != null) {
          seekListener = viewModel.seekListener;
          colorAdapter = viewModel.getColorAdapter();
          effectAdapter = viewModel.getEffectAdapter();
        }
        else {
          seekListener = null;
          colorAdapter = null;
          effectAdapter = null;
        }
      }
      else {
        seekListener = null;
        colorAdapter = null;
        effectAdapter = null;
      }
    }
    else {
      colorIndexValue = 0;
      seekListener = null;
      colorAdapter = null;
      effectAdapter = null;
      sizeValue = null;
      enabledState = null;
    }

    if ((dirtyFlags & 48L) != 0L) {
      // The toolbar receives the view model, possibly null.
      includedLayout.setState(viewModel);
      ViewExtensionsKt.setupRecyclerAdapter(ivTextColor, colorAdapter);
      ViewExtensionsKt.setupRecyclerAdapter(ivTextEffect, effectAdapter);
      StartPointSeekBar sizeBar = seekBarSize;
      // These checks throw if the seek bar or the listener is null, so this block expects a view
      // model that supplies a seek listener.
      Intrinsics.checkNotNullParameter(sizeBar, "<this>");
      Intrinsics.checkNotNullParameter(seekListener, "callback");

      sizeBar.setOnSeekBarChangeListener(seekListener);
    }

    // The forwarders are final, so they are attached only on a full rebind.
    if ((dirtyFlags & 32L) != 0L) {
      ivBold.setOnClickListener(mCallback2);
      ivItalic.setOnClickListener(mCallback4);
      ivOutLine.setOnClickListener(mCallback1);
      ivShadow.setOnClickListener(mCallback3);
    }

    if ((dirtyFlags & 52L) != 0L) {
      // colorIndexValue is the colour index from above, or 0 when that LiveData or its value is
      // null.
      SeekBarBindingAdapter.setProgress(seekBarOpacity, colorIndexValue);
    }

    if ((dirtyFlags & 51L) != 0L) {
      // Passes the LiveData objects rather than their values, null when there is no view model.
      ViewExtensionsKt.bindSeekBar(seekBarOpacity, sizeValue, enabledState);
    }

    // Runs the toolbar's pending bindings after its state has been set.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while either this binding or the toolbar still has changes to apply.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }

    return includedLayout.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x20, which every mask above includes, so one pass recomputes
      // everything.
      mDirtyFlags = 32L;
    }

    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 2 are the LiveData registered in executeBindings and 3 is the toolbar. Each
    // sets its own bit (0x1, 0x2, 0x4 or 0x8) and returns true only for field id 0, otherwise
    // false. Any id above 3 returns false.
    boolean noChange = false;
    boolean result = true;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          } else {
            BottomMenuToolbarBinding toolbarBinding = (BottomMenuToolbarBinding) object;
            if (fieldId == 0) {
              synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8;
                return true;
              }
            }

            result = false;
          }
        } else {
          MutableLiveData colorIndex = (MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              mDirtyFlags = mDirtyFlags | 0x4;
              return result;
            }
          }

          noChange = false;
          result = noChange;
        }
      } else {
        MutableLiveData sizeValue = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x2;
            return result;
          }
        }

        noChange = false;
        result = noChange;
      }
    } else {
      MutableLiveData enabledState = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags = mDirtyFlags | 0x1;
          return result;
        }
      }

      noChange = false;
      result = noChange;
    }

    return result;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registered in executeBindings is observed with this owner, and the toolbar gets the
    // same one.
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(TextEffectViewModel viewModel) {
    // 0x10 is part of every mask from 48 up, so the next pass re-reads all the LiveData, the
    // adapters and the listener from the new model. 14 is the property id announced to observers.
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = mDirtyFlags | 0x10;
    }

    notifyPropertyChanged(14);
    requestRebind();
  }
}
