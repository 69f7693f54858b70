/*
 * Handles the second step of a shape pick. The thumbnail Glide delivers is shown in
 * ShapeActivity's image view. Then the same model's full image is requested at 500x500 into
 * ShapeActivityBitmapTarget, which returns it to the activity.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.graphics.model.ImageDataModel

class ShapeThumbnailTarget(
    private val fragment: ShapeFragment,
    private val image: ImageDataModel
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If the fragment has left its activity by the time the load finishes, the result is
        // dropped.
        if (fragment.activity != null) {
            (fragment.requireActivity() as ShapeActivity).binding.imageView.setImageBitmap(
                resource
            )
            val requestBuilder = Glide.with(fragment.requireActivity())
                .asBitmap()
                .load(image.image)
                .override(500, 500)

            requestBuilder.into(
                ShapeActivityBitmapTarget(
                    fragment
                )
            )
        }
    }
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
