/*
 * Holds the settings of one drawing brush, read from a style resource through the Brush styleable.
 * BrushFactory.create, also reached through the static create, obtains the styled attributes for a
 * style id and passes them to readAttributes. That method fills every instance field except index
 * from the array, falling back to zero, false, null or an empty mask list when an attribute is
 * missing. Instances are Serializable, so the mask resource ids and the name are serialized with
 * the other fields.
 */
package brush;

import android.content.Context;
import android.content.res.TypedArray;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import res.BrushAttrs;
import app.util.StringBuilders;

public final class Brush implements Serializable {
    /**
     * This is the shared factory that the static create delegates to.
     */
    public static final Brush.BrushFactory FACTORY = new Brush.BrushFactory();
    public float angle;
    public float angleJitter;
    public int autoStrokeCount;
    public float colorPatchAlpha;
    public int coloringType;
    public int defaultColor;
    public int icon;
    public int index;
    public boolean isEraser;
    public boolean isPremium;
    public float jitterBrightness;
    public float jitterHue;
    public float jitterSaturation;
    public float lineEndAlphaScale;
    public float lineEndSizeScale;
    public float lineEndSpeedLength;
    /**
     * These are the drawable resource ids for the brush's mask images, in slot order. The field is
     * never null, since the constructor starts it empty and readAttributes replaces it with an
     * array sized to the set ids.
     */
    public int[] maskImageIds;
    public float maxSize;
    public float minSize;
    public String name;
    public float size;
    public float smudgingPatchAlpha;
    public float spacing;
    public float spread;
    public float textureDepth;
    public boolean traceMode;
    public boolean useDeviceAngle;
    public boolean useFirstJitter;
    public boolean useFlowingAngle;
    public boolean useSingleLayerStroke;
    public boolean useSmudging;

    /**
     * These are the attribute indices of the ten mask image slots. readAttributes checks them in
     * this order, and its bound of 10 matches the length of this array.
     */
    public static int[] maskImageArray = {BrushAttrs.Brush_maskImageArray0, BrushAttrs.Brush_maskImageArray1, BrushAttrs.Brush_maskImageArray2, BrushAttrs.Brush_maskImageArray3, BrushAttrs.Brush_maskImageArray4, BrushAttrs.Brush_maskImageArray5, BrushAttrs.Brush_maskImageArray6, BrushAttrs.Brush_maskImageArray7, BrushAttrs.Brush_maskImageArray8, BrushAttrs.Brush_maskImageArray9};

