// Stand-in for the app's copy of UniversalVideoView ("old" fork; not served by the registry).
// UniversalVideoViewOld: the platform VideoView (path, prepared listener, start / pause / seek)
// that drives a UniversalMediaControllerOld and shows it when tapped.
package com.universalvideoview.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

public class UniversalVideoViewOld extends VideoView {
    private UniversalMediaControllerOld controller;

    public UniversalVideoViewOld(Context context) {
        super(context);
    }

    public UniversalVideoViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalVideoViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaController(UniversalMediaControllerOld controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) {
            controller.update();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) {
            controller.update();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && controller != null) {
            if (controller.isShowing()) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        return super.onTouchEvent(ev);
    }
}
