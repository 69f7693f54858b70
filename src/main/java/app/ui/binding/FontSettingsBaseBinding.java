/*
 * Declares the data-binding base for the spacing panel; a subclass receives a SpacingPanel through
 * the abstract setViewModel. Several fields are aliases: saveBar, the six style-named buttons and
 * two of the seek-bar names point at objects already stored under another name, so both names
 * always reach the same view. Every view field is set once in the constructor, and viewModel is
 * the only field that can change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.textstyle.SpacingPanel;

/**
 * Abstract binding of fragment_spacing: three rows (letter spacing, color value, line spacing),
 * each with a plus and a minus button, a seek bar and a value text, under the included toolbar.
 * FontSettingsBinding is its implementation. The views are passed in the order of their layout
 * names (bottom menu, minus/plus buttons, seek bars, value texts, dividers); each view also has
 * the name the binding implementation uses and the name SpacingFragment uses.
 */
public abstract class FontSettingsBaseBinding extends ViewDataBinding {

    // the included toolbar (layout_bottom_menu_toolbar)
    public final ToolbarBinding includedToolbar;
    /**
     * The same object as includedToolbar, stored a second time under another name.
     */
    public final ToolbarBinding saveBar;

    // buttons: minus/plus of the color (slots 7, 6), letter (4, 3) and line (11, 10) rows
    public final ImageView minusColor;
    public final ImageView minusLatter;
    public final ImageView minusLine;
    public final ImageView plusColor;
    public final ImageView plusLatter;
    public final ImageView plusLine;
    /**
     * The six style-named fields reuse the minus and plus buttons in this order: italic is
     * minusColor, underline is minusLatter, shadow is minusLine, caps is plusColor, bold is
     * plusLatter and strike is plusLine. A click listener set through either name replaces the one
     * set through the other.
     */
    public final ImageView italicButton;
    public final ImageView underlineButton;
    public final ImageView shadowButton;
    public final ImageView capsButton;
    public final ImageView boldButton;
    public final ImageView strikeButton;

    // seek bars: letter spacing (slot 2), color value (seekBarFont, slot 21), line spacing (slot 9)
    public final SeekBar seekBar;
    public final SeekBar colorBar;
    public final SeekBar seekBarLine;
    /**
     * letterSpacingSeekBar is seekBar and fontSizeSeekBar is seekBarLine, so reading progress
     * through either name gives the same value.
     */
    public final SeekBar letterSpacingSeekBar;
    public final SeekBar fontSizeSeekBar;

    // value texts of the color (slot 8), line (12) and letter (5) rows
    public final TextView colorValueText;
    public final TextView lineSpacingText;
    public final TextView letterSpacingText;

    public final View view16;
    public final View view17;
    public final View view18;
    public final View viewLine;
    public final View viewShadow3;

    /**
     * Public and not final, unlike the views; it stays null until something assigns it.
     */
    public SpacingPanel viewModel;

    /**
     * Takes the views in layout-name order and fills both the layout names and the alias names
     * from the same arguments, so no view appears twice in the parameter list.
     */
    public FontSettingsBaseBinding(Object bindingComponent, View root, ToolbarBinding includedToolbar,
            ImageView minusColor, ImageView minusLatter, ImageView minusLine, ImageView plusColor,
            ImageView plusLatter, ImageView plusLine, SeekBar seekBar, SeekBar colorBar, SeekBar seekBarLine,
            TextView colorValueText, TextView lineSpacingText, TextView letterSpacingText, View view16,
            View view17, View view18, View viewLine, View viewShadow3) {
        // Seven observed local fields: five panel LiveData, the toolbar, the color value.
        super(bindingComponent, root, 7);
        this.includedToolbar = includedToolbar;
        this.saveBar = includedToolbar;
        this.minusColor = minusColor;
        this.minusLatter = minusLatter;
        this.minusLine = minusLine;
        this.plusColor = plusColor;
        this.plusLatter = plusLatter;
        this.plusLine = plusLine;
        this.italicButton = minusColor;
        this.underlineButton = minusLatter;
        this.shadowButton = minusLine;
        this.capsButton = plusColor;
        this.boldButton = plusLatter;
        this.strikeButton = plusLine;
        this.seekBar = seekBar;
        this.colorBar = colorBar;
        this.seekBarLine = seekBarLine;
        this.letterSpacingSeekBar = seekBar;
        this.fontSizeSeekBar = seekBarLine;
        this.colorValueText = colorValueText;
        this.lineSpacingText = lineSpacingText;
        this.letterSpacingText = letterSpacingText;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.viewLine = viewLine;
        this.viewShadow3 = viewShadow3;
    }

    /**
     * The subclass decides how the panel is stored and used; this base class only declares the
     * field.
     */
    public abstract void setViewModel(SpacingPanel viewModel);
}
