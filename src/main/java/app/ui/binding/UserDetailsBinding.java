/*
 * Wraps an activity_user_details root, resolves its views by id once in the constructor, and then
 * fills the second group of fields by copying references from the first, so each pair names one
 * view. A field whose id is missing stays null, and its alias is null too. inflate inflates
 * without attaching and then hands the root to bind. bind casts the root to ConstraintLayout and
 * calls the constructor. There is no one- or two-argument inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for activity_user_details.xml (UserDetails). The second group of names are the ones the save
 * and toggle handlers use for the same views.
 */
public final class UserDetailsBinding {
    private final ConstraintLayout rootView;
    public final TextView txtTitle;
    public final ImageView ivShare;
    public final TextView txtNote;
    public final EditText editTitleWidth;
    public final EditText editMobileWidth;
    public final EditText editGmailWidth;
    public final EditText editWebWidth;
    public final EditText editAddressWidth;
    public final View textInputLayout;
    public final View textInputLayout2;
    public final View textInputLayout5;
    public final View textInputLayout4;
    public final View textInputLayout3;
    public final ToggleButton toggleLogo;
    public final ToggleButton toggleCompanyName;
    public final ToggleButton toggleWeb;
    public final ToggleButton toggleGmail;
    public final ToggleButton toggleMobile;
    public final ToggleButton toggleAddress;
    public final ToggleButton toggleDelete;
    public final ImageView imgLogo;
    public final androidx.constraintlayout.widget.ConstraintLayout consLogo;
    public final ConstraintLayout constraintLayout15;
    public final ImageView imgADD;
    public final TextView btnPositive;
    public final TextView btnNagative;
    public final ImageView imageView39;
    public final ImageView logoImage;
    public final ToggleButton logoToggle;
    public final ToggleButton companyToggle;
    public final ToggleButton webToggle;
    public final ToggleButton gmailToggle;
    public final ToggleButton mobileToggle;
    public final ToggleButton addressToggle;
    public final EditText titleField;
    public final EditText mobileField;
    public final EditText emailField;
    public final EditText webField;
    public final EditText addressField;

    public UserDetailsBinding(ConstraintLayout root) {
        this.rootView = root;
        // findViewById searches root and every descendant and returns null for an absent id. Its
        // result type is taken from the field, so a view of a different class carrying the id
        // throws ClassCastException on this assignment.
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.ivShare = root.findViewById(R.id.ivShare);
        this.txtNote = root.findViewById(R.id.txtNote);
        this.editTitleWidth = root.findViewById(R.id.editTitleWidth);
        this.editMobileWidth = root.findViewById(R.id.editMobileWidth);
        this.editGmailWidth = root.findViewById(R.id.editGmailWidth);
        this.editWebWidth = root.findViewById(R.id.editWebWidth);
        this.editAddressWidth = root.findViewById(R.id.editAddressWidth);
        // These five fields are typed as plain View, so a view of any class with these ids is
        // accepted here. Callers must cast before using any specific methods.
        this.textInputLayout = root.findViewById(R.id.textInputLayout);
        this.textInputLayout2 = root.findViewById(R.id.textInputLayout2);
        this.textInputLayout5 = root.findViewById(R.id.textInputLayout5);
        this.textInputLayout4 = root.findViewById(R.id.textInputLayout4);
        this.textInputLayout3 = root.findViewById(R.id.textInputLayout3);
        this.toggleLogo = root.findViewById(R.id.toggleLogo);
        this.toggleCompanyName = root.findViewById(R.id.toggleCompanyName);
        this.toggleWeb = root.findViewById(R.id.toggleWeb);
        this.toggleGmail = root.findViewById(R.id.toggleGmail);
        this.toggleMobile = root.findViewById(R.id.toggleMobile);
        this.toggleAddress = root.findViewById(R.id.toggleAddress);
        this.toggleDelete = root.findViewById(R.id.toggleDelete);
        this.imgLogo = root.findViewById(R.id.imgLogo);
        this.consLogo = root.findViewById(R.id.consLogo);
        this.constraintLayout15 = root.findViewById(R.id.constraintLayout15);
        this.imgADD = root.findViewById(R.id.imgADD);
        this.btnPositive = root.findViewById(R.id.btnPositive);
        this.btnNagative = root.findViewById(R.id.btnNagative);
        this.imageView39 = root.findViewById(R.id.imageView39);
        // The alias block has to follow the lookups. It reads final fields assigned above, and
        // reading a blank final before it is assigned in a constructor does not compile.
        this.logoImage = imgLogo;
        this.logoToggle = toggleLogo;
        this.companyToggle = toggleCompanyName;
        this.webToggle = toggleWeb;
        this.gmailToggle = toggleGmail;
        this.mobileToggle = toggleMobile;
        this.addressToggle = toggleAddress;
        // The text fields live under the ...Width ids. titleField is editTitleWidth, and
        // emailField is editGmailWidth, so a handler that reads emailField gets the same text as
        // one that reads editGmailWidth.
        this.titleField = editTitleWidth;
        this.mobileField = editMobileWidth;
        this.emailField = editGmailWidth;
        this.webField = editWebWidth;
        this.addressField = editAddressWidth;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * bind does no presence check. Any missing view shows up later as a null field, not here.
     */
    public static UserDetailsBinding bind(View view) {
        return new UserDetailsBinding((ConstraintLayout) view);
    }

    public static UserDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The attaching is done by the addView call, and
        // a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_user_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegating to bind gives both entry points the same construction. A root that is not a
        // ConstraintLayout throws ClassCastException.
        return bind(root);
    }
}
