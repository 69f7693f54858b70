/*
 * Shows the image at the "url" argument, loaded with Glide and stretched to fill the page.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.fargments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * A pager page that shows the image at the "url" argument.
 */
public class ImageFragment extends Fragment {
    /**
     * The companion has no factory, so callers must set the "url" argument themselves;
     * requireArguments throws when no arguments were set.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The load follows this fragment's lifecycle.
        Glide.with(this).load(requireArguments().getString("url")).into(imageView);
        return imageView;
    }
}
