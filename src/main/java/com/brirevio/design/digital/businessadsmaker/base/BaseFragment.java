/*
 * Common base of the screens. onAttach stores the contexts. onCreateView inflates getLayoutId()
 * when a subclass gives one. onViewCreated refreshes the subscription flag and then calls
 * initView. onDestroyView empties the view cache. The helpers read SharedPreferences, the
 * connectivity service and the back dispatcher through the application context, which survives the
 * fragment's own lifecycle.
 */
package com.brirevio.design.digital.businessadsmaker.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Base of the app's fragments: keeps the contexts and the class name, calls initView once the
 * view exists, and offers the subscription, network and toast helpers the screens share.
 */
public abstract class BaseFragment extends Fragment {
    public Context appContext;
    public Context mContext;
    /**
     * Taken from the runtime class, so it is the subclass's simple name, not "BaseFragment".
     */
    public final String className = getClass().getSimpleName();
    /** The stored subscription flag, read again whenever the view is created. */
    public boolean isSubscribed;

    /**
     * Maps view ids to views found under the current view. It is valid only while that view
     * exists.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.appContext = context.getApplicationContext();
    }

    /** Inflates getLayoutId() for fragments that don't build their own view. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 falls back to Fragment's own onCreateView.
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is read before initView, so initView always sees the value stored at this
        // moment, not the one from an earlier view.
        this.isSubscribed = isSubscribe();
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view hierarchy just destroyed. Keeping them would hand
        // out detached views after the view is created again.
        clearViewCache();
    }

    public Context getAppContext() {
        // Filled lazily for calls made before onAttach. requireContext throws if the fragment
        // isn't attached.
        if (this.appContext == null) {
            this.appContext = requireContext().getApplicationContext();
        }
        return this.appContext;
    }

    /** The "subscribe" flag the splash and the purchase screens store in "MySetting". */
    public boolean isSubscribe() {
        SharedPreferences prefs = getAppContext().getSharedPreferences("MySetting", Context.MODE_PRIVATE);
        // Defaults to false when the key has never been written.
        return prefs.getBoolean("subscribe", false);
    }

    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // There is no active network when getActiveNetworkInfo returns null, so both a missing
        // service and no network count as offline.
        return info != null && info.isConnected();
    }

    public void showToast(String message) {
        Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** True while the fragment is attached and its view exists. */
    public boolean isViewAvailable() {
        return isAdded() && getView() != null;
    }

    public void dispatcherOnBackPressed() {
        // The check keeps requireActivity from throwing when the fragment is detached.
        if (getActivity() != null) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Layout of screens that inflate by id; 0 where the fragment inflates its own binding. */
    public int getLayoutId() {
        return 0;
    }

    /** Finds a view of this fragment's view by id, remembering it (legacy synthetic views). */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        // A missing id also stores null. The lookup is then repeated on every call, because null
        // reads as not cached.
        if (view == null) {
            View root = getView();
            // Before the view exists nothing is cached, so a later call can still find the view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
