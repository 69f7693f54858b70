/*
 * Holds mutable static fields that live as long as the process; the private constructor only stops
 * instances from being made.
 */
package app.res;

/**
 * Static settings that the screens hand to the gallery picker before starting it: whether the
 * pick is a video (its callers name this isVideo, isPickVideo or isVideoMode; the corrupted-item
 * dialog words itself by it), whether the picked image skips cropping, the subscription state
 * seen by the picker, and the picker's launch state.
 */
public final class ConfigFlags {
    /**
     * The three video flags are separate fields, so setting one leaves the other two unchanged.
     * The boxed Boolean fields start at FALSE and the primitive ones at false.
     */
    public static Boolean isVideo = Boolean.FALSE;
    public static Boolean isPickVideo = Boolean.FALSE;
    public static Boolean isVideoMode = Boolean.FALSE;
    /** One-shot: the next picked image is returned without cropping. */
    public static Boolean skipCrop = Boolean.FALSE;
    public static boolean isSubscribed;
    public static boolean premium;
    public static boolean pickerMode;
    public static boolean isLegacyStorage;
    public static boolean isFlag;
    public static Boolean enabled = Boolean.FALSE;
    public static boolean imagePickerEnabled;
    public static Boolean imagePickerLaunched = Boolean.FALSE;
    public static Object imagePickerFolder;

    private ConfigFlags() {
    }
}
