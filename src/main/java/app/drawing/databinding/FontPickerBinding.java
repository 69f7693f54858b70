/*
 * Holds the font picker's back and select buttons, preview text field, fonts list, header row and
 * top shadow view, and inflates the font selection layout through DataBindingUtil. A subclass
 * supplies the views it finds to the constructor, which keeps them in final fields.
 */
package app.drawing.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brirevio.design.digital.businessadsmaker.R;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FontPickerBinding extends ViewDataBinding {
    public static final int noLocalFieldId = 0;
    public final ImageButton backButton;
    public final RecyclerView fontsRecyclerView;
    public final ConstraintLayout headerLayout;
    public final EditText previewEditText;
    public final ImageButton selectFontButton;
    public final View shadowDivider;

    /**
     * Positional: back button, select button, preview field, fonts list, header row, shadow view;
     * a subclass must keep this order. The 0 declares no observed fields.
     */
    public FontPickerBinding(Object bindingComponent, View view, ImageButton backButton, ImageButton selectFontButton, EditText previewEditText, RecyclerView fontsRecyclerView, ConstraintLayout headerLayout, View shadowDivider) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.selectFontButton = selectFontButton;
        this.previewEditText = previewEditText;
        this.fontsRecyclerView = fontsRecyclerView;
        this.headerLayout = headerLayout;
        this.shadowDivider = shadowDivider;
    }

    /**
     * When attachToParent is true, the root is also added to parent.
     */
    public static FontPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_font_selection, parent, attachToParent);
    }

    /**
     * With no parent the root's XML layout parameters are not applied; the caller provides them.
     */
    public static FontPickerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_font_selection, null, false);
    }
}
