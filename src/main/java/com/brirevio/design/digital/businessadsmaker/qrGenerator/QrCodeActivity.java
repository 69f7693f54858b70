/*
 * Activity that shows a horizontal colour picker with create and cancel buttons and can hand a
 * path back to its caller. onCreate measures the default display and picks one of two layouts. It
 * stores the choice in use10oreLayout and fills either binding or binding10ore. initViews and
 * initData then branch on the same flag to reach the matching binding, so they must run after
 * onCreate. The colour list's selection callback writes selectedColor, and returnResult packs a
 * path and a replace flag into the result Intent before finishing.
 */
package com.brirevio.design.digital.businessadsmaker.qrGenerator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.brirevio.design.digital.businessadsmaker.R;

import handlers.NextClickListener;
import app.category.adapter.ColorListAdapter;
import app.base.BaseActivity;
import databinding.QrCode10oreBinding;
import app.ui.binding.QrCodeFragmentBinding;
import app.listeners.ClickHandler;
import listeners.ActionClickListener;
import listeners.MultiClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ViewFinder;

import java.util.ArrayList;

public final class QrCodeActivity extends BaseActivity {

    /**
     * Set once in onCreate from the display size. True means binding10ore is filled and binding
     * stays null; false means the reverse.
     */
    public boolean use10oreLayout;
    public static final int DEFAULT_INT = 0;
    /**
     * Colour chosen in the picker, kept as an ARGB int; it stays black until a swatch is tapped.
     */
    public int selectedColor = Color.BLACK;


    public QrCodeFragmentBinding binding;

    public QrCode10oreBinding binding10ore;

    /**
     * Throws instead of returning null when the regular layout was not inflated, which is the case
     * whenever use10oreLayout is true.
     */
    public final QrCodeFragmentBinding getBinding() {
        QrCodeFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
    }

    /**
     * Same guard for the alternate binding, which is null whenever use10oreLayout is false.
     */
    public final QrCode10oreBinding getBinding10ore() {
        QrCode10oreBinding binding10ore = this.binding10ore;
        if (binding10ore != null) {
            return binding10ore;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding10ore");

            throw null;
        }
    }

    @Override
    public final void initData() {
        // Each branch touches only the binding that onCreate filled; calling the other getter here
        // would throw.
        if (use10oreLayout) {
            getBinding10ore().createButton.setOnClickListener(new MultiClickListener(this, 3));
        } else {
            getBinding().createButton.setOnClickListener(new ActionClickListener(this, 2));
        }

        if (use10oreLayout) {
            getBinding10ore().cancelButton.setOnClickListener(new NextClickListener(this, 3));
        } else {
            getBinding().cancelButton.setOnClickListener(new ClickHandler(this, 3));
        }


    }

