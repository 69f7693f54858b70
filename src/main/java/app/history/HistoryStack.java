/*
 * Two static lists shared by every caller in the process. hasUndo and hasRedo only test whether a
 * list is empty, and clear empties both lists in one call.
 */
package app.history;

import java.util.ArrayList;

/**
 * Drawing history of the paint screen. Every finished stroke is pushed on actions; undo moves the
 * newest entry to undoneActions and redo moves it back. A new stroke clears undoneActions.
 */
public final class HistoryStack {
    public static final ArrayList<Object> actions = new ArrayList<>();
    public static final ArrayList<Object> undoneActions = new ArrayList<>();

    private HistoryStack() {
    }

    public static boolean hasUndo() {
        return !actions.isEmpty();
    }

    public static boolean hasRedo() {
        return !undoneActions.isEmpty();
    }

    /**
     * Both lists are emptied together, so after this call neither undo nor redo is available.
     */
    public static void clear() {
        actions.clear();
        undoneActions.clear();
    }
}
