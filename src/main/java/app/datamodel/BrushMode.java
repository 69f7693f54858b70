/*
 * Names the three things a touch on the paint canvas can do.
 */
package app.datamodel;

/**
 * What a touch on the paint canvas does: draw with the brush, write the text brush along the
 * finger's path, or erase.
 */
public enum BrushMode {
    BRUSH,
    TEXT,
    ERASE
}