    @Override
    public final void initViews() {
        // Fixed palette of 28 colours. The same list backs both the adapter and the selection
        // callback, so an adapter position maps directly to an index in this list.
        final ArrayList colorList = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#FA5157")), Integer.valueOf(Color.parseColor("#018591")), Integer.valueOf(Color.parseColor("#457802")), Integer.valueOf(Color.parseColor("#2AAA6A")), Integer.valueOf(Color.parseColor("#690540")), Integer.valueOf(Color.parseColor("#5E31EE")), Integer.valueOf(Color.parseColor("#855c04")), Integer.valueOf(Color.parseColor("#053440")), Integer.valueOf(Color.parseColor("#054018")), Integer.valueOf(Color.parseColor("#374005")), Integer.valueOf(Color.parseColor("#402805")), Integer.valueOf(Color.parseColor("#400d05")), Integer.valueOf(Color.parseColor("#05403b")), Integer.valueOf(Color.parseColor("#051d40")), Integer.valueOf(Color.parseColor("#140540")), Integer.valueOf(Color.parseColor("#3a0540")), Integer.valueOf(Color.parseColor("#400530")), Integer.valueOf(Color.parseColor("#400518")), Integer.valueOf(Color.parseColor("#12287d")), Integer.valueOf(Color.parseColor("#05630c")), Integer.valueOf(Color.parseColor("#3d530d")), Integer.valueOf(Color.parseColor("#605908")), Integer.valueOf(Color.parseColor("#805026")), Integer.valueOf(Color.parseColor("#242364")), Integer.valueOf(Color.parseColor("#556e55")), Integer.valueOf(Color.parseColor("#3e4f54")), Integer.valueOf(Color.parseColor("#241a9d")), Integer.valueOf(Color.parseColor("#a43984"))});
        RecyclerView recyclerView;
        RecyclerView listView;
        if (use10oreLayout) {
            recyclerView = getBinding10ore().recyclerView;
            getContext();
            // Orientation 0 is horizontal in LinearLayoutManager, and false keeps the items in
            // normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        } else {
            recyclerView = getBinding().recyclerView;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        }

        // Both branches build the same listener and adapter; only the binding that supplies the
        // RecyclerView differs.
        if (use10oreLayout) {
            listView = getBinding10ore().recyclerView;
            ColorListAdapter.ColorSelectListener colorListener = new ColorListAdapter.ColorSelectListener() {

                @Override
                public final void onColorSelected(int position) {
                    // position comes from the adapter built over colorList, so it indexes the same
                    // list. For example, position 1 yields the value parsed from "#018591".
                    Object color = colorList.get(position);
                    Intrinsics.checkNotNullExpressionValue(color, "mColorList[position]");
                    QrCodeActivity.this.selectedColor = ((Number) color).intValue();
                }
            };
            listView.setAdapter(new ColorListAdapter(this, colorList, colorListener));

        } else {
            listView = getBinding().recyclerView;
            ColorListAdapter.ColorSelectListener colorListener = new ColorListAdapter.ColorSelectListener() {

                @Override
                public final void onColorSelected(int position) {
                    Object color = colorList.get(position);
                    Intrinsics.checkNotNullExpressionValue(color, "mColorList[position]");
                    QrCodeActivity.this.selectedColor = ((Number) color).intValue();
                }
            };
            listView.setAdapter(new ColorListAdapter(this, colorList, colorListener));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pixel size of the default display, used only to choose between the two layouts.
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "mActivity.windowManager.defaultDisplay");
        int width = display.getWidth();
        int height = display.getHeight();
        // Only a 1080x1776 screen uses the regular layout; every other size uses the 10ore one
        if (width == 1080 && height == 1776) {
            this.use10oreLayout = false;
            // Regular path: the generated inflate call builds the binding, and setContentView runs
            // after the if/else.
            this.binding = QrCodeFragmentBinding.inflate(getLayoutInflater(), null);
        } else {
            this.use10oreLayout = true;
            // The alternate path inflates the layout by hand and looks up each required view in
            // turn. i always holds the id of the latest lookup, so if one comes back null, the
            // exception below names that view.
            View viewroot = this.getLayoutInflater().inflate(R.layout.qr_code_fragment_10ore, null, false);
            int i = R.id.cardContainer;
             CardView cardView = (CardView) ViewFinder.findView(viewroot, i);
            if ((cardView) != null) {
                i = R.id.container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(viewroot, i);
                if ((constraintLayout) != null) {
                    i = R.id.imageview1;
                    ImageView imageView = (ImageView) ViewFinder.findView(viewroot, i);
                    if ((imageView) != null) {
                        i = R.id.mBackView;
                        imageView = (ImageView) ViewFinder.findView(viewroot, i);
                        if ((imageView) != null) {
                            i = R.id.mETQr;
                             EditText mETQr = (EditText) ViewFinder.findView(viewroot, i);
                            if ((mETQr) != null) {
                                i = R.id.mTVCancel;
                                 TextView mTVCancel = (TextView) ViewFinder.findView(viewroot, i);
                                if ((mTVCancel) != null) {
                                    i = R.id.mTVCreateQr;
                                     TextView mTVCreateQr = (TextView) ViewFinder.findView(viewroot, i);
                                    if ((mTVCreateQr) != null) {
                                        i = R.id.recyclerView;
                                         RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(viewroot, i);
                                        if ((recyclerView) != null) {
                                            i = R.id.textview;
                                            TextView textView = (TextView) ViewFinder.findView(viewroot, i);
                                            if ((textView) != null) {
                                                i = R.id.textview1;
                                                textView = (TextView) ViewFinder.findView(viewroot, i);
                                                if ((textView) != null) {
                                                    i = R.id.view1;
                                                     View view1 = ViewFinder.findView(viewroot, i);
                                                    if ((view1) != null) {
                                                        i = R.id.view2;
                                                         View view2 = ViewFinder.findView(viewroot, i);
                                                        if ((view2) != null) {
                                                            // Only the root and six of the found views go into
                                                            // the binding. The card container, the constraint
                                                            // container, both image views and both text views
                                                            // are checked for presence but not kept.
                                                            this.binding10ore = new QrCode10oreBinding((ConstraintLayout) viewroot, mETQr, mTVCancel, mTVCreateQr, recyclerView, view1, view2);
                                                            ConstraintLayout root = getBinding10ore().root;
                                                            Intrinsics.checkNotNullExpressionValue( root,  "if (width == 1080 && hei…nding10ore.root\n        }");
                                                            // Returning here skips the regular path's
                                                            // setContentView at the end of the method.
                                                            setContentView(root);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null. For example, a missing mTVCancel leaves
            // i at R.id.mTVCancel, so the message carries that resource's full name.
            final String resourceName = viewroot.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Only the regular path gets here, with binding already set by inflate.
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue( root,  "if (width == 1080 && hei…nding10ore.root\n        }");
        setContentView(root);
    }

    /**
     * Hands a path back to the activity that started this one. -1 is Activity.RESULT_OK, the
     * extras go under the keys "path" and "isReplace", and finish closes the screen right after.
     * img must be non-null or the parameter check throws.
     */
    public final void returnResult( final String img,  final boolean isReplace) {
        Intrinsics.checkNotNullParameter( img,"img");
        final Intent document = new Intent();
        document.putExtra("path", img);
        document.putExtra("isReplace", isReplace);
        this.setResult(-1, document);
        this.finish();
    }
}
