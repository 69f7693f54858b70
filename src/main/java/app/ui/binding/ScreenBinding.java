/*
 * Abstract data binding base for a panel screen. The constructor stores the views a subclass
 * passes in, and also looks up a further set of views by id under the root, once, at construction.
 * inflate inflates the alignment layout through ViewDataBinding and returns it as this type. setVm
 * forwards to the abstract setItemPresenter, so the subclass decides how the presenter and the pro
 * flag reach the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textstyle.FontFormatPanel;
import com.brirevio.design.digital.businessadsmaker.R;

public abstract class ScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * These are plain public fields, so writing them directly does not go through setItemPresenter
     * or setProEnabled.
     */
    public FontFormatPanel mItemPresenter;
    public Boolean mProEnabled;
    public final RadioButton btnFree;
    public final ConstraintLayout cardFree;
    public final ConstraintLayout cardLayout1;
    public final ConstraintLayout cardLayout2;
    public final ConstraintLayout cardLayout3;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout constraintLayout11;
    public final ConstraintLayout footer;
    public final ImageView imageView53;
    public final ImageView imageView54;
    public final ConstraintLayout imageView7;
    public final ConstraintLayout imageView8;
    public final ImageView imageView9;
    public final ImageView ivRatioTick;
    public final ImageView ivRatioTypeProIc;
    public final ImageView ivRatioTypeProTab;
    public final BottomMenuToolbarBinding layoutToolbar;
    public final ImageView lblDone;
    public final ImageView lblReset;
    public final ConstraintLayout linearLayout2;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout panelLayout;
    public final RadioGroup radioGroup;
    public final ImageView ratioType1;
    public final ImageView ratioType10;
    public final ImageView ratioType2;
    public final ImageView ratioType3;
    public final ImageView ratioType5;
    public final ImageView ratioType6;
    public final ImageView ratioType7;
    public final ImageView ratioType8;
    public final ImageView ratioType9;
    public final ImageView ratioTypeNo;
    public final ImageView scrollBar;
    public final View viewShadow;
    public final View viewShadow2;
    // Views of the alignment screen that AlignmentFragment uses. They are found by id in the root
    // view, so each one is null when the inflated layout has no view with that id.
    public RadioGroup optionGroup;
    public RadioButton alignmentRadioButton;
    public ImageView ivUnderline;
    public ImageView icCenterAlignment;
    public ImageView icLeftAlignment;
    public ImageView icRightAlignment;
    public ToolbarIncludeViews toolbarInclude;
    public View checkIcon;
    public View cardLayoutRight;
    public View cardLayoutLeft;
    public View freeCardLayout;
    public View proCardLayout;
    public View importCardLayout;
    public View bannerLayout;
    public View menuLayout;
    public View itemLayout;
    public View shadowLayout;
    public View toolbarLayout;
    public View footerLayout;
    /** The format options panel (mCLFormat; the same view as panelLayout), shown by the format button. */
    public View bottomLayout;
    /** The bullets options panel (mCLBullets; the same view as mainLayout), shown by the bullets button. */
    public View contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenBinding(Object paramObject, View paramView,
                         RadioButton paramRadioButton, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4, ConstraintLayout paramConstraintLayout5, ConstraintLayout paramConstraintLayout6, ConstraintLayout paramConstraintLayout7, ConstraintLayout paramConstraintLayout8, ConstraintLayout paramConstraintLayout9, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout10, ConstraintLayout paramConstraintLayout11, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, BottomMenuToolbarBinding paramBottomMenuToolbarBinding, ImageView paramImageView7, ImageView paramImageView8, ConstraintLayout paramConstraintLayout12, ConstraintLayout paramConstraintLayout13, ConstraintLayout paramConstraintLayout14, RadioGroup paramRadioGroup, ImageView paramImageView9, ImageView paramImageView10, ImageView paramImageView11, ImageView paramImageView12, ImageView paramImageView13, ImageView paramImageView14, ImageView paramImageView15, ImageView paramImageView16, ImageView paramImageView17, ImageView paramImageView18, ImageView paramImageView19, View paramView1,View paramView2) {
        // The third argument gives ViewDataBinding seven observable slots, numbered 0 to 6, for a
        // subclass to register observers in.
        super(paramObject, paramView, 7);

        // The views passed in are final and stay fixed for the life of the binding, unlike the
        // by-id fields assigned below.
        this.btnFree = paramRadioButton;
        this.cardFree = paramConstraintLayout1;
        this.cardLayout1 = paramConstraintLayout2;
        this.cardLayout2 = paramConstraintLayout3;
        this.cardLayout3 = paramConstraintLayout4;
        this.constraintLayout8 = paramConstraintLayout5;
        this.constraintLayout9 = paramConstraintLayout6;
        this.constraintLayout10 = paramConstraintLayout7;
        this.constraintLayout11 = paramConstraintLayout8;
        this.footer = paramConstraintLayout9;
        this.imageView53 = paramImageView1;
        this.imageView54 = paramImageView2;
        this.imageView7 = paramConstraintLayout10;
        this.imageView8 = paramConstraintLayout11;
        this.imageView9 = paramImageView3;
        this.ivRatioTick = paramImageView4;
        this.ivRatioTypeProIc = paramImageView5;
        this.ivRatioTypeProTab = paramImageView6;
        this.layoutToolbar = paramBottomMenuToolbarBinding;
        this.lblDone = paramImageView7;
        this.lblReset = paramImageView8;
        this.linearLayout2 = paramConstraintLayout12;
        this.mainLayout = paramConstraintLayout13;
        this.panelLayout = paramConstraintLayout14;
        this.radioGroup = paramRadioGroup;
        this.ratioType1 = paramImageView9;
        this.ratioType10 = paramImageView10;
        this.ratioType2 = paramImageView11;
        this.ratioType3 = paramImageView12;
        this.ratioType5 = paramImageView13;
        this.ratioType6 = paramImageView14;
        this.ratioType7 = paramImageView15;
        this.ratioType8 = paramImageView16;
        this.ratioType9 = paramImageView17;
        this.ratioTypeNo = paramImageView18;
        this.scrollBar = paramImageView19;
        this.viewShadow = paramView1;
        this.viewShadow2 = paramView2;
        // Each lookup runs only once, here, so a view added to the tree later is not picked up.
        // Where several views share an id, findViewById returns the first one in tree order.
        this.optionGroup = paramView.findViewById(R.id.optionGroup);
        this.alignmentRadioButton = paramView.findViewById(R.id.alignmentRadioButton);
        this.ivUnderline = paramView.findViewById(R.id.ivUnderline);
        this.icCenterAlignment = paramView.findViewById(R.id.icCenterAlignment);
        this.icLeftAlignment = paramView.findViewById(R.id.icLeftAlignment);
        this.icRightAlignment = paramView.findViewById(R.id.icRightAlignment);
        // The toolbar views are collected into their own holder, searched from the same root as
        // the fields above.
        this.toolbarInclude = new ToolbarIncludeViews(paramView);
        this.checkIcon = paramView.findViewById(R.id.checkIcon);
        this.cardLayoutRight = paramView.findViewById(R.id.cardLayoutRight);
        this.cardLayoutLeft = paramView.findViewById(R.id.cardLayoutLeft);
        this.freeCardLayout = paramView.findViewById(R.id.freeCardLayout);
        this.proCardLayout = paramView.findViewById(R.id.proCardLayout);
        this.importCardLayout = paramView.findViewById(R.id.importCardLayout);
        this.bannerLayout = paramView.findViewById(R.id.bannerLayout);
        this.menuLayout = paramView.findViewById(R.id.menuLayout);
        this.itemLayout = paramView.findViewById(R.id.itemLayout);
        this.shadowLayout = paramView.findViewById(R.id.shadowLayout);
        this.toolbarLayout = paramView.findViewById(R.id.toolbarLayout);
        this.footerLayout = paramView.findViewById(R.id.footerLayout);
        // When a layout has no view with mCLFormat or mCLBullets, bottomLayout or contentLayout is
        // null, and the views passed as panelLayout and mainLayout are not affected.
        this.bottomLayout = paramView.findViewById(R.id.mCLFormat);
        this.contentLayout = paramView.findViewById(R.id.mCLBullets);
    }

    /**
     * The toolbar actions of the included toolbar, found by id under the root view.
     */
    public static final class ToolbarIncludeViews {
        public final View toolbarDone;
        public final View toolbarHand;
        public final View toolbarEye;
        public final View menuIcon;

        /**
         * Each field is the first view under root with that id, or null when there is none. The
         * holder does not keep root, so later changes to the tree are not reflected.
         */
        public ToolbarIncludeViews(View root) {
            this.toolbarDone = root.findViewById(R.id.toolbarDone);
            this.toolbarHand = root.findViewById(R.id.toolbarHand);
            this.toolbarEye = root.findViewById(R.id.toolbarEye);
            this.menuIcon = root.findViewById(R.id.menuIcon);
        }
    }

    /** Inflates the alignment screen layout, whose generated binding is TextFormatBindingImpl. */
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated view is added to parent, and the null argument
        // supplies no custom DataBindingComponent. The generic result is cast to ScreenBinding
        // here, so a layout whose binding is of another class fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alignment, parent, attachToParent, null);
    }

    /** The layout's view model variable; it is the same presenter that setItemPresenter takes. */
    public void setVm(FontFormatPanel vm) {
        // Any call here lands in the subclass's setItemPresenter, so both names set the presenter
        // in the same way.
        setItemPresenter(vm);
    }

    /**
     * Implemented by the concrete binding; setVm routes through it, so overriding it changes both
     * entry points.
     */
    public abstract void setItemPresenter(FontFormatPanel paramFontFormatPanel);

    /**
     * Implemented by the concrete binding. It takes a Boolean, so null is a possible argument.
     */
    public abstract void setProEnabled(Boolean paramBoolean);
}
