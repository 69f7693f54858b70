/*
 * Holds the full set of styling values for a text sticker as one value with all fields final.
 * These cover the text, color, font, alignment, bold and italic flags, size and spacings, an
 * effect name, a curve radius, underline, capital and numbered-list flags, a format string, X and
 * Y rotation, and an optional shader. The constructor checks four string fields for null and
 * stores the rest. equals, hashCode and toString each go over all eighteen fields in declaration
 * order, so a field added to one of them must be added to the other two.
 */
package sticker.model;

import android.graphics.Shader;

import androidx.activity.h_2;

import image.ImageLoader;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDataModel {

    public final String text;
    public final int color;
    public final String fontName;
    public final String align;
    public final boolean isBold;
    public final boolean isItalic;
    public final float textSize;
    public final float letterSpacing;
    public final float lineSpacing;
    public final String textEffect;
    public final int curveRadius;
    public final boolean isUnderLine;
    public final boolean isCapital;
    public final boolean isNumberList;
    public final String format;
    public final float rotateX;
    public final float rotateY;
    /**
     * May be null; equals and hashCode both accept a null shader and treat two nulls as equal.
     */
    public final Shader shader;

    /**
     * fontName, align, textEffect and format must be non-null: Intrinsics.checkNotNullParameter
     * throws before any field is assigned and names the offending parameter. text and shader are
     * not checked here.
     */
    public StickerDataModel(String text, int color, String fontName, String align, boolean isBold, boolean isItalic, float textSize, float letterSpacing, float lineSpacing, String textEffect, int curveRadius, boolean isUnderLine, boolean isCapital, boolean isNumberList, String format, float rotateX, float rotateY, Shader shader) {
        Intrinsics.checkNotNullParameter(fontName, "fontName");
        Intrinsics.checkNotNullParameter(align, "align");
        Intrinsics.checkNotNullParameter(textEffect, "textEffect");
        Intrinsics.checkNotNullParameter(format, "format");
        this.text = text;
        this.color = color;
        this.fontName = fontName;
        this.align = align;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.textEffect = textEffect;
        this.curveRadius = curveRadius;
        this.isUnderLine = isUnderLine;
        this.isCapital = isCapital;
        this.isNumberList = isNumberList;
        this.format = format;
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.shader = shader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerDataModel)) {
            return false;
        }
        StickerDataModel stickerDataModel = (StickerDataModel) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls match, and one null against a value
        // does not.
        if (!Intrinsics.areEqual(this.text, stickerDataModel.text)) {
            return false;
        }
        if (this.color != stickerDataModel.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontName, stickerDataModel.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.align, stickerDataModel.align)) {
            return false;
        }
        if (this.isBold != stickerDataModel.isBold) {
            return false;
        }
        if (this.isItalic != stickerDataModel.isItalic) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, where plain == would do
        // the reverse.
        if (Float.compare(this.textSize, stickerDataModel.textSize) != 0) {
            return false;
        }
        if (Float.compare(this.letterSpacing, stickerDataModel.letterSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, stickerDataModel.lineSpacing) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEffect, stickerDataModel.textEffect)) {
            return false;
        }
        if (this.curveRadius != stickerDataModel.curveRadius) {
            return false;
        }
        if (this.isUnderLine != stickerDataModel.isUnderLine) {
            return false;
        }
        if (this.isCapital != stickerDataModel.isCapital) {
            return false;
        }
        if (this.isNumberList != stickerDataModel.isNumberList) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, stickerDataModel.format)) {
            return false;
        }
        if (Float.compare(this.rotateX, stickerDataModel.rotateX) != 0) {
            return false;
        }
        if (Float.compare(this.rotateY, stickerDataModel.rotateY) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shader, stickerDataModel.shader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is called directly, so hashing needs a non-null text. Each boolean adds 1 for true
        // or 0 for false, and the running result is then multiplied by 31. Example: text "" (hash
        // 0) and color 5 give (0 * 31 + 5) * 31 = 155 as the starting value.
        int result = ((this.text.hashCode() * 31) + this.color) * 31;
        result = ImageLoader.combineHash(this.fontName, result, 31);
        result = ImageLoader.combineHash(this.align, result, 31);
        result = (result + (this.isBold ? 1 : 0)) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = h_2.a(this.textSize, result, 31);
        result = h_2.a(this.letterSpacing, result, 31);
        result = h_2.a(this.lineSpacing, result, 31);
        // The curve radius is added after the effect name's step, and the sum is then multiplied
        // by 31, the same pattern the boolean lines use.
        result = (ImageLoader.combineHash(this.textEffect, result, 31) + this.curveRadius) * 31;
        result = (result + (this.isUnderLine ? 1 : 0)) * 31;
        result = (result + (this.isCapital ? 1 : 0)) * 31;
        result = (result + (this.isNumberList ? 1 : 0)) * 31;
        result = ImageLoader.combineHash(this.format, result, 31);
        result = h_2.a(this.rotateX, result, 31);
        result = h_2.a(this.rotateY, result, 31);
        Shader shaderValue = this.shader;
        // The shader comes last and is added without a trailing multiply; a null shader counts as
        // 0.
        return result + (shaderValue == null ? 0 : shaderValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("StickerDataModel(text=");
        builder.append(this.text);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", fontName=");
        builder.append(this.fontName);
        builder.append(", align=");
        builder.append(this.align);
        builder.append(", isBold=");
        builder.append(this.isBold);
        builder.append(", isItalic=");
        builder.append(this.isItalic);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", letterSpacing=");
        builder.append(this.letterSpacing);
        builder.append(", lineSpacing=");
        builder.append(this.lineSpacing);
        builder.append(", textEffect=");
        builder.append(this.textEffect);
        builder.append(", curveRadius=");
        builder.append(this.curveRadius);
        builder.append(", isUnderLine=");
        builder.append(this.isUnderLine);
        builder.append(", isCapital=");
        builder.append(this.isCapital);
        builder.append(", isNumberList=");
        builder.append(this.isNumberList);
        builder.append(", format=");
        builder.append(this.format);
        builder.append(", rotateX=");
        builder.append(this.rotateX);
        builder.append(", rotateY=");
        builder.append(this.rotateY);
        // The shader is printed under the label mShader rather than its field name.
        builder.append(", mShader=");
        builder.append(this.shader);
        builder.append(')');
        return builder.toString();
    }
}
