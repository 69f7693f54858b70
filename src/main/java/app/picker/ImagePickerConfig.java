/*
 * Adds nothing to ThemeSettings; its constructor only calls super, so it fits anywhere a
 * ThemeSettings is expected.
 */
package app.picker;

import media.model.ThemeSettings;

/**
 * Picker settings as the image-pick buttons build them; the same parcel the picker reads under
 * "ImagePickerConfig" (it is unparcelled as ThemeSettings).
 */
public final class ImagePickerConfig extends ThemeSettings {
    public ImagePickerConfig() {
        super();
    }
}
