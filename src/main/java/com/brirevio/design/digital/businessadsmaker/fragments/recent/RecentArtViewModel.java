package com.brirevio.design.digital.businessadsmaker.fragments.recent;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import data.RecentArtItem;

import gm.f_2;
import gm.o0_2;

import ic.w_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import loader.RecentArtLoader;

/**
 * Loading starts in the constructor. RecentArtLoader receives this model and the given type.
 */
public final class RecentArtViewModel extends ViewModel {


    /**
     * The context is held for the model's whole lifetime. The annotation only silences lint's leak
     * warning.
     */
    @SuppressLint("StaticFieldLeak")
    public Context appContext;

    public final b0_2<ArrayList<RecentArtItem>> recentArts;

    public RecentArtViewModel(Context ctx, String type) {


        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(type, "type");

        this.appContext = ctx;
        this.recentArts = new b0_2<>();
        // This list is never stored.
        new ArrayList<>();

        f_2.b(w_2.f(this), o0_2.b, new RecentArtLoader(this, type, null), 2);


    }
}
