// Stand-in for the Trinity video editor (com.trinity.editor, native, not served by the registry).
// VideoEditor: no renderer or decoder is rebuilt. It keeps the timeline (clips, background
// colours, stickers with their JSON config and time span, actions) in lists, and play / pause /
// resume / seek / stop drive a playback clock on the main looper that reports the position to
// the render listener (30 frames a second) until the timeline's end. The last timeline is kept
// for TrinityVideoExport.
package com.trinity.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.trinity.listener.OnRenderListener;
import com.trinity.listener.OnVideoOperationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoEditor implements TrinityVideoEditor {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_COMPLETE = 4;

    private static final long FRAME_MS = 33;

    /** Timeline of the editor that played last; read by TrinityVideoExport. */
    static volatile List<MediaClip> sLastClips = Collections.emptyList();

    /** One sticker: its JSON config and when it shows. */
    public static final class StickerEntry {
        public String config;
        public int startTime;
        public int endTime;

        StickerEntry(String config) {
            this.config = config;
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediaClip> clips = new ArrayList<>();
    private final Map<Integer, int[]> backgroundColors = new LinkedHashMap<>();
    private final Map<Integer, StickerEntry> stickers = new LinkedHashMap<>();
    private int nextStickerId = 1;
    private SurfaceView surfaceView;
    private int frameWidth;
    private int frameHeight;
    private OnRenderListener renderListener;
    private OnVideoOperationListener operationListener;

    private volatile int state = STATE_IDLE;
    private boolean repeat;
    private long positionMs;
    private long clockStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING) {
                return;
            }
            long duration = getVideoDuration();
            positionMs = SystemClock.uptimeMillis() - clockStart;
            boolean finished = positionMs >= duration;
            if (finished) {
                positionMs = duration;
            }
            OnRenderListener listener = renderListener;
            if (listener != null) {
                listener.onProgress(positionMs, duration, finished);
            }
            if (!finished) {
                handler.postDelayed(this, FRAME_MS);
            } else if (repeat && duration > 0) {
                positionMs = 0;
                clockStart = SystemClock.uptimeMillis();
                handler.postDelayed(this, FRAME_MS);
            } else {
                state = STATE_COMPLETE;
                if (listener != null) {
                    listener.complete();
                }
            }
        }
    };

    public VideoEditor(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    public void setBackgroundColor(int clipIndex, int red, int green, int blue, int alpha) {
        backgroundColors.put(clipIndex, new int[] {red, green, blue, alpha});
    }

    /** Background colour of a clip as {red, green, blue, alpha}, or null if none was set. */
    public int[] getBackgroundColor(int clipIndex) {
        return backgroundColors.get(clipIndex);
    }

    @Override
    public synchronized int insertClip(MediaClip clip) {
        clips.add(clip);
        sLastClips = new ArrayList<>(clips);
        OnVideoOperationListener listener = operationListener;
        if (listener != null && clips.size() == 1) {
            handler.post(listener::onReady);
        }
        return 0;
    }

    @Override
    public synchronized int replaceClip(int index, MediaClip clip) {
        if (index < 0 || index >= clips.size()) {
            return -1;
        }
        clips.set(index, clip);
        sLastClips = new ArrayList<>(clips);
        return 0;
    }

    public synchronized int getClipsCount() {
        return clips.size();
    }

    public synchronized MediaClip getClip(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }

    @Override
    public synchronized long getVideoDuration() {
        long total = 0;
        for (MediaClip clip : clips) {
            total += clip.getDuration();
        }
        return total;
    }

    @Override
    public long getCurrentPosition() {
        if (state == STATE_PLAYING) {
            return Math.min(SystemClock.uptimeMillis() - clockStart, getVideoDuration());
        }
        return positionMs;
    }

    /** Frames rendered so far at 30 frames a second. */
    @Override
    public int getRenderImageCount() {
        return (int) (getCurrentPosition() * 30 / 1000);
    }

    @Override
    public synchronized int addSticker(String config) {
        int id = nextStickerId++;
        stickers.put(id, new StickerEntry(config));
        return id;
    }

    @Override
    public synchronized void updateSticker(int startTime, int endTime, int id) {
        StickerEntry entry = stickers.get(id);
        if (entry != null) {
            entry.startTime = startTime;
            entry.endTime = endTime;
        }
    }

    @Override
    public synchronized void updateStickerConfig(String config, int id) {
        StickerEntry entry = stickers.get(id);
        if (entry != null) {
            entry.config = config;
        }
    }

    @Override
    public synchronized void deleteSticker(int id) {
        stickers.remove(id);
    }

    @Override
    public synchronized void releaseSticker() {
        stickers.clear();
    }

    public synchronized Map<Integer, StickerEntry> getStickers() {
        return new LinkedHashMap<>(stickers);
    }

    @Override
    public void deleteAction(int actionId) {
        // no effects are kept
    }

    @Override
    public void setOnRenderListener(OnRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setVideoOperationListener(OnVideoOperationListener listener) {
        operationListener = listener;
    }

    /** Starts playback from the current position; returns 0, or -1 with no clips. */
    @Override
    public int play(boolean repeat) {
        if (getClipsCount() == 0) {
            return -1;
        }
        this.repeat = repeat;
        if (state == STATE_COMPLETE || state == STATE_STOPPED) {
            positionMs = 0;
        }
        startClock();
        return 0;
    }

    private void startClock() {
        handler.removeCallbacks(tick);
        clockStart = SystemClock.uptimeMillis() - positionMs;
        state = STATE_PLAYING;
        handler.post(tick);
    }

    @Override
    public void seek(int time) {
        positionMs = Math.max(0, Math.min(time, getVideoDuration()));
        if (state == STATE_PLAYING) {
            clockStart = SystemClock.uptimeMillis() - positionMs;
        }
    }

    @Override
    public void requestRender() {
        // nothing is drawn
    }

    @Override
    public void pause() {
        if (state != STATE_PLAYING) {
            return;
        }
        positionMs = getCurrentPosition();
        handler.removeCallbacks(tick);
        state = STATE_PAUSED;
        OnRenderListener listener = renderListener;
        if (listener != null) {
            listener.pause();
        }
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSED && getClipsCount() > 0) {
            startClock();
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(tick);
        boolean wasActive = state == STATE_PLAYING || state == STATE_PAUSED;
        state = STATE_STOPPED;
        positionMs = 0;
        OnVideoOperationListener listener = operationListener;
        if (wasActive && listener != null) {
            listener.onStopped();
        }
    }

    @Override
    public void destroy() {
        handler.removeCallbacks(tick);
        state = STATE_IDLE;
        synchronized (this) {
            stickers.clear();
        }
        surfaceView = null;
    }

    @Override
    public int getState() {
        return state;
    }
}
