/*
 * Shows one slider banner loaded with Glide and opens the matching link on tap.
 * Companion.newInstance stores both strings as fragment arguments and onCreateView reads them
 * back, so a page recreated by the fragment manager still has them.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.fargments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import slider.fragment.OpenLinkClickListener;

/**
 * One page of the more-apps slider: the app's banner image ("url"); a tap opens its store link
 * ("link").
 */
public class FragmentSlider extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Java callers reach it as FragmentSlider.Companion.newInstance.
         */
        public FragmentSlider newInstance(String url, String link) {
            FragmentSlider fragment = new FragmentSlider();
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("link", link);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the banner to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Bundle args = requireArguments();
        // Glide ties the load to this fragment's lifecycle.
        Glide.with(this).load(args.getString("url")).into(imageView);
        // The listener gets the fragment and the whole argument bundle, "link" included.
        imageView.setOnClickListener(new OpenLinkClickListener(this, args));
        return imageView;
    }
}
