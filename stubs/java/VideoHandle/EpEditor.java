// Stand-in for the FFmpeg command wrapper (EpMedia's VideoHandle package; its native ffmpeg is
// not served). EpEditor.execCmd: there is no ffmpeg on this machine, so a command is not run: the
// listener is told onFailure from a worker thread, as a failed run would be, and the callers keep
// their non-converted path.
package VideoHandle;

public class EpEditor {
    private EpEditor() {
    }

    /** Runs "ffmpeg " + cmd; duration (µs of media) scales progress. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        run(listener);
    }

    /** Runs a command given as arguments (the first one being "ffmpeg"). */
    public static void execCmd(CmdList cmd, long duration, OnEditorListener listener) {
        run(listener);
    }

    private static void run(OnEditorListener listener) {
        new Thread(() -> {
            android.util.Log.w("EpEditor", "ffmpeg is not available; command not run");
            if (listener != null) {
                listener.onFailure();
            }
        }, "ffmpeg-cmd").start();
    }
}
