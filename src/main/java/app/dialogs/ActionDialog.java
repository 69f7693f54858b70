/*
 * Holds only the Listener type; the private constructor means no ActionDialog object is ever made.
 */
package app.dialogs;

/**
 * Action dialog of the viewer screen. Its listener declares no methods of its own: an implementer
 * (app.callbacks5.ActivityDialogCallback) only holds the activity and the dialog.
 */
public final class ActionDialog {
    private ActionDialog() {
    }

    public interface Listener {
    }
}
