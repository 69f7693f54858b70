/*
 * Holds the large-display text screen's views in final fields and implements ViewBinding, so its
 * root is handed out through getRoot. It has no inflate or bind factory, so the caller must find
 * each view and pass it to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the QR-text screen's large-display layout (the one QrCodeActivity uses on a 1080-wide
 * screen): the text field, cancel / create buttons and the colour list.
 */
public final class QrCode10oreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText editText;
    public final TextView cancelButton;
    public final TextView createButton;
    public final RecyclerView recyclerView;
    public final View view1;
    public final View view2;

    /**
     * view1 and view2 are stored as plain Views. The constructor keeps every argument as given,
     * null included.
     */
    public QrCode10oreBinding(ConstraintLayout root, EditText editText, TextView cancelButton, TextView createButton,
                              RecyclerView recyclerView, View view1, View view2) {
        this.root = root;
        this.editText = editText;
        this.cancelButton = cancelButton;
        this.createButton = createButton;
        this.recyclerView = recyclerView;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
