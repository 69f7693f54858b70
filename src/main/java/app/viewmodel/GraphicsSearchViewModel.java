package app.viewmodel;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import ads.client.MainRepository;

import zl.m1_2;
import zl.w1_2;

/**
 * Runs graphics searches on zl.q0_2.b with failures routed to GraphicsSearchExceptionHandler. Only
 * the latest search job is kept.
 */
public final class GraphicsSearchViewModel extends androidx.lifecycle.ViewModel {

    public Context context;
    public final GraphicsSearchExceptionHandler exceptionHandler;
    public final androidx.lifecycle.a0_2<Boolean> isError;
    public androidx.lifecycle.a0_2<Boolean> isLoading;
    public final androidx.lifecycle.a0_2<String> query;
    public final MainRepository repository;
    public final androidx.lifecycle.a0_2<Integer> resultCount;
    public final androidx.lifecycle.a0_2<List<app.graphics.model.ImageDataModel>> searchResults;
    public w1_2 job;


    public GraphicsSearchViewModel(MainRepository mainRepository) {

        pl.j_2.f(mainRepository, "mainRepository");

        this.repository = mainRepository;
        this.query = new androidx.lifecycle.a0_2<>();
        this.searchResults = new androidx.lifecycle.a0_2<>();
        this.exceptionHandler = new GraphicsSearchExceptionHandler(this);
        this.isError = new androidx.lifecycle.a0_2<>();
        this.resultCount = new androidx.lifecycle.a0_2<>();
        this.isLoading = new androidx.lifecycle.a0_2<>();
        new androidx.lifecycle.a0_2<>();
        new androidx.lifecycle.a0_2<>();
        new androidx.lifecycle.a0_2<>();
        new androidx.lifecycle.a0_2<>();
    }

    @Override
    public final void onCleared() {
        // Only the most recent job is reached here: each search() overwrites this.job, and it
        // stays null until the first search.
        m1_2 job = this.job;
        if (job != null) {
            job.c(null);
        }
    }

    /**
     * limit may be null. findIn and scope pass straight to GraphicsSearchCoroutine, whose extra
     * flag is always false.
     */
    public final void search(String query, Integer limit, String findIn, int scope) {
        pl.j_2.f(query, "query");
        pl.u_2 queryRef = new pl.u_2();
        queryRef.a = query;
        fm.b_2 iOThreadExecutor = zl.q0_2.b;
        GraphicsSearchExceptionHandler exceptionHandler = this.exceptionHandler;
        Objects.requireNonNull(iOThreadExecutor);
        this.job = (w1_2) zl.f_2.b(androidx.lifecycle.u_2.c(gl.g_2.a_2.a_3.c(iOThreadExecutor, exceptionHandler)), null,
                new GraphicsSearchCoroutine(this, queryRef, findIn, scope, limit, false, null), 3);
    }

    /**
     * Never returns null. An unset context hands "mContext" to pl.j_2.l, and a
     * NullPointerException follows if that call returns.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        pl.j_2.l("mContext");
        throw null;
    }

}
