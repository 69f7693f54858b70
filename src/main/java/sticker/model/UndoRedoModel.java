/*
 * Records one step of sticker editing for undo and redo. It stores the sticker with its position,
 * rotation, X/Y rotation and size, its text styling, flags for add, delete, layer, replace and
 * animation steps, and an optional background and replacement item. Every constructor reaches the
 * seventeen-argument one, which requires a non-null sticker and sets scale to 1 and alpha to 255.
 * equals and hashCode cover only the seventeen constructor values, so two snapshots that differ
 * only in scale, index, offset, alpha or zoom are equal and hash the same.
 */
package sticker.model;

import androidx.activity.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.StickerItem;

import app.util.StringBuilders;


public final class UndoRedoModel {

    /**
     * Every field is public and non-final. Changing one of the seventeen compared fields after the
     * snapshot is used as a hash key changes its hash.
     */
    public boolean isAdd;
    public boolean isDelete;
    public Object background;
    public boolean isLayer;
    public boolean isReplace;
    public Object replaceItem;
    public boolean isAnim;
    public float rotateX;
    public int animation;
    public float rotateY;
    public int width;
    public int height;
    public float scale;
    public int index;
    public float offset;
    public float x;
    public float y;
    public float rotation;
    public int alpha;
    /** The blur (zoom) value of the sticker image at the time of the snapshot. */
    public float zoom;

    public StickerDataModel stickerData;
    public StickerItem sticker;

