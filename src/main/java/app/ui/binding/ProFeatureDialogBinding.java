/*
 * Stores the dialog views the caller passes in, with no lookups and no checks, so each field is
 * exactly what was supplied and may be null. root is public and is also what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the pro-feature dialog layout (M/dialog/ProDialog finds them by id and builds this). */
public final class ProFeatureDialogBinding {
    public final ConstraintLayout root;
    public final android.widget.TextView btnPositiveN;
    public final ImageView ivCloseV;
    public final LinearLayout mLlAnim;
    public final LinearLayout mLlCurve;
    public final LinearLayout mLlFont;
    public final LinearLayout mLlFormat;
    public final View view6;

    /**
     * The four LinearLayout parameters share one type, so a caller that swaps two of them still
     * compiles but binds the wrong rows. Arguments must follow the declared order.
     */
    public ProFeatureDialogBinding(ConstraintLayout root, android.widget.TextView btnPositiveN, ImageView ivCloseV, LinearLayout mLlAnim,
                                   LinearLayout mLlCurve, LinearLayout mLlFont, LinearLayout mLlFormat, View view6) {
        this.root = root;
        this.btnPositiveN = btnPositiveN;
        this.ivCloseV = ivCloseV;
        this.mLlAnim = mLlAnim;
        this.mLlCurve = mLlCurve;
        this.mLlFont = mLlFont;
        this.mLlFormat = mLlFormat;
        this.view6 = view6;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
