// Stand-in for the Trinity video editor (com.trinity.editor, native, not served by the registry).
// TrinityVideoEditor: what the app's fork of the editor offers: a timeline of clips with a
// background colour, JSON-configured stickers and actions, playback control and listeners.
package com.trinity.editor;

import android.view.SurfaceView;

import com.trinity.listener.OnRenderListener;
import com.trinity.listener.OnVideoOperationListener;

public interface TrinityVideoEditor {
    void setSurfaceView(SurfaceView surfaceView);

    void setFrameSize(int width, int height);

    void setBackgroundColor(int clipIndex, int red, int green, int blue, int alpha);

    int insertClip(MediaClip clip);

    int replaceClip(int index, MediaClip clip);

    long getVideoDuration();

    long getCurrentPosition();

    int getRenderImageCount();

    int addSticker(String config);

    void updateSticker(int startTime, int endTime, int id);

    void updateStickerConfig(String config, int id);

    void deleteSticker(int id);

    void releaseSticker();

    void deleteAction(int actionId);

    void setOnRenderListener(OnRenderListener listener);

    void setVideoOperationListener(OnVideoOperationListener listener);

    int play(boolean repeat);

    void seek(int time);

    void requestRender();

    void pause();

    void resume();

    void stop();

    void destroy();

    int getState();
}
