/*
 * Mutable, Serializable holder for one media entry, with public fields for its path, label,
 * duration, playback flags, count and list position. It has no equals or hashCode, so two
 * instances are equal only when they are the same object.
 */
package app.graphics.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem implements Serializable {
    public String duration;
    public boolean muted;
    public String aspectRatio;
    public String path;
    public String label;
    public boolean loaded;
    public boolean looping;
    public int position;
    public int count;

    public boolean visible;

    /**
     * Every constructor sets aspectRatio to 1:1 and position to -1; any field a constructor does
     * not assign keeps its Java default of null, false or 0.
     */
    public MediaItem() {
        this.duration = "";
        this.aspectRatio = "1:1";
        this.position = -1;
    }

    public MediaItem(String path, String label, boolean looping, String duration) {
        // Throws on a null duration before any field is written.
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.aspectRatio = "1:1";
        this.position = -1;
        this.path = path;
        this.label = label;
        this.loaded = false;
        this.looping = looping;
        this.duration = duration;
        this.count = this.count;
    }

    public MediaItem(String path, boolean looping, int count) {
        this.duration = "";
        this.aspectRatio = "1:1";
        this.position = -1;
        this.path = path;
        this.label = "";
        this.loaded = false;
        this.looping = looping;
        this.visible = false;
        this.count = count;
    }

    public final String getAspectRatio() {
        return this.aspectRatio;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setAspectRatio(String aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "<set-?>");
        this.aspectRatio = aspectRatio;
    }
}
