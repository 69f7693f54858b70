/*
 * Describes one camera change as an immutable value: an optional zoom, an optional pan given
 * either as a PanPoint or a ScaledPanPoint, optional zoom limits and per-part animation flags.
 * Callers get one through builder.build. That method runs a configuration block against a mutable
 * CameraUpdateBuilder and then copies the builder's fields into the constructor, where the
 * single-pan rule is enforced.
 */
package app.animation;

import kotlin.Unit;

import geometry.PanPoint;
import geometry.ScaledPanPoint;

import ol.l_2;

public final class CameraUpdate {
    public static final CameraUpdateFactory builder = new CameraUpdateFactory();
    public final float zoom;
    public final boolean animateZoom;
    public final boolean hasPan;
    public final PanPoint pan;
    public final boolean animatePan;
    public final ScaledPanPoint scaledPan;
    public final boolean animateScaledPan;
    public final boolean animateBounds;
    public final Float minZoom;
    public final Float maxZoom;
    public final boolean animateMaxZoom;

    public CameraUpdate(float zoom, boolean animateZoom, PanPoint pan, ScaledPanPoint scaledPan, boolean animatePan, boolean animateScaledPan, Float minZoom, Float maxZoom, boolean animateMaxZoom) {
        this.zoom = zoom;
        this.animateZoom = animateZoom;
        this.pan = pan;
        this.scaledPan = scaledPan;
        this.animatePan = animatePan;
        this.animateScaledPan = animateScaledPan;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.animateMaxZoom = animateMaxZoom;
        this.animateBounds = false;
        // A change may carry at most one pan form and setting both is rejected here; the builder's
        // pan setters clear the other form, so updates they build pass this check.
        if (pan != null && scaledPan != null) {
            throw new IllegalStateException("Can only use either pan or scaledPan");
        }

        // True when either pan form is present.
        this.hasPan = pan != null || scaledPan != null;
    }

    public final boolean hasZoom() {
        // NaN marks an absent zoom, so this is true for any real value: the builder default NaN
        // gives false, 2.0f gives true.
        return Float.isNaN(this.zoom) ^ true;
    }

    public static final class CameraUpdateBuilder {
        /**
         * The NaN default means no zoom change until setZoom is called.
         */
        public float zoom = Float.NaN;
        public PanPoint pan;
        public boolean animateZoom;
        public ScaledPanPoint scaledPan;
        public boolean animatePan;
        public boolean animateScaledPan;
        public Float minZoom;
        public Float maxZoom;
        public boolean animateBounds = true;

        public final void setZoom(float zoom, boolean animateZoom) {
            this.zoom = zoom;
            this.animateZoom = animateZoom;
        }

        /**
         * Clearing scaledPan keeps the two pan forms exclusive; the animated flag is stored in
         * animateScaledPan and animatePan is reset to false.
         */
        public final void setPan(PanPoint pan, boolean animated) {
            this.pan = pan;
            this.scaledPan = null;
            this.animatePan = false;
            this.animateScaledPan = animated;
        }

        /**
         * Clearing pan keeps the forms exclusive, with the same flag handling as setPan.
         */
        public final void setScaledPan(ScaledPanPoint scaledPan, boolean animated) {
            this.scaledPan = scaledPan;
            this.pan = null;
            this.animatePan = false;
            this.animateScaledPan = animated;
        }
    }

    public static final class CameraUpdateFactory {
        public final CameraUpdate build(l_2<? super CameraUpdateBuilder, o_2> block) {
            CameraUpdateBuilder updateBuilder = new CameraUpdateBuilder();
            block.invoke(updateBuilder);
            // The builder's animateBounds is passed in the animateMaxZoom position, while the
            // update's own animateBounds field is always false.
            return new CameraUpdate(updateBuilder.zoom, updateBuilder.animateZoom, updateBuilder.pan, updateBuilder.scaledPan, updateBuilder.animatePan, updateBuilder.animateScaledPan, updateBuilder.minZoom, updateBuilder.maxZoom, updateBuilder.animateBounds);
        }
    }
}
