/*
 * Static holders for brush state. The brushes array and both lists start empty, while
 * defaultBrushIds holds twelve Brush style resource ids, each usable as the style argument to
 * Brush.create.
 */
package brush;

import java.util.ArrayList;

import res.BrushResIds;

public final class BrushRegistry {
    public static Brush[] brushes = new Brush[0];
    public static final int[] defaultBrushIds = {BrushResIds.Brush_Bamboo1, BrushResIds.Brush_Bamboo2, BrushResIds.Brush_AirBrush, BrushResIds.Brush_Pen, BrushResIds.Brush_HardPencil, BrushResIds.Brush_Calligraphy, BrushResIds.Brush_SoftPencil, BrushResIds.Brush_InkPen, BrushResIds.Brush_BallpointPen, BrushResIds.Brush_Oil, BrushResIds.Brush_FeltPen, BrushResIds.Brush_InkSpot};
    public static final BrushRegistry instance = new BrushRegistry();
    public static ArrayList<Brush> loadedBrushes = new ArrayList<>();
    public static ArrayList<Brush> brushList = new ArrayList<>();

    static {
        new ArrayList<Brush>();
    }
}
