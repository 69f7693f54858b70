/*
 * Declares the data-binding base for the editor's tool row. The constructor stores each view once,
 * then copies the nine buttons into the menuItem fields and the label into textView31; each copy
 * is the same object as its source. The view model is set only through the abstract setVm, which
 * setViewModel calls. getVm and getViewModel read it back from the protected viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textstyle.ToggleViewModel;

/**
 * The binding of main_edit_option_fragment (the editor's main tool row), the base class the data
 * binding compiler generates; EditMenuBinding is its implementation. The tool buttons are the
 * layout's LinearLayouts in the order of their ids (btnAddAnim ... btnVideo); EditMenuBinding
 * reaches the same views as menuItem1 ... menuItem9.
 */
public abstract class BaseEditBinding extends ViewDataBinding {
   @NonNull public final LinearLayout btnAddAnim;
   @NonNull public final LinearLayout btnAddPhoto;
   @NonNull public final LinearLayout btnAddText;
   @NonNull public final LinearLayout btnGallery;
   @NonNull public final LinearLayout btnGraphics;
   @NonNull public final LinearLayout btnImport;
   @NonNull public final LinearLayout btnMotion;
   @NonNull public final LinearLayout btnQrCode;
   @NonNull public final LinearLayout btnVideo;
   @NonNull public final ConstraintLayout rootLayout;
   @NonNull public final TextView tvLabel;
   @NonNull public final TextView textView32;
   /** The label above the tool row (tvLabel under its layout id's name). */
   @NonNull public final TextView textView31;
   /**
    * view1 to view5 are plain Views, reached only through View methods without a cast.
    */
   @NonNull public final View view1;
   @NonNull public final View view2;
   @NonNull public final View view3;
   @NonNull public final View view4;
   @NonNull public final View view5;

   // The tool buttons under the names EditMenuBinding uses.
   @NonNull public final LinearLayout menuItem1;
   @NonNull public final LinearLayout menuItem2;
   @NonNull public final LinearLayout menuItem3;
   @NonNull public final LinearLayout menuItem4;
   @NonNull public final LinearLayout menuItem5;
   @NonNull public final LinearLayout menuItem6;
   @NonNull public final LinearLayout menuItem7;
   @NonNull public final LinearLayout menuItem8;
   @NonNull public final LinearLayout menuItem9;

   /** The bound view model; set through setVm (or the viewModel property). */
   protected ToggleViewModel viewModel;

   /**
    * All nine LinearLayout parameters share one type, so only their position fixes the order
    * btnAddAnim through btnVideo; swapping two still compiles but also swaps the menuItem names
    * that copy them.
    */
   protected BaseEditBinding(DataBindingComponent bindingComponent, View root,
         LinearLayout btnAddAnim, LinearLayout btnAddPhoto, LinearLayout btnAddText,
         LinearLayout btnGallery, LinearLayout btnGraphics, LinearLayout btnImport,
         LinearLayout btnMotion, LinearLayout btnQrCode, LinearLayout btnVideo,
         ConstraintLayout rootLayout, TextView tvLabel, TextView textView32, View view1,
         View view2, View view3, View view4, View view5) {
      // One observed field: the view model's enabledState LiveData.
      super(bindingComponent, root, 1);
      this.btnAddAnim = btnAddAnim;
      this.btnAddPhoto = btnAddPhoto;
      this.btnAddText = btnAddText;
      this.btnGallery = btnGallery;
      this.btnGraphics = btnGraphics;
      this.btnImport = btnImport;
      this.btnMotion = btnMotion;
      this.btnQrCode = btnQrCode;
      this.btnVideo = btnVideo;
      this.rootLayout = rootLayout;
      this.tvLabel = tvLabel;
      this.textView31 = tvLabel;
      this.textView32 = textView32;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      // The mapping follows the button parameters in order: menuItem1 is btnAddAnim, menuItem5 is
      // btnGraphics and menuItem9 is btnVideo, so a click listener or visibility set through
      // either name acts on one LinearLayout.
      this.menuItem1 = btnAddAnim;
      this.menuItem2 = btnAddPhoto;
      this.menuItem3 = btnAddText;
      this.menuItem4 = btnGallery;
      this.menuItem5 = btnGraphics;
      this.menuItem6 = btnImport;
      this.menuItem7 = btnMotion;
      this.menuItem8 = btnQrCode;
      this.menuItem9 = btnVideo;
   }

   public abstract void setVm(ToggleViewModel vm);

   /**
    * Nothing in this class assigns viewModel, so getVm and getViewModel return null until the
    * implementation's setVm stores the model.
    */
   public ToggleViewModel getVm() {
      return viewModel;
   }

   /**
    * Calls setVm so that both setters go through the implementation's single binding path.
    */
   public void setViewModel(ToggleViewModel vm) {
      setVm(vm);
   }

   public ToggleViewModel getViewModel() {
      return viewModel;
   }
}
