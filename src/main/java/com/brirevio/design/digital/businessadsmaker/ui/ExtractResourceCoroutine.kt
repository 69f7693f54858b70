/*
 * Lays out the editor canvas for a template item: the card view takes the item's aspect ratio, the
 * background shows the item's image or else a solid color, and sticker population is posted to the
 * card view to run later. An image wins over a color, and when neither is set the background is
 * left unchanged.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintSet
import app.callbacks5.EmptyClickListener
import app.callbacks5.StickerPopulateRunnable
import app.graphics.model.ItemModel
import app.ui.binding.CanvasEditorBinding
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref.BooleanRef as r_2

/**
 * Populates the canvas UI from an ItemModel template: applies the ratio, sets the
 * background image or color, and posts the sticker population to the card view.
 */
internal fun extractResource(activity: StoriesActivity, itemModel: ItemModel) {
    val constraintSet = ConstraintSet()
    val canvas = activity.binding.layoutEditor as CanvasEditorBinding
    // Starting from a clone of the current layout keeps every other constraint and changes only
    // the card's ratio.
    constraintSet.clone(canvas.layoutFirst)
    constraintSet.setDimensionRatio(canvas.cardViewFirst.id, itemModel.ratio)
    constraintSet.applyTo(canvas.layoutFirst)
    canvas.buttonTop.isEnabled = true
    val bitmap = r_2()
    val type = r_2()
    if (!itemModel.image.isNullOrEmpty()) {
        activity.mImagePath = "${s0_2.f}/${itemModel.image}"
        // With isFromLogo the stored image value is used as the whole path; otherwise it is joined
        // under s0_2.f.
        activity.currentPath =
            if (!activity.isFromLogo) "${s0_2.f}/${itemModel.image}" else itemModel.image!!
        val context = activity.getContext()
        val glide = Glide.with(context)
        val path =
            if (!activity.isFromLogo) "${s0_2.f}/${itemModel.image}" else itemModel.image!!
        glide.load(path).into(canvas.imageViewFourth)
    } else if (itemModel.color != null) {
        // Here mImagePath and currentPath hold an Int color, not a String path; parseColor throws
        // on a string it cannot parse.
        activity.mImagePath = Color.parseColor(itemModel.color!!)
        activity.currentPath = Color.parseColor(itemModel.color!!)
        canvas.imageViewFourth.setImageDrawable(
            GradientDrawable().apply { setColor(activity.mImagePath as Int) }
        )
    }
    itemModel.textStickers?.size
    itemModel.imageStickers?.size
    itemModel.postImages?.size
    canvas.root.setOnClickListener(EmptyClickListener.INSTANCE)
    canvas.cardViewFirst.post(StickerPopulateRunnable(activity, itemModel, bitmap, type))
}
