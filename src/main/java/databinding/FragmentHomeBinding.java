/*
 * Exposes the type chooser's five tappable rows (contact, e-mail, messenger, text and website),
 * each a ConstraintLayout with its own icon and label, so a screen can set listeners on the rows
 * and restyle their parts. Construction runs inflate, then bind, then the constructor: inflate
 * builds the fragment_qr_home tree, bind finds all fifteen children by id, and the constructor
 * stores them in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR type chooser (layout fragment_qr_home): one button (icon and label) per content type.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnAddContact;
    public final ConstraintLayout btnAddEmail;
    public final ConstraintLayout btnAddMessenger;
    public final ConstraintLayout btnAddText;
    public final ConstraintLayout btnAddWebsite;
    public final ImageView ivAddContact;
    public final ImageView ivAddEmail;
    /**
     * This is the messenger row's icon: the ivAddMessage and tvAddMessage names pair with
     * btnAddMessenger, not with a separate message row.
     */
    public final ImageView ivAddMessage;
    public final ImageView ivAddText;
    public final ImageView ivAddWebsite;
    public final TextView tvAddContact;
    public final TextView tvAddEmail;
    public final TextView tvAddMessage;
    public final TextView tvAddText;
    public final TextView tvAddWebsite;

    /**
     * Arguments are positional and share types within each group, so swapping two ConstraintLayout
     * or two TextView arguments still compiles but wires the wrong view. bind passes them in
     * exactly this order.
     */
    public FragmentHomeBinding(ConstraintLayout root, ConstraintLayout btnAddContact, ConstraintLayout btnAddEmail, ConstraintLayout btnAddMessenger, ConstraintLayout btnAddText, ConstraintLayout btnAddWebsite, ImageView ivAddContact, ImageView ivAddEmail, ImageView ivAddMessage, ImageView ivAddText, ImageView ivAddWebsite, TextView tvAddContact, TextView tvAddEmail, TextView tvAddMessage, TextView tvAddText, TextView tvAddWebsite) {
        this.root = root;
        this.btnAddContact = btnAddContact;
        this.btnAddEmail = btnAddEmail;
        this.btnAddMessenger = btnAddMessenger;
        this.btnAddText = btnAddText;
        this.btnAddWebsite = btnAddWebsite;
        this.ivAddContact = ivAddContact;
        this.ivAddEmail = ivAddEmail;
        this.ivAddMessage = ivAddMessage;
        this.ivAddText = ivAddText;
        this.ivAddWebsite = ivAddWebsite;
        this.tvAddContact = tvAddContact;
        this.tvAddEmail = tvAddEmail;
        this.tvAddMessage = tvAddMessage;
        this.tvAddText = tvAddText;
        this.tvAddWebsite = tvAddWebsite;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws, and any child id absent from the
        // tree leaves that field null.
        return new FragmentHomeBinding((ConstraintLayout) view, view.findViewById(R.id.btnAddContact), view.findViewById(R.id.btnAddEmail), view.findViewById(R.id.btnAddMessenger), view.findViewById(R.id.btnAddText), view.findViewById(R.id.btnAddWebsite), view.findViewById(R.id.ivAddContact), view.findViewById(R.id.ivAddEmail), view.findViewById(R.id.ivAddMessage), view.findViewById(R.id.ivAddText), view.findViewById(R.id.ivAddWebsite), view.findViewById(R.id.tvAddContact), view.findViewById(R.id.tvAddEmail), view.findViewById(R.id.tvAddMessage), view.findViewById(R.id.tvAddText), view.findViewById(R.id.tvAddWebsite));
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params. The root is added to
     * the parent only when asked, and the parent must then be non-null.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
