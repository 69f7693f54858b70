/*
 * Three choices: gallery only, camera only, or both offered.
 */
package media.model;

/** Where the picker takes pictures from. */
public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
