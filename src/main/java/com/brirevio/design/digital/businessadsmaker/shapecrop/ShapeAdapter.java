/*
 * Shows each shape's outline bitmap in a square tile built in code. It frames the tile whose
 * position equals the shared ActivityResultHolder.selectedIndex and reports taps to the listener
 * with the position and the shape. The adapter reads the selection but never changes it: the
 * listener sets the index and asks for a rebind, which moves the frame.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shapes.ShapeBitmapPair;
import state.ActivityResultHolder;

/** Horizontal strip of crop shapes; the one at ActivityResultHolder.selectedIndex is framed. */
public final class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {

    /** Receives the shape the user taps. */
    public interface OnShapeSelected {
        void onShapeSelected(int position, ShapeBitmapPair shape);
    }

    public final Context context;
    public final ArrayList<ShapeBitmapPair> shapes;
    public final OnShapeSelected listener;

    public ShapeAdapter(Context context, ArrayList<ShapeBitmapPair> shapes, OnShapeSelected listener) {
        this.context = context;
        // The list is held as passed, not copied, so the owner must notify the adapter after
        // changing it.
        this.shapes = shapes;
        this.listener = listener;
    }

    public static final class ShapeViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;
        public final ImageView image;

        public ShapeViewHolder(FrameLayout frame, ImageView image) {
            super(frame);
            this.frame = frame;
            this.image = image;
        }
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are in dp. At a density of 2.0 a tile is 128 px square, with 12 px of margin and
        // 12 px of padding on every side.
        float dp = parent.getResources().getDisplayMetrics().density;
        int size = (int) (64 * dp);
        int pad = (int) (6 * dp);
        FrameLayout frame = new FrameLayout(parent.getContext());
        // RecyclerView params, because the frame is the item root; the margins make the gaps
        // between tiles.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(pad, pad, pad, pad);
        frame.setLayoutParams(params);
        frame.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image fills the padded frame, so the border drawn behind it stays visible around the
        // outline.
        frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new ShapeViewHolder(frame, image);
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, int position) {
        ShapeBitmapPair shape = shapes.get(position);
        // The tile shows the outline; the mask from getImage is what ShapeSelectListener gives to
        // the activity.
        holder.image.setImageBitmap(shape.getOutline());
        // Both branches set the background, so a recycled tile never keeps the frame of an earlier
        // position.
        if (position == ActivityResultHolder.selectedIndex) {
            GradientDrawable border = new GradientDrawable();
            // The border is built anew on each bind; at a density of 2.0 its corners are 16 px and
            // its stroke 4 px.
            border.setCornerRadius(8 * holder.frame.getResources().getDisplayMetrics().density);
            border.setStroke((int) (2 * holder.frame.getResources().getDisplayMetrics().density), Color.parseColor("#fb525b"));
            holder.frame.setBackground(border);
        } else {
            holder.frame.setBackground(null);
        }
        holder.frame.setOnClickListener(v -> {
            // The position is read at tap time, so a tile that has moved since binding reports its
            // current place; NO_POSITION is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onShapeSelected(at, shapes.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shapes.size();
    }
}
