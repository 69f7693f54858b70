/*
 * Style resource ids, one for each brush, taken from the app's R. Passing one of them with
 * BrushAttrs.Brush to obtainStyledAttributes yields that brush's attribute values. The ids are
 * resource references, not indexes. Adding a brush means adding its style resource and a field
 * here.
 */
package res;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Style resources of the paint brushes (each style sets the Brush attributes of one brush).
 */
public final class BrushResIds {
    public static final int Brush_Bamboo1 = R.style.Brush_Bamboo1;
    public static final int Brush_Bamboo2 = R.style.Brush_Bamboo2;
    public static final int Brush_AirBrush = R.style.Brush_AirBrush;
    public static final int Brush_Pen = R.style.Brush_Pen;
    public static final int Brush_HardPencil = R.style.Brush_HardPencil;
    public static final int Brush_Calligraphy = R.style.Brush_Calligraphy;
    public static final int Brush_SoftPencil = R.style.Brush_SoftPencil;
    public static final int Brush_InkPen = R.style.Brush_InkPen;
    public static final int Brush_BallpointPen = R.style.Brush_BallpointPen;
    public static final int Brush_Oil = R.style.Brush_Oil;
    public static final int Brush_FeltPen = R.style.Brush_FeltPen;
    public static final int Brush_InkSpot = R.style.Brush_InkSpot;
    public static final int Brush_HardEraser = R.style.Brush_HardEraser;

    /**
     * Private constructor: the class only holds constants.
     */
    private BrushResIds() {
    }
}
