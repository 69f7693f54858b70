/*
 * Click handler that takes the "link" string from a slider fragment's arguments and opens it with
 * an ACTION_VIEW intent started from that fragment.
 */
package slider.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvetor.animation.maker.video.effect.myadslibrary.fargments.FragmentSlider;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkClickListener implements View.OnClickListener {

    public final FragmentSlider fragment;
    public final Bundle args;

    public OpenLinkClickListener(FragmentSlider fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = fragment;
        Bundle arguments = args;
        FragmentSlider.Companion companion = FragmentSlider.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The system picks the receiving activity from the URI. If no installed activity can
        // handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(arguments.getString("link")));
        host.startActivity(intent);
    }
}
