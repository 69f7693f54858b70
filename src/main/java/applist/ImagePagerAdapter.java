/*
 * Supplies one ImageFragment per URL in the list to a FragmentPagerAdapter. getItem builds a new
 * fragment for the requested position and passes the URL in its arguments. getCount returns the
 * list size, so each URL is one page.
 */
package applist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvetor.animation.maker.video.effect.myadslibrary.fargments.ImageFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<String> urls;

    public ImagePagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList) {
        super(fragmentManager);
        // A null URL list is rejected at construction, before any page is requested.
        Intrinsics.checkParameterIsNotNull(arrayList, "mList");
        Intrinsics.checkNotNull(fragmentManager);
        this.urls = arrayList;
    }

    @Override
    public final Fragment getItem(int position) {
        ImageFragment.Companion companion = ImageFragment.Companion;
        // position must be between 0 and getCount() - 1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        String url = this.urls.get(position);
        Fragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        // The URL goes into the fragment's arguments under the key "url". The framework keeps
        // arguments when it recreates the fragment.
        bundle.putString("url", url);
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    @Override
    public final int getCount() {
        return this.urls.size();
    }
}
