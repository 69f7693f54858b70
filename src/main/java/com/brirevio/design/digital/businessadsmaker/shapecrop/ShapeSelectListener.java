/*
 * Applies a tapped shape to ShapeActivity in a fixed order: the shared index first, then the two
 * bitmaps, then a full rebind so the adapter redraws the frame from that index.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop;

import shapes.ShapeBitmapPair;
import state.ActivityResultHolder;

/**
 * A tapped shape becomes the crop shape: its mask goes to shapeBitmap (used by Apply), its filled
 * outline to the preview, and the grid marks it.
 */
public final class ShapeSelectListener implements ShapeAdapter.OnShapeSelected {
    public final ShapeActivity activity;

    public ShapeSelectListener(ShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShapeSelected(int position, ShapeBitmapPair shape) {
        ActivityResultHolder.selectedIndex = position;
        activity.shapeBitmap = shape.getImage();
        activity.getBinding().ivPreview.setImageBitmap(shape.getOutline());
        // The adapter may not exist yet. The index and the bitmaps are still set, and the grid
        // uses the index when it binds.
        if (activity.shapeAdapter != null) {
            activity.shapeAdapter.notifyDataSetChanged();
        }
    }
}
