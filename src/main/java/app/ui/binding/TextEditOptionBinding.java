/*
 * Abstract binding that holds the views of a layout with a container, an included toolbar, eleven
 * image views, a text view and two plain views, plus a settable EditTextPanel item, and leaves
 * setViewModel to a subclass. The constructor stores each view once under its own name and nine of
 * them again under a second name, and it tells ViewDataBinding to expect five observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.textstyle.EditTextPanel;

public abstract class TextEditOptionBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Not assigned by this constructor, so it stays null until set from outside.
     */
    public EditTextPanel item;
    public final FrameLayout container;
    public final ToolbarBinding includedToolbar;
    public final ImageView  boldButton;
    public final ImageView  italicButton;
    public final ImageView  capsButton;
    public final ImageView  strikeButton;
    public final ImageView  shadowButton;
    public final ImageView  alignButton;
    public final ImageView  fontButton;
    public final ImageView  colorButton;
    public final ImageView  sizeButton;
    public final ImageView  spacingButton;
    public final TextView   fontSizeText;
    public final ImageView  iconView;
    public final View       underlineView;
    public final View       shadowView;
    // The same views under the names TextEditOptionFragment uses for its option buttons.
    public final ToolbarBinding bottomMenu;
    public final ImageView alignmentOption;
    public final ImageView fontSizeOption;
    public final ImageView ivVerticalSpace;
    public final ImageView textColorOption;
    public final ImageView textEffectOption;
    public final ImageView openEffectDialogOption;
    public final ImageView rotationOption;
    public final ImageView stickerPositionOption;

    static {
        ZERO = 0;
    }

    public TextEditOptionBinding(
            Object bindingComponent,
            View view,
            FrameLayout container,
            ToolbarBinding includedToolbar,
            ImageView       boldButton,
            ImageView       italicButton,
            ImageView       capsButton,
            ImageView       strikeButton,
            ImageView       shadowButton,
            ImageView       alignButton,
            ImageView       fontButton,
            ImageView       colorButton,
            ImageView       sizeButton,
            ImageView       spacingButton,
            TextView        fontSizeText,
            ImageView       iconView,
            View            underlineView,
            View            shadowView) {
        // five observable local fields
        super(bindingComponent, view, 5);
        this.container    = container;
        this.includedToolbar = includedToolbar;
        this.boldButton   = boldButton;
        this.italicButton = italicButton;
        this.capsButton   = capsButton;
        this.strikeButton = strikeButton;
        this.shadowButton = shadowButton;
        this.alignButton  = alignButton;
        this.fontButton   = fontButton;
        this.colorButton  = colorButton;
        this.sizeButton   = sizeButton;
        this.spacingButton = spacingButton;
        this.fontSizeText = fontSizeText;
        this.iconView     = iconView;
        this.underlineView   = underlineView;
        this.shadowView      = shadowView;
        // The aliases point at the same objects: rotationOption is capsButton and textEffectOption
        // is shadowButton, for example. A click listener set through either name therefore
        // replaces one set through the other.
        this.bottomMenu = includedToolbar;
        this.alignmentOption = alignButton;
        this.fontSizeOption = sizeButton;
        this.ivVerticalSpace = spacingButton;
        this.textColorOption = colorButton;
        this.textEffectOption = shadowButton;
        this.openEffectDialogOption = fontButton;
        this.rotationOption = capsButton;
        this.stickerPositionOption = strikeButton;
    }

    /**
     * The concrete binding supplies how the panel is stored and bound.
     */
    public abstract void setViewModel(EditTextPanel editTextPanel);
}
