/*
 * Binds the colour panel: a close button, a header, a divider and the list of colours, grouped in
 * a colour section. Unlike the ConstraintLayout-rooted panels, its root is a FrameLayout, and
 * getRoot returns that type. Inflation runs through the three-argument inflate into bind, which
 * looks each child up by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR colour panel (layout fragment_qr_color).
 */
public final class QrColorBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageButton closeButton;
    public final ConstraintLayout colorSection;
    public final View greyline;
    public final ConstraintLayout colorHeader;
    public final RecyclerView recyclerView;

    public QrColorBinding(FrameLayout root, ImageButton closeButton, ConstraintLayout colorSection, View greyline, ConstraintLayout colorHeader, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.colorSection = colorSection;
        this.greyline = greyline;
        this.colorHeader = colorHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The root cast is to FrameLayout, so a layout whose top view is anything else throws
     * ClassCastException here. A missing child id gives a null field.
     */
    public static QrColorBinding bind(View view) {
        return new QrColorBinding((FrameLayout) view, view.findViewById(R.id.closeButton), view.findViewById(R.id.colorSection), view.findViewById(R.id.greyline), view.findViewById(R.id.colorHeader), view.findViewById(R.id.recyclerView));
    }

    public static QrColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrColorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Detached inflation lets the parent set layout params. attachToParent true with a null parent
     * throws from addView.
     */
    public static QrColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
