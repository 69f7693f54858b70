/*
 * Holds the recent graphics for one type in LiveData and starts loading them as soon as it is
 * built. The constructor launches RecentArtLoader on the IO dispatcher within viewModelScope,
 * passing itself and the type, so the load is cancelled if the ViewModel is cleared.
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.graphics.model.GraphicModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import loader.RecentArtLoader;

public final class RecentArtViewModel extends ViewModel {


    @SuppressLint("StaticFieldLeak")
    public Context appContext;

    public final MutableLiveData<ArrayList<GraphicModel>> recentArts;

    public RecentArtViewModel(Context ctx, String type) {


        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(type, "type");

        this.appContext = ctx;
        // Assigned before the launch below, because the loader may start at once on an IO thread
        // and reach this object through the getters.
        this.recentArts = new MutableLiveData<>();
        new ArrayList<>();

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecentArtLoader(this, type, null));


    }

    /** The context the recent-art loader opens the database with. */
    public final Context getContext() {
        return appContext;
    }

    /** The loaded recent items; the loader and both recent screens use these names for recentArts. */
    public final MutableLiveData<ArrayList<GraphicModel>> getGraphicsLiveData() {
        return recentArts;
    }

    /**
     * Returns the same object as getGraphicsLiveData, so observers see one update whichever name
     * they use.
     */
    public final MutableLiveData<ArrayList<GraphicModel>> getItems() {
        return recentArts;
    }

    public final MutableLiveData<ArrayList<GraphicModel>> getRecentItems() {
        return recentArts;
    }
}
