/*
 * Static helpers used as view and fragment extensions: loading a font by path, loading an image or
 * a placeholder, setting up a RecyclerView, binding a seek bar to LiveData, tinting images, and
 * passing values between navigation destinations. Each helper begins by checking its receiver for
 * null through Intrinsics. The two saved-state helpers work as a pair: a destination writes into
 * the previous back-stack entry, and the destination below reads the same key from its own current
 * entry.
 */
package ui.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;

import java.io.File;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.text.StringsKt;

public final class ViewExtensionsKt {

public static final void setFont(final TextView text, final String font) {
   Intrinsics.checkNotNullParameter(text, "<this>");
   Intrinsics.checkNotNullParameter(font, "font");

   try {
      // A font path that starts with the app's cache directory is read as a file, and anything
      // else as an asset name, so a name such as fonts/a.ttf goes to the assets; the check is
      // case-sensitive.
      String cacheDir = text.getContext().getCacheDir().getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir.absolutePath");
      // Fonts stored under the cache directory are loaded as files, all others from the assets.
      if (!StringsKt.startsWith(font, cacheDir, false)) {
         text.setTypeface(Typeface.createFromAsset(text.getContext().getAssets(), font));
      } else {
         text.setTypeface(Typeface.createFromFile(new File(font)));
      }
   } catch (Exception e) {
      // Any load failure is printed and swallowed, leaving the previous typeface in place.
      e.printStackTrace();
   }

}

/**
 * Returns null when url is null without touching the view, Unit for the placeholder, and the Glide
 * target otherwise.
 */
public static final Object loadImage(final ImageView view, Object url) {
   Intrinsics.checkNotNullParameter(view, "<this>");
   Object result;

   if (url != null) {
      // The value "0" shows the camera placeholder instead of loading an image.
      if (url instanceof String && Intrinsics.areEqual(url, "0")) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                    com.brirevio.design.digital.businessadsmaker.R.color.colorAccent));
            view.setImageResource(com.brirevio.design.digital.businessadsmaker.R.drawable.ic_camera);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setTag("load");

            // The placeholder gets padding from the _22sdp dimension so the icon sits inset, and
            // its tag marks the view as loaded.
            int padding =  (int)view.getContext().getResources().getDimension(com.brirevio.design.digital.businessadsmaker.R.dimen._22sdp);
            view.setPadding(padding,padding,padding,padding);

            result = Unit.INSTANCE;
        } else {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(Color.parseColor("#f1f4fd"));
            // Glide loads at 300 by 300 pixels with centre crop. The listener records the outcome
            // in the view tag: "load" with no padding on success, or "corrupted" with the
            // placeholder padding on failure. Both callbacks return false, so Glide still sets the
            // result or the error on the view.
            result = ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(view.getContext()).load(url).override(300, 300)).centerCrop()).listener( new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.setTag("load");
                    view.setPadding(0, 0, 0, 0);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.setTag("corrupted");
                    int padding =  (int)view.getContext().getResources().getDimension(com.brirevio.design.digital.businessadsmaker.R.dimen._22sdp);
                    view.setPadding(padding,padding,padding,padding);
                    return false;
                }
            }).into(view);
      }
   } else {
      result = null;
   }

   return result;
}


public static final void setupRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
   Intrinsics.checkNotNullParameter(recyclerView, "<this>");
   Intrinsics.checkNotNullParameter(adapter, "adapter");
   // setHasFixedSize tells the RecyclerView that changes to adapter content do not alter its own
   // size, so it can skip re-measuring.
   recyclerView.setHasFixedSize(true);
   recyclerView.setAdapter(adapter);
}

public static final void bindSeekBar(SeekBar bar, final MutableLiveData<Float> progressValue1, final MutableLiveData<Boolean> state) {
   Intrinsics.checkNotNullParameter(bar, "<this>");
   Intrinsics.checkNotNullParameter(progressValue1, "progressValue1");
   Intrinsics.checkNotNullParameter(state, "state");
   // Behaves the same as SeekBarValueListener: user progress 15 becomes 1.5, and tracking posts
   // true and then false.
   bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         if (fromUser) {
            progressValue1.setValue((float)progress / 10.0F);
         }

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
         state.postValue(true);
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
         state.postValue(false);
      }
   });
}

public static final void setImageColorFilter(ImageView view, int color) {
   Intrinsics.checkNotNullParameter(view, "<this>");
   view.setColorFilter(color);
}

/** The tint binding adapter (TextFormatBindingImpl's option icons): the same colour filter. */
public static final void setTintColor(ImageView view, int color) {
   setImageColorFilter(view, color);
}

public static final <T> MutableLiveData<T> getSavedStateLiveData(Fragment fragment, String key) {
   Intrinsics.checkNotNullParameter(fragment, "<this>");
   // Reads from the current entry and returns null when there is none; SavedStateHandle creates
   // the LiveData for the key if it is not yet present.
   NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
   if (entry != null) {
      SavedStateHandle handle = entry.getSavedStateHandle();
      if (handle != null) {
         return handle.getLiveData(key);
      }
   }

   return null;
}

public static final <T> Unit setSavedStateValue(Fragment fragment, T value, String key) {
   Intrinsics.checkNotNullParameter(fragment, "<this>");
   // Writes into the previous entry so the destination below receives the value on return; with no
   // previous entry nothing is stored and null is returned.
   NavBackStackEntry entry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
   if (entry != null) {
      SavedStateHandle handle = entry.getSavedStateHandle();
      if (handle != null) {
         handle.set(key, value);
         return Unit.INSTANCE;
      }
   }

   return null;
}
}
