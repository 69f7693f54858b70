/*
 * Click action for tvsubcat: it hides the hint-field container and flips the sub-category
 * container between VISIBLE and GONE, reading the current state through the activity's binding.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.view.View;
import android.widget.LinearLayout;

import databinding.LogoDetailBinding;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleSubCatListener extends Lambda implements Function1 {
    public final LogoDetailBinding binding;
    public final LogoDetailAct activity;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LinearLayout linearLayout = this.binding.edllroot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "edllroot");
        AppExtensionsKt.hide(linearLayout);
        // Visibility 0 (VISIBLE) becomes 8 (GONE); any other value, including INVISIBLE, becomes
        // VISIBLE.
        this.activity.getBind().logosubcatroot.setVisibility(!(this.activity.getBind().logosubcatroot.getVisibility() == 0) ? 0 : 8);
        return Unit.INSTANCE;
    }

    public ToggleSubCatListener(LogoDetailBinding logoDetailBinding, LogoDetailAct logoDetailAct) {
        super(1);
        this.binding = logoDetailBinding;
        this.activity = logoDetailAct;
    }
}
