/*
 * Keeps the logo wizard's views in final fields, so one object can be passed around instead of
 * many lookups. Unlike the other bindings, it has no inflate or bind factory and does not
 * implement ViewBinding. The caller decides where each view comes from, and this class only stores
 * the references it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for activity_logo (the logo wizard, LogoDetailAct): the category and sub-category
 * pickers and lists, the text-hint list, the colour and font lists and the loading bar.
 * LogoDetailAct finds the views and builds it with the constructor.
 */
public final class LogoDetailBinding {
    public final RelativeLayout root;
    public final ImageView backbtn;
    public final LinearLayout edllroot;
    public final LinearLayout logocatroot;
    public final LinearLayout logosubcatroot;
    public final ProgressBar progressBar;
    public final RecyclerView rvcatlist;
    public final RecyclerView rvcolor;
    public final RecyclerView rvedithint;
    public final RecyclerView rvfont;
    public final RecyclerView rvsubcat;
    public final TextView selectcat;
    public final TextView selectsubcattv;
    public final TextView tvlogocat;
    public final TextView tvselectcolor;
    public final TextView tvsubcat;
    public final View view13;

    /**
     * Seventeen positional arguments, many of the same type (five RecyclerViews, five TextViews,
     * three LinearLayouts), so a swap in the caller compiles silently. The fields keep whatever is
     * passed, null included.
     */
    public LogoDetailBinding(RelativeLayout root, ImageView backbtn, LinearLayout edllroot,
            LinearLayout logocatroot, LinearLayout logosubcatroot, ProgressBar progressBar,
            RecyclerView rvcatlist, RecyclerView rvcolor, RecyclerView rvedithint, RecyclerView rvfont,
            RecyclerView rvsubcat, TextView selectcat, TextView selectsubcattv, TextView tvlogocat,
            TextView tvselectcolor, TextView tvsubcat, View view13) {
        this.root = root;
        this.backbtn = backbtn;
        this.edllroot = edllroot;
        this.logocatroot = logocatroot;
        this.logosubcatroot = logosubcatroot;
        this.progressBar = progressBar;
        this.rvcatlist = rvcatlist;
        this.rvcolor = rvcolor;
        this.rvedithint = rvedithint;
        this.rvfont = rvfont;
        this.rvsubcat = rvsubcat;
        this.selectcat = selectcat;
        this.selectsubcattv = selectsubcattv;
        this.tvlogocat = tvlogocat;
        this.tvselectcolor = tvselectcolor;
        this.tvsubcat = tvsubcat;
        this.view13 = view13;
    }

    /**
     * A plain getter for the stored RelativeLayout, not an override, since the class implements no
     * interface.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
