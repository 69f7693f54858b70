/*
 * Receives the full-size shape bitmap from Glide, stores it on the hosting ShapeActivity, records
 * RESULT_OK in ActivityResultHolder, and only then calls the activity's onBackPressed. The host
 * must be a ShapeActivity or the casts throw.
 */
package com.brirevio.design.digital.businessadsmaker.shapecrop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import state.ActivityResultHolder

class ShapeActivityBitmapTarget(private val fragment: ShapeFragment) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        (fragment.requireActivity() as ShapeActivity).shapeBitmap = resource
        ActivityResultHolder.shapeOk = Activity.RESULT_OK
        (fragment.requireActivity() as ShapeActivity).onBackPressed()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
