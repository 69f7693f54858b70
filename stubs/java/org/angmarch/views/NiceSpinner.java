// Stand-in for the app's fork of NiceSpinner (org.angmarch.views, not served by the registry).
// NiceSpinner: a text view that opens a drop-down list of its data items; each row shows the
// texts of up to three formatters, the chosen item's text (selected formatter) becomes the label
// and the listener is told the position.
package org.angmarch.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private SpinnerTextFormatter spinnerTextFormatter;
    private SpinnerTextFormatter spinnerTextFormatter1;
    private SpinnerTextFormatter spinnerTextFormatter2;
    private SpinnerTextFormatter selectedTextFormatter;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popupWindow;
    private int popupWindowHeight;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No arrow drawable is set, so the label shows none, unlike the NiceSpinner library, which
        // draws a down arrow beside the text unless it is hidden.
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public void setTextTintColor(int color) {
        setTextColor(color);
        setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    public void setSpinnerTextFormatter(SpinnerTextFormatter formatter) {
        spinnerTextFormatter = formatter;
    }

    public void setSpinnerTextFormatter1(SpinnerTextFormatter formatter) {
        spinnerTextFormatter1 = formatter;
    }

    public void setSpinnerTextFormatter2(SpinnerTextFormatter formatter) {
        spinnerTextFormatter2 = formatter;
    }

    public void setSelectedTextFormatter(SpinnerTextFormatter formatter) {
        selectedTextFormatter = formatter;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        onSpinnerItemSelectedListener = listener;
    }

    public void setPopupWindowHeight(int height) {
        popupWindowHeight = height;
    }

    /** Sets the data items; the first one becomes the label. */
    public void attachDataSource(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selectedIndex = 0;
        if (!items.isEmpty()) {
            setText(labelOf(items.get(0)));
        }
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(labelOf(items.get(position)));
        }
    }

    private CharSequence labelOf(Object item) {
        SpinnerTextFormatter formatter = selectedTextFormatter != null ? selectedTextFormatter : spinnerTextFormatter;
        return formatter != null ? formatter.toSpannable(item) : String.valueOf(item);
    }

    private CharSequence rowOf(Object item) {
        SpannableStringBuilder row = new SpannableStringBuilder();
        for (SpinnerTextFormatter formatter : new SpinnerTextFormatter[] {
                spinnerTextFormatter, spinnerTextFormatter1, spinnerTextFormatter2}) {
            if (formatter == null) {
                continue;
            }
            CharSequence part = formatter.toSpannable(item);
            if (part == null || part.length() == 0) {
                continue;
            }
            if (row.length() > 0) {
                row.append("  ");
            }
            row.append(part);
        }
        return row.length() > 0 ? row : String.valueOf(item);
    }

    public void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        List<CharSequence> rows = new ArrayList<>();
        // Every item gets a row, the selected one included, and a click's position is used as the
        // item index directly; the NiceSpinner library's list leaves out the selected item and
        // shifts clicked positions past it.
        for (Object item : items) {
            rows.add(rowOf(item));
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        if (popupWindowHeight > 0) {
            popup.setHeight(popupWindowHeight);
        }
        popup.setAdapter(new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(rows.get(position));
                return view;
            }
        });
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onSpinnerItemSelectedListener != null) {
                onSpinnerItemSelectedListener.onItemSelected(view, position);
            }
        });
        popupWindow = popup;
        popup.show();
    }

    public void dismissDropDown() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