    // Each set bit in parameter replaces the matching argument with its default value.
    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX, float rotateY, int width, int height,
                         StickerDataModel stickerData, boolean isAdd, boolean isDelete, Object background, boolean isLayer, boolean isReplace, Object replaceItem, int parameter) {
        // Bit 0x200 stands for isAdd, the tenth argument, and each following argument takes the
        // next bit, up to 0x4000 for replaceItem. Example: parameter 0x2600 clears isAdd, isDelete
        // and isReplace, and keeps background, isLayer and replaceItem as passed. The first nine
        // arguments are always used as given, and isAnim is false and animation 0.
        this(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData, (parameter & 0x200) != 0 ? false : isAdd,
                (parameter & 0x400) != 0 ? false : isDelete, (parameter & 0x800) != 0 ? null : background, (parameter & 0x1000) != 0 ? false : isLayer,
                (parameter & 0x2000) != 0 ? false : isReplace, (parameter & 0x4000) != 0 ? null : replaceItem, false, 0);
    }

    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX,float rotateY,
                         int width, int height,StickerDataModel stickerData,boolean isAdd,
                         boolean isDelete, Object background, boolean isLayer,boolean isReplace,
                         Object replaceItem, boolean isAnim, int animation)
    {
        // Throws before any field is assigned when sticker is null; the other reference arguments
        // may be null.
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.sticker=sticker;
        this.x=x;
        this.y=y;
        this.rotation=rotation;
        this.rotateX=rotateX;
        this.rotateY=rotateY;
        this.width=width;
        this.height=height;
        this.stickerData=stickerData;
        this.isAdd=isAdd;
        this.isDelete=isDelete;
        this.background=background;
        this.isLayer=isLayer;
        this.isReplace=isReplace;
        this.replaceItem=replaceItem;
        this.isAnim=isAnim;
        this.animation=animation;
        // These two values are set only here, so a caller that wants other values must assign them
        // after construction, as copy does. index, offset and zoom keep the field default 0.
        this.scale=1.0f;
        this.alpha = 255;
    }

    /** A snapshot with only the sticker state; the flags are false and the optional values null. */
    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX, float rotateY,
                         int width, int height, StickerDataModel stickerData) {
        this(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData, false, false, null, false, false, null, false, 0);
    }

    /**
     * An add or delete snapshot: background and replaceItem are null, the layer, replace and anim
     * flags are false, and animation is 0.
     */
    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX, float rotateY,
                         int width, int height, StickerDataModel stickerData, boolean isAdd, boolean isDelete) {
        this(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData, isAdd, isDelete, null, false, false, null, false, 0);
    }

    /**
     * Takes every value except the animation pair, which is left off as isAnim false and animation
     * 0.
     */
    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX, float rotateY,
                         int width, int height, StickerDataModel stickerData, boolean isAdd, boolean isDelete,
                         Object background, boolean isLayer, boolean isReplace, Object replaceItem) {
        this(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData, isAdd, isDelete, background, isLayer, isReplace, replaceItem, false, 0);
    }

    /** A snapshot that also records a canvas background (a background change in the undo stack). */
    public UndoRedoModel(StickerItem sticker, float x, float y, float rotation, float rotateX, float rotateY,
                         int width, int height, StickerDataModel stickerData, boolean isAdd, boolean isDelete,
                         Object background) {
        this(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData, isAdd, isDelete, background, false, false, null, false, 0);
    }

    /** A copy of this snapshot with the same values, including scale, index, offset, alpha and zoom. */
    public final UndoRedoModel copy() {
        // The copy shares the sticker, stickerData, background and replaceItem objects with this
        // snapshot. Only the primitive fields are independent, so a change made inside the shared
        // sticker shows in both.
        UndoRedoModel copy = new UndoRedoModel(sticker, x, y, rotation, rotateX, rotateY, width, height, stickerData,
                isAdd, isDelete, background, isLayer, isReplace, replaceItem, isAnim, animation);
        // These five values are assigned after the constructor runs. Without them the copy would
        // have scale 1.0f and alpha 255, and index, offset and zoom would stay 0.
        copy.scale = scale;
        copy.index = index;
        copy.offset = offset;
        copy.alpha = alpha;
        copy.zoom = zoom;
        return copy;
    }

    public final void setScale(float scale) {
        // Changes no equals or hashCode result, because scale is not compared.
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UndoRedoModel)) {
            return false;
        }
        UndoRedoModel undoRedoModel = (UndoRedoModel) other;
        if (!Intrinsics.areEqual(this.sticker, undoRedoModel.sticker)) {
            return false;
        }
        if (Float.compare(this.x, undoRedoModel.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, undoRedoModel.y) != 0) {
            return false;
        }
        if (Float.compare(this.rotation, undoRedoModel.rotation) != 0) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike ==.
        if (Float.compare(this.rotateX, undoRedoModel.rotateX) != 0) {
            return false;
        }
        if (Float.compare(this.rotateY, undoRedoModel.rotateY) != 0) {
            return false;
        }
        if (this.width != undoRedoModel.width) {
            return false;
        }
        if (this.height != undoRedoModel.height) {
            return false;
        }
        // Delegates to StickerDataModel.equals, which compares all its style fields; two null
        // models match.
        if (!Intrinsics.areEqual(this.stickerData, undoRedoModel.stickerData)) {
            return false;
        }
        if (this.isAdd != undoRedoModel.isAdd) {
            return false;
        }
        if (this.isDelete != undoRedoModel.isDelete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, undoRedoModel.background)) {
            return false;
        }
        if (this.isLayer != undoRedoModel.isLayer) {
            return false;
        }
        if (this.isReplace != undoRedoModel.isReplace) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replaceItem, undoRedoModel.replaceItem)) {
            return false;
        }
        if (this.isAnim != undoRedoModel.isAnim) {
            return false;
        }
        if (this.animation != undoRedoModel.animation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls sticker.hashCode() with no null check; the constructor rejects a null sticker.
        int result = this.sticker.hashCode() * 31;
        result = h_2.a(this.x, result, 31);
        result = h_2.a(this.y, result, 31);
        result = h_2.a(this.rotation, result, 31);
        result = h_2.a(this.rotateX, result, 31);
        // Width and height are plain ints, added in turn, each followed by a multiply by 31.
        // Example: with a running value of 0 after the rotateY step, width 2 and height 3 give ((0
        // + 2) * 31 + 3) * 31 = 2015.
        result = ((h_2.a(this.rotateY, result, 31) + this.width) * 31 + this.height) * 31;
        StickerDataModel stickerDataModel = this.stickerData;
        result = (result + (stickerDataModel == null ? 0 : stickerDataModel.hashCode())) * 31;
        result = (result + (this.isAdd ? 1 : 0)) * 31;
        result = (result + (this.isDelete ? 1 : 0)) * 31;
        Object backgroundValue = this.background;
        result = (result + (backgroundValue == null ? 0 : backgroundValue.hashCode())) * 31;
        result = (result + (this.isLayer ? 1 : 0)) * 31;
        result = (result + (this.isReplace ? 1 : 0)) * 31;
        Object replaceValue = this.replaceItem;
        result = (result + (replaceValue == null ? 0 : replaceValue.hashCode())) * 31;
        // animation is added last without a trailing multiply. Throughout, booleans count 1 for
        // true and 0 for false, and null references count 0.
        return ((result + (this.isAnim ? 1 : 0)) * 31) + this.animation;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("UndoRedoModel(sticker=");
        builder.append(this.sticker);
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", rotateX=");
        builder.append(this.rotateX);
        builder.append(", rotateY=");
        builder.append(this.rotateY);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        // stickerData is printed under the label stickerDataModel, with its fields supplied by
        // StickerDataModel.toString.
        builder.append(", stickerDataModel=");
        builder.append(this.stickerData);
        builder.append(", isAdd=");
        builder.append(this.isAdd);
        builder.append(", isDelete=");
        builder.append(this.isDelete);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", isLayer=");
        builder.append(this.isLayer);
        builder.append(", isReplace=");
        builder.append(this.isReplace);
        builder.append(", replaceItem=");
        builder.append(this.replaceItem);
        builder.append(", isAnim=");
        builder.append(this.isAnim);
        builder.append(", animation=");
        return builder.append(this.animation).append(')').toString();
    }
}