    /**
     * Copies the values from a TypedArray obtained for the Brush styleable into brush, overwriting
     * its fields. The BrushAttrs indices used here assume the array came from BrushAttrs.Brush.
     */
    public static final void readAttributes(Brush brush, TypedArray array) {
        brush.angle = array.getFloat(BrushAttrs.Brush_angle, 0.0f);
        brush.angleJitter = array.getFloat(BrushAttrs.Brush_angleJitter, 0.0f);
        brush.autoStrokeCount = array.getInt(BrushAttrs.Brush_autoStrokeCount, 0);
        array.getFloat(BrushAttrs.Brush_autoStrokeDistribution, 0.0f);
        array.getFloat(BrushAttrs.Brush_autoStrokeJointPitch, 0.0f);
        array.getInt(BrushAttrs.Brush_autoStrokeLength, 1);
        array.getFloat(BrushAttrs.Brush_autoStrokeStraight, 0.0f);
        brush.colorPatchAlpha = array.getFloat(BrushAttrs.Brush_colorPatchAlpha, 0.0f);
        brush.coloringType = array.getInt(BrushAttrs.Brush_coloringType, 0);
        brush.icon = array.getResourceId(BrushAttrs.Brush_icon, 0);
        brush.isEraser = array.getBoolean(BrushAttrs.Brush_isEraser, false);
        brush.isPremium = array.getBoolean(BrushAttrs.Brush_isPremium, false);
        brush.jitterBrightness = array.getFloat(BrushAttrs.Brush_jitterBrightness, 0.0f);
        brush.jitterHue = array.getFloat(BrushAttrs.Brush_jitterHue, 0.0f);
        brush.jitterSaturation = array.getFloat(BrushAttrs.Brush_jitterSaturation, 0.0f);
        brush.lineEndAlphaScale = array.getFloat(BrushAttrs.Brush_lineEndAlphaScale, 0.0f);
        array.getInt(BrushAttrs.Brush_lineEndFadeLength, 0);
        brush.lineEndSizeScale = array.getFloat(BrushAttrs.Brush_lineEndSizeScale, 0.0f);
        brush.lineEndSpeedLength = array.getFloat(BrushAttrs.Brush_lineEndSpeedLength, 0.0f);
        array.getInt(BrushAttrs.Brush_lineTaperFadeLength, 0);
        array.getInt(BrushAttrs.Brush_lineTaperStartLength, 0);
        // Count the leading mask image attributes that are set
        int count = 0;
        // The loop stops at the first empty slot. With slots 0 and 1 set, slot 2 empty and slot 3
        // set, count is 2 and slot 3 is ignored.
        while (count < 10 && array.getResourceId(maskImageArray[count], 0) != 0) {
            count++;
        }
        // A second pass copies the counted ids. A brush with no masks gets an empty array, not
        // null.
        brush.maskImageIds = new int[count];
        int index = 0;
        while (index < brush.maskImageIds.length) {
            brush.maskImageIds[index] = array.getResourceId(maskImageArray[index], 0);
            index++;
        }
        // getDimension converts the dimension to pixels using the display metrics, so these sizes
        // depend on screen density.
        brush.maxSize = array.getDimension(BrushAttrs.Brush_maxSize, 0.0f);
        brush.minSize = array.getDimension(BrushAttrs.Brush_minSize, 0.0f);
        // This is null when the style does not define a name.
        brush.name = array.getString(BrushAttrs.Brush_name);
        array.getResourceId(BrushAttrs.Brush_preview, 0);
        brush.size = array.getDimension(BrushAttrs.Brush_size, 0.0f);
        brush.smudgingPatchAlpha = array.getFloat(BrushAttrs.Brush_smudgingPatchAlpha, 0.0f);
        brush.spacing = array.getFloat(BrushAttrs.Brush_spacing, 0.0f);
        brush.spread = array.getFloat(BrushAttrs.Brush_spread, 0.0f);
        brush.textureDepth = array.getFloat(BrushAttrs.Brush_textureDepth, 0.0f);
        brush.traceMode = array.getBoolean(BrushAttrs.Brush_traceMode, false);
        brush.useDeviceAngle = array.getBoolean(BrushAttrs.Brush_useDeviceAngle, false);
        brush.useFirstJitter = array.getBoolean(BrushAttrs.Brush_useFirstJitter, false);
        brush.useFlowingAngle = array.getBoolean(BrushAttrs.Brush_useFlowingAngle, false);
        brush.useSmudging = array.getBoolean(BrushAttrs.Brush_useSmudging, false);
        brush.useSingleLayerStroke = array.getBoolean(BrushAttrs.Brush_useSingleLayerStroke, false);
        brush.defaultColor = array.getColor(BrushAttrs.Brush_defaultColor, 0);
    }

    public static final class BrushFactory {
        public final Brush create(Context context, int style) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The style id selects which style's values fill the array. Attributes absent from
            // that style take the defaults given in readAttributes.
            TypedArray array = context.obtainStyledAttributes(style, BrushAttrs.Brush);
            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…(style,R.styleable.Brush)");
            Brush brush = new Brush();
            // index is not read from the style, so every brush built here starts at 0.
            brush.index = 0;
            Brush.readAttributes(brush, array);
            return brush;
        }
    }

    /** Builds a brush from the given style resource (see BrushFactory.create). */
    public static Brush create(Context context, int style) {
        return FACTORY.create(context, style);
    }

    public Brush() {
        // The mask list starts empty so that toString and other length checks work before
        // readAttributes runs.
        int[] emptyIds = new int[0];
        this.maskImageIds = emptyIds;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder append = StringBuilders.createBuilder("Brush ").append(this.angle).append(", ").append(this.angleJitter).append(", ").append(this.autoStrokeCount).append(", ").append(this.name).append(", ").append(this.isEraser).append(", ").append(this.maskImageIds.length).append(", ");
        // With no ids it prints nothing, and with one id it prints that id. Otherwise it prints
        // the first two ids separated by a slash.
        if (this.maskImageIds.length == 0) {
            obj = "";
        } else if (this.maskImageIds.length == 1) {
            obj = Integer.valueOf(this.maskImageIds[0]);
        } else {
            obj = this.maskImageIds[0] + "/" + this.maskImageIds[1];
        }
        return append.append(obj).toString();
    }

    public final float getRelativeSize() {
        // This is the position of size between minSize and maxSize: min 2, max 10 and size 6 give
        // 0.5. Because this is float division, equal minSize and maxSize give NaN or infinity
        // rather than an exception.
        return (this.size - this.minSize) / (this.maxSize - this.minSize);
    }
}
