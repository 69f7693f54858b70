// Stand-in for the video trim timeline the app copied from an open-source messaging app.
// CustomVideoTimelinePlayView: a strip of frames of the video with a left and a right handle
// (trim range, 0..1, kept between the min and max difference) and a playback position line;
// dragging a handle reports to the TimelineListener.
package org.telegram.messenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomVideoTimelinePlayView extends View {
    public interface TimelineListener {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void didStartDragging();

        void didStopDragging();
    }

    /**
     * Always eight frames, spread evenly over the duration and stretched to fill the strip, where
     * Telegram's VideoTimelinePlayView loads as many frames as fit the view's width.
     */
    private static final int FRAME_COUNT = 8;

    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private float progress = 0f;
    private float minProgressDiff = 0f;
    private float maxProgressDiff = 1f;
    private TimelineListener delegate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final List<Bitmap> frames = new ArrayList<>();
    private Thread frameLoader;
    private int dragging; // 0 none, 1 left, 2 right

    public CustomVideoTimelinePlayView(Context context) {
        this(context, null);
    }

    public CustomVideoTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        dimPaint.setColor(0x7f000000);
    }

    public void setDelegate(TimelineListener delegate) {
        this.delegate = delegate;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    public void setMinProgressDiff(float value) {
        minProgressDiff = value;
        if (rightProgress - leftProgress < minProgressDiff) {
            rightProgress = Math.min(1f, leftProgress + minProgressDiff);
        }
        invalidate();
    }

    public void setMaxProgressDiff(float value) {
        maxProgressDiff = value;
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
        }
        invalidate();
    }

    /** Loads a strip of frames of the video in the background. */
    public void setVideoPath(Uri uri) {
        clearFrames();
        leftProgress = 0f;
        rightProgress = Math.min(1f, maxProgressDiff);
        Context context = getContext().getApplicationContext();
        Thread loader = new Thread(() -> {
            List<Bitmap> loaded = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationUs = durationText == null ? 0 : Long.parseLong(durationText) * 1000;
                for (int i = 0; i < FRAME_COUNT && !Thread.currentThread().isInterrupted(); i++) {
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        loaded.add(frame);
                    }
                }
            } catch (RuntimeException e) {
                // no frames: the strip stays empty
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
            post(() -> {
                frames.addAll(loaded);
                invalidate();
            });
        }, "timeline-frames");
        frameLoader = loader;
        loader.start();
    }

    public void setVideoPath(String path) {
        setVideoPath(Uri.fromFile(new java.io.File(path)));
    }

    public void clearFrames() {
        if (frameLoader != null) {
            frameLoader.interrupt();
            frameLoader = null;
        }
        frames.clear();
        invalidate();
    }

    public void destroy() {
        clearFrames();
    }

    private float handleWidth() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float handle = handleWidth();
        float width = getWidth() - 2 * handle;
        int height = getHeight();
        if (!frames.isEmpty() && width > 0) {
            float frameWidth = width / frames.size();
            for (int i = 0; i < frames.size(); i++) {
                Bitmap frame = frames.get(i);
                RectF dst = new RectF(handle + i * frameWidth, 0, handle + (i + 1) * frameWidth, height);
                canvas.drawBitmap(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()), dst, null);
            }
        }
        float left = handle + width * leftProgress;
        float right = handle + width * rightProgress;
        canvas.drawRect(handle, 0, left, height, dimPaint);
        canvas.drawRect(right, 0, handle + width, height, dimPaint);
        canvas.drawRect(left - handle, 0, left, height, paint);
        canvas.drawRect(right, 0, right + handle, height, paint);
        float line = handle + width * (leftProgress + (rightProgress - leftProgress) * progress);
        canvas.drawRect(line - 2, 0, line + 2, height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float handle = handleWidth();
        float width = getWidth() - 2 * handle;
        if (width <= 0) {
            return false;
        }
        float x = event.getX();
        float value = Math.max(0f, Math.min(1f, (x - handle) / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float left = handle + width * leftProgress;
                float right = handle + width * rightProgress;
                float slop = handle * 2;
                if (Math.abs(x - left) <= slop) {
                    dragging = 1;
                } else if (Math.abs(x - right) <= slop) {
                    dragging = 2;
                } else {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (delegate != null) {
                    delegate.didStartDragging();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    float min = rightProgress - maxProgressDiff;
                    float max = rightProgress - minProgressDiff;
                    leftProgress = Math.max(Math.max(0f, min), Math.min(value, max));
                    if (delegate != null) {
                        delegate.onLeftProgressChanged(leftProgress);
                    }
                    invalidate();
                    return true;
                } else if (dragging == 2) {
                    float min = leftProgress + minProgressDiff;
                    float max = leftProgress + maxProgressDiff;
                    rightProgress = Math.min(Math.min(1f, max), Math.max(value, min));
                    if (delegate != null) {
                        delegate.onRightProgressChanged(rightProgress);
                    }
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    dragging = 0;
                    if (delegate != null) {
                        delegate.didStopDragging();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
