// Stand-in for the Trinity video editor's render listener (native engine, not served by the
// registry; the app's fork reports playback, not GL frames). Every method has an empty default,
// so a listener implements only what it uses.
package com.trinity.listener;

public interface OnRenderListener {
    /** Playback position and total length in ms; finished is true on the last report. */
    default void onProgress(long time, long totalTime, boolean finished) {
    }

    /** Playback reached the end of the timeline. */
    default void complete() {
    }

    /** Playback was paused. */
    default void pause() {
    }
}
