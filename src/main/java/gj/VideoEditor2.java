/*
 * Declares the operations of a video editor that renders into a SurfaceView. Clips are inserted or
 * replaced by index. Stickers are added from a config string, which returns an int id; that id is
 * then used to update, re-time or delete them. Playback is driven by play, pause, resume, seek and
 * stop. Separate listeners receive render events and video-operation events.
 */
package gj;

import android.view.SurfaceView;

import com.trinity.editor.MediaClip;

import com.trinity.listener.OnVideoOperationListener;

import com.trinity.listener.OnRenderListener;

public interface VideoEditor2 {

    void setBackgroundColor(int clipIndex, int red, int green, int blue, int alpha);

    void deleteAction(int actionId);

    long getVideoDuration();

    int addSticker(String config);

    void deleteSticker(int id);

    void updateStickerConfig(String value, int id);

    void releaseSticker();

    void setVideoOperationListener(OnVideoOperationListener video_listener);

    void updateSticker(int id, int startTime, int endTime);

    void setSurfaceView(SurfaceView surfaceView);

    int getRenderImageCount();

    void setFrameSize(int surface_width, int surface_height);

    int play(boolean is_stop);

    void setOnRenderListener(OnRenderListener listener);

    void seek(int milliseconds);

    void requestRender();

    void pause();

    void resume();

    void stop();

    void destroy();

    int insertClip(MediaClip clip);

    int replaceClip(int index, MediaClip clip);
}
