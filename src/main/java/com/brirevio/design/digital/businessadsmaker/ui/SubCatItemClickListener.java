/*
 * Handles a tap on a sub-category row in LogoDetailAct. It hides the sub-category chooser, clears
 * the tvsubcat label, reveals the hint fields and the color picker, and hands the row's fields to
 * the activity's EditTextAdapter. It keeps the binding and activity given at construction, and
 * reads rvedadapter from the activity when the tap happens rather than when the listener is built.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.adapter.EditTextAdapter;

import databinding.LogoDetailBinding;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logosubcategory.TextItem;

public final class SubCatItemClickListener extends Lambda implements Function1 {
    public final LogoDetailBinding binding;
    public final LogoDetailAct activity;

    @Override
    public final Object invoke(Object obj) {
        TextItem textItem = (TextItem) obj;
        Intrinsics.checkNotNullParameter(textItem, "it");
        LinearLayout linearLayout = this.binding.logosubcatroot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "logosubcatroot");
        AppExtensionsKt.hide(linearLayout);
        this.binding.tvsubcat.setText(null);
        RecyclerView recyclerView = this.binding.rvedithint;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvedithint");
        AppExtensionsKt.makeVisible(recyclerView);
        LinearLayout linearLayout2 = this.binding.edllroot;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "edllroot");
        AppExtensionsKt.makeVisible(linearLayout2);
        // The color label and list are made visible even when the latest sub-category response had
        // no colors. This overrides the visibility that SubCategoryListener set.
        TextView textView = this.binding.tvselectcolor;
        Intrinsics.checkNotNullExpressionValue(textView, "tvselectcolor");
        AppExtensionsKt.makeVisible(textView);
        RecyclerView recyclerView2 = this.binding.rvcolor;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvcolor");
        AppExtensionsKt.makeVisible(recyclerView2);
        // rvedadapter is assigned in onCreate after this listener is constructed, so it has to be
        // read at tap time; a null field ends in UninitializedPropertyAccessException.
        EditTextAdapter editTextAdapter = this.activity.rvedadapter;
        if (editTextAdapter != null) {
            // The picked sub-category's text fields become the hint list.
            java.util.ArrayList list = textItem.getFields();
            Intrinsics.checkNotNullParameter(list, "list");
            // listData is replaced rather than merged, and openLogoTemplates later takes the text
            // of its first entry.
            editTextAdapter.listData = list;
            editTextAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvedadapter");
        throw null;
    }

    public SubCatItemClickListener(LogoDetailBinding logoDetailBinding, LogoDetailAct logoDetailAct) {
        super(1);
        this.binding = logoDetailBinding;
        this.activity = logoDetailAct;
    }
}
