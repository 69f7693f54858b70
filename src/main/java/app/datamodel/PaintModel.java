/*
 * Observable holder of the current drawing settings: the active mode; a brush with colour, size
 * and opacity; text with colour, size, opacity, font, font name and content; an eraser brush with
 * size and opacity; and an optional background picture. The constructor takes the two brushes and
 * fills every other setting with fixed starting values. Equals, hashCode and toString cover every
 * field except backgroundImage, so models that differ only in their background compare equal.
 */
package app.datamodel;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;

import brush.Brush;

import app.util.StringBuilders;

public final class PaintModel extends BaseObservable {
    public float currentBrushOpacity;
    public int currentBrushColor;
    public int currentTextColor;
    public float currentTextOpacity;
    public BrushMode currentMode;
    public Typeface currentFont;
    public float currentBrushSize;
    public String currentText;
    public Brush currentBrush;
    public float currentTextSize;
    public float eraserSize;
    public String currentFontName;
    public float eraserOpacity;
    public Brush eraserBrush;
    /** A picture to draw the painting on; null for a plain background. */
    public Bitmap backgroundImage;

    /**
     * Neither brush is null-checked, yet hashCode calls hashCode on both directly, so both must be
     * non-null before the model is hashed.
     */
    public PaintModel(Brush currentBrush, Brush eraserBrush) {
        Typeface tface = Typeface.DEFAULT;
        // Intrinsics throws if Typeface.DEFAULT is null, so the model is never built with a null
        // font.
        Intrinsics.checkNotNullExpressionValue(tface, "DEFAULT");
        this.currentMode = BrushMode.BRUSH;
        this.currentBrush = currentBrush;
        this.currentBrushColor = -16777216;
        this.currentBrushSize = 0.5f;
        this.currentBrushOpacity = 1.0f;
        this.currentTextColor = -16777216;
        this.currentTextSize = 100.0f;
        this.currentTextOpacity = 1.0f;
        this.currentFont = tface;
        this.currentFontName = "DEFAULT";
        this.currentText = "Hello";
        this.eraserBrush = eraserBrush;
        this.eraserSize = 80.0f;
        this.eraserOpacity = 1.0f;
    }

    @Override
    public final int hashCode() {
        // Folds the fourteen compared fields in the same order as equals, multiplying the running
        // total by 31 between fields. Float.hashCode works from the float's bit pattern, which
        // keeps it in step with Float.compare in equals. For a brush hash of 7 and a colour of 5,
        // brushColorHash is (7*31+5)*31 = 6882.
        int brushColorHash = ((this.currentBrush.hashCode() * 31) + this.currentBrushColor) * 31;
        int brushSizeHash = (Float.hashCode(this.currentBrushSize) + brushColorHash) * 31;
        int textColorHash = ((Float.hashCode(this.currentBrushOpacity) + brushSizeHash) * 31 + this.currentTextColor) * 31;
        int textSizeHash = (Float.hashCode(this.currentTextSize) + textColorHash) * 31;
        int textOpacityHash = (Float.hashCode(this.currentTextOpacity) + textSizeHash) * 31;
        int fontHash = (this.currentFont.hashCode() + textOpacityHash) * 31;
        int fontNameHash = (this.currentFontName.hashCode() + fontHash) * 31;
        int textHash = (this.currentText.hashCode() + fontNameHash) * 31;
        int eraserBrushHash = (this.eraserBrush.hashCode() + textHash) * 31;
        int eraserSizeHash = (Float.hashCode(this.eraserSize) + eraserBrushHash) * 31;
        int eraserOpacityHash = (Float.hashCode(this.eraserOpacity) + eraserSizeHash) * 31;
        // The enum hash of currentMode is identity-based, so the final value is not stable across
        // runs.
        return this.currentMode.hashCode() + eraserOpacityHash;
    }

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("PaintModel(currentBrush=").append(this.currentBrush).append(", currentBrushColor=").append(this.currentBrushColor).append(", currentBrushSize=").append(this.currentBrushSize).append(", currentBrushOpacity=").append(this.currentBrushOpacity).append(", currentTextColor=").append(this.currentTextColor).append(", currentTextSize=").append(this.currentTextSize).append(", currentTextOpacity=").append(this.currentTextOpacity).append(", currentFont=").append(this.currentFont).append(", currentFontName=").append(this.currentFontName).append(", currentText=").append(this.currentText).append(", eraserBrush=").append(this.eraserBrush).append(", eraserSize=").append(this.eraserSize).append(", eraserOpacity=").append(this.eraserOpacity).append(", currentMode=").append(this.currentMode).append(')').toString();
    }

    public final void setCurrentMode(BrushMode brushMode) {
        // Throws on null; assigning the public field directly skips this check.
        Intrinsics.checkNotNullParameter(brushMode, "<set-?>");
        this.currentMode = brushMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintModel)) {
            return false;
        }
        PaintModel other = (PaintModel) obj;
        if (!Intrinsics.areEqual(this.currentBrush, other.currentBrush)) {
            return false;
        }
        if (this.currentBrushColor != other.currentBrushColor) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // so equals agrees with Float.hashCode.
        if (Float.compare(this.currentBrushSize, other.currentBrushSize) != 0) {
            return false;
        }
        if (Float.compare(this.currentBrushOpacity, other.currentBrushOpacity) != 0) {
            return false;
        }
        if (this.currentTextColor != other.currentTextColor) {
            return false;
        }
        if (Float.compare(this.currentTextSize, other.currentTextSize) != 0) {
            return false;
        }
        if (Float.compare(this.currentTextOpacity, other.currentTextOpacity) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentFont, other.currentFont)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currentFontName, (Object) other.currentFontName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currentText, (Object) other.currentText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eraserBrush, other.eraserBrush)) {
            return false;
        }
        if (Float.compare(this.eraserSize, other.eraserSize) != 0) {
            return false;
        }
        if (Float.compare(this.eraserOpacity, other.eraserOpacity) != 0) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for the mode.
        return this.currentMode == other.currentMode;
    }
}
