/*
 * One static field shared by every list that uses it; INSTANCE carries no state of its own.
 */
package app.selection;

/**
 * Position of the selected row in the single-choice lists (gallery picker images, colours,
 * items); -1 while nothing is selected.
 */
public final class SelectionState {
    public static final SelectionState INSTANCE = new SelectionState();
    public static int selectedPosition = -1;

    private SelectionState() {
    }
}
