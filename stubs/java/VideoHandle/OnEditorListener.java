// Stand-in for the FFmpeg command wrapper (EpMedia's VideoHandle package, not served).
// OnEditorListener: told the progress (0..1) and the end of an ffmpeg run; called from the
// worker thread, so callers hop to the main thread themselves.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
