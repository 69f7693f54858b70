/*
 * Immutable description of one size option: an id, name, size and dimension strings, integer width
 * and height, and a logo of any type, all set once by the constructor. equals compares all seven
 * fields, and the logo's own equals decides that part.
 */
package app.graphics.model;

import app.util.StringBuilders;
import image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SizeModel {

    public final int id;
    public final String name;
    public final String size;
    public final String dimension;
    public final int width;
    public final int height;
    public final Object logo;

    public SizeModel(int id, String name, String size, String dimension, int width, int height, Object logo) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.dimension = dimension;
        this.width = width;
        this.height = height;
        this.logo = logo;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and folds name, size and dimension in turn through nested
        // ImageLoader.addHash calls, each with multiplier 31. It then adds width, multiplies by
        // 31, adds height, multiplies by 31, and finally adds logo.hashCode().
        return this.logo.hashCode() + ((ImageLoader.addHash(this.dimension, ImageLoader.addHash(this.size, ImageLoader.addHash(this.name, this.id * 31, 31), 31), 31) + this.width) * 31 + this.height) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("SizeModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", dimension=");
        builder.append(this.dimension);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeModel)) {
            return false;
        }
        SizeModel sizeModel = (SizeModel) obj;
        return this.id == sizeModel.id && Intrinsics.areEqual(this.name, sizeModel.name) && Intrinsics.areEqual(this.size, sizeModel.size) && Intrinsics.areEqual(this.dimension, sizeModel.dimension) && this.width == sizeModel.width && this.height == sizeModel.height && Intrinsics.areEqual(this.logo, sizeModel.logo);
    }
}
