/*
 * A value type for one image: id, name, path and a corrupted flag that the constructor always sets
 * to false. equals compares all four fields and hashCode mixes the same four, so the two stay
 * consistent.
 */
package app.gallery;

import androidx.recyclerview.widget.x_2;

import java.io.Serializable;

import image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class Image implements Serializable {
    /**
     * id is the only mutable field and is part of equals and hashCode, so changing it on an image
     * held in a hash-based collection leaves the image filed under its old hash.
     */
    public long id;
    public final String name;
    public final String path;
    public final boolean isCorrupted;

    public Image(long id, String name, String path) {

        this.id = id;
        this.name = name;
        this.path = path;
        this.isCorrupted = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", isCorrupted=");
        return x_2.b(sb, this.isCorrupted, ')');
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XORing its high and low 32 bits, then multiplied by
        // 31.
        return (this.isCorrupted ? 1 : 0) +
                ImageLoader.combineHash(this.path, ImageLoader.combineHash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        return this.id == image.id &&
                Intrinsics.areEqual(this.name, image.name) &&
                Intrinsics.areEqual(this.path, image.path) &&
                this.isCorrupted == image.isCorrupted;
    }
}
