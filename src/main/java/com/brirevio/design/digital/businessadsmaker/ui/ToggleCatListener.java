/*
 * Click action for selectcat in LogoDetailAct. It hides the hint fields, then either toggles the
 * category list with its label or, while no categories are loaded, starts loading them through the
 * view model. CategoryListener fills catList when the data arrives, so taps after that toggle the
 * list instead of fetching.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LogoDetailBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.LogoActivityViewModel;


public final class ToggleCatListener extends Lambda implements Function1 {
    public final LogoDetailBinding binding;
    public final LogoDetailAct activity;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LinearLayout linearLayout = this.binding.edllroot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "edllroot");
        linearLayout.setVisibility(View.GONE);
        if (!this.activity.catList.isEmpty()) {
            RecyclerView recyclerView = this.activity.getBind().rvcatlist;
            // Flips the list between VISIBLE (0) and GONE (8): a visible list becomes gone, and a
            // gone or invisible one becomes visible.
            recyclerView.setVisibility(!(this.activity.getBind().rvcatlist.getVisibility() == 0) ? 0 : 8);
            TextView textView = this.activity.getBind().tvlogocat;
            // Reads the list's new visibility so the label follows it; for example, if the list
            // just became GONE, the label becomes GONE too.
            textView.setVisibility((this.activity.getBind().rvcatlist.getVisibility() == 0) ? 0 : 8);
        } else {
            // No categories yet: start loading them.
            LogoActivityViewModel viewModel = this.activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            // isEmpty is the value CatLoadingListener receives as its loading flag, so it is set
            // true before the fetch starts.
            viewModel.isEmpty.setValue(Boolean.TRUE);
            // Each tap replaces categoryJob with the new fetch.
            viewModel.loadCategories();
        }
        return Unit.INSTANCE;
    }

    public ToggleCatListener(LogoDetailBinding logoDetailBinding, LogoDetailAct logoDetailAct) {
        super(1);
        this.binding = logoDetailBinding;
        this.activity = logoDetailAct;
    }
}
