/*
 * Plain static fields shared by every screen of the process, with no synchronisation; they keep
 * their values until reassigned. outputPath starts empty and the ints start at zero.
 */
package state;

/**
 * Process-wide values handed between screens and their results: the export's output file, the
 * chosen shape and list positions.
 */
public final class ActivityResultHolder {
    /** Path of the last exported video or image. */
    public static String outputPath = "";
    /** Index of the shape chosen for the crop. */
    public static int shapePosition;
    /** Index of the shape selected in the shape list. */
    public static int selectedIndex;
    /** Position of the item last clicked in a list. */
    public static int selectedPosition;
    /** Result code of the shape screen. */
    public static int shapeOk;

    private ActivityResultHolder() {
    }
}
