/*
 * Builds a list screen entirely in code, with no layout resource, and keeps references to its
 * three child views. inflate creates the views from the inflater's context and hands them to the
 * constructor, so the binding only holds views and performs no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final RelativeLayout rootView;
    public final ProgressBar loadingIndicator;
    public final RecyclerView recyclerView;
    public final View divider;

    public ListLayoutBinding(RelativeLayout rootView,
            ProgressBar loadingIndicator, RecyclerView recyclerView, View divider) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the list screen (used by LogoViewAct, which has no layout file): a full-size list with
     * a centred loading indicator and a divider line on top.
     */
    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        RelativeLayout root = new RelativeLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View divider = new View(context);
        // Height 1 is in pixels, so the divider is one pixel tall at the top of the parent.
        root.addView(divider, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        RecyclerView recyclerView = new RecyclerView(context);
        root.addView(recyclerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar loadingIndicator = new ProgressBar(context);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Because it is added last, the loading indicator is drawn above the list, and
        // CENTER_IN_PARENT keeps it centred whatever size the root gets.
        root.addView(loadingIndicator, center);
        return new ListLayoutBinding(root, loadingIndicator, recyclerView, divider);
    }
}
