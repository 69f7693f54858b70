/*
 * Re-exports the Brush styleable array and its attribute indexes from the app's generated R, so
 * brush code can read a brush style through obtainStyledAttributes. The array is the list of
 * attributes to request. Each index is the position of one attribute in the TypedArray that comes
 * back, not a resource id. Pairing an index with any other styleable array reads a different
 * attribute.
 */
package res;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * The Brush styleable (attrs of the paint brushes' styles) and the index of each attribute in it.
 */
public final class BrushAttrs {
    /**
     * Pass this as the attrs argument of obtainStyledAttributes together with one of the
     * BrushResIds styles. The TypedArray it returns is read with the constants below, for example
     * getFloat(Brush_size, fallback). Recycle the TypedArray after reading it.
     */
    public static final int[] Brush = R.styleable.Brush;
    /**
     * Each constant is a slot inside Brush, so its value only has meaning for a TypedArray
     * obtained with Brush. An attribute the style does not set returns the fallback given to the
     * getter.
     */
    public static final int Brush_angle = R.styleable.Brush_angle;
    public static final int Brush_angleJitter = R.styleable.Brush_angleJitter;
    public static final int Brush_autoStrokeCount = R.styleable.Brush_autoStrokeCount;
    public static final int Brush_autoStrokeDistribution = R.styleable.Brush_autoStrokeDistribution;
    public static final int Brush_autoStrokeJointPitch = R.styleable.Brush_autoStrokeJointPitch;
    public static final int Brush_autoStrokeLength = R.styleable.Brush_autoStrokeLength;
    public static final int Brush_autoStrokeStraight = R.styleable.Brush_autoStrokeStraight;
    public static final int Brush_colorPatchAlpha = R.styleable.Brush_colorPatchAlpha;
    public static final int Brush_coloringType = R.styleable.Brush_coloringType;
    public static final int Brush_defaultColor = R.styleable.Brush_defaultColor;
    public static final int Brush_icon = R.styleable.Brush_icon;
    public static final int Brush_isEraser = R.styleable.Brush_isEraser;
    public static final int Brush_isPremium = R.styleable.Brush_isPremium;
    public static final int Brush_jitterBrightness = R.styleable.Brush_jitterBrightness;
    public static final int Brush_jitterHue = R.styleable.Brush_jitterHue;
    public static final int Brush_jitterSaturation = R.styleable.Brush_jitterSaturation;
    public static final int Brush_lineEndAlphaScale = R.styleable.Brush_lineEndAlphaScale;
    public static final int Brush_lineEndFadeLength = R.styleable.Brush_lineEndFadeLength;
    public static final int Brush_lineEndSizeScale = R.styleable.Brush_lineEndSizeScale;
    public static final int Brush_lineEndSpeedLength = R.styleable.Brush_lineEndSpeedLength;
    public static final int Brush_lineTaperFadeLength = R.styleable.Brush_lineTaperFadeLength;
    public static final int Brush_lineTaperStartLength = R.styleable.Brush_lineTaperStartLength;
    /**
     * Ten separate indexes, one for each mask-image attribute from 0 to 9. They are read one slot
     * at a time, not as a single array attribute.
     */
    public static final int Brush_maskImageArray0 = R.styleable.Brush_maskImageArray0;
    public static final int Brush_maskImageArray1 = R.styleable.Brush_maskImageArray1;
    public static final int Brush_maskImageArray2 = R.styleable.Brush_maskImageArray2;
    public static final int Brush_maskImageArray3 = R.styleable.Brush_maskImageArray3;
    public static final int Brush_maskImageArray4 = R.styleable.Brush_maskImageArray4;
    public static final int Brush_maskImageArray5 = R.styleable.Brush_maskImageArray5;
    public static final int Brush_maskImageArray6 = R.styleable.Brush_maskImageArray6;
    public static final int Brush_maskImageArray7 = R.styleable.Brush_maskImageArray7;
    public static final int Brush_maskImageArray8 = R.styleable.Brush_maskImageArray8;
    public static final int Brush_maskImageArray9 = R.styleable.Brush_maskImageArray9;
    public static final int Brush_maxSize = R.styleable.Brush_maxSize;
    public static final int Brush_minSize = R.styleable.Brush_minSize;
    public static final int Brush_name = R.styleable.Brush_name;
    public static final int Brush_preview = R.styleable.Brush_preview;
    public static final int Brush_size = R.styleable.Brush_size;
    public static final int Brush_smudgingPatchAlpha = R.styleable.Brush_smudgingPatchAlpha;
    public static final int Brush_spacing = R.styleable.Brush_spacing;
    public static final int Brush_spread = R.styleable.Brush_spread;
    public static final int Brush_textureDepth = R.styleable.Brush_textureDepth;
    public static final int Brush_traceMode = R.styleable.Brush_traceMode;
    public static final int Brush_useDeviceAngle = R.styleable.Brush_useDeviceAngle;
    public static final int Brush_useFirstJitter = R.styleable.Brush_useFirstJitter;
    public static final int Brush_useFlowingAngle = R.styleable.Brush_useFlowingAngle;
    public static final int Brush_useSingleLayerStroke = R.styleable.Brush_useSingleLayerStroke;
    public static final int Brush_useSmudging = R.styleable.Brush_useSmudging;

    /**
     * Private constructor, so only the static fields are used and no instance is made.
     */
    private BrushAttrs() {
    }
}
