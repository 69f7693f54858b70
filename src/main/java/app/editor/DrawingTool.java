/*
 * Six drawing modes, from brush and eraser to gradient color.
 */
package app.editor;

public enum DrawingTool {
   BRUSH,
   GRADIENT,
   GALLERY,
   ERASER,
   TEXTBRUSH,
   GRADIENT_COLOR
}
