/*
 * Abstract data binding for the text-size panel layout. The generated subclass receives every
 * bound view through the constructor and implements setViewModel; inflate creates it through
 * DataBindingUtil. Each view is stored twice, under its layout name and under an alias, so both
 * sets of fields refer to the same objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirevio.design.digital.businessadsmaker.R;

public abstract class MediaEditorBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public MediaEditorBinding(Object _bindingComponent, View _root, app.ui.binding.ToolbarBinding toolLayout, android.widget.ImageView back, android.widget.ImageView done, android.widget.SeekBar seekBar, android.widget.TextView titleText, View topLine, View viewLayout, View viewLine) {
    // The last argument is the number of observable local fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, 6);
    this.mToolbarLayout = toolLayout;
    this.mTitleText = titleText;
    this.mViewLayout = viewLayout;
    this.mBack = back;
    this.mDone = done;
    this.mLine = topLine;
    this.mSeekBar = seekBar;
    this.mViewLine = viewLine;
    // Aliases: mBottomMenu is the toolbar, mImageLeft is back, mImageRight is done and mTextTitle
    // is the title; changing one field without its alias would make them point at different views.
    this.mBottomMenu = toolLayout;
    this.mImageLeft = back;
    this.mImageRight = done;
    this.mTextTitle = titleText;
  }

  /** Inflates text_size_fragment, the seek-bar panel layout, with its generated binding. */
  public static MediaEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.text_size_fragment, root, attachToRoot);
  }

  // The same views under the names TextSizeFragment uses: the panel toolbar (done / close), the
  // step-down and step-up buttons beside the bar, and the title.
  @NonNull
  public final app.ui.binding.ToolbarBinding mBottomMenu;

  @NonNull
  public final android.widget.ImageView mImageLeft;

  @NonNull
  public final android.widget.ImageView mImageRight;

  @NonNull
  public final android.widget.TextView mTextTitle;

  /**
   * Returns mViewModel as it stands, which is null until something assigns it.
   */
  public app.textstyle.TextSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final app.ui.binding.ToolbarBinding mToolbarLayout;

  @NonNull
  public final android.widget.ImageView mBack;

  @NonNull
  public final android.widget.ImageView mDone;

  @NonNull
  public final android.widget.SeekBar mSeekBar;

  @NonNull
  public final android.widget.TextView mTitleText;

  @NonNull
  public final View mLine;

  @NonNull
  public final View mViewLayout;

  @NonNull
  public final View mViewLine;

  public app.textstyle.TextSizeViewModel mViewModel;

  public abstract void setViewModel(@Nullable app.textstyle.TextSizeViewModel viewModel);
}
