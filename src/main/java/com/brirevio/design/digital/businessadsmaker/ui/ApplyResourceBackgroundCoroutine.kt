/*
 * Sets up the story canvas from a saved project. It re-applies the project's aspect ratio to the
 * story container and enables the control view. It then paints the background either from an image
 * file loaded by Glide or from a parsed colour, and records that choice in the activity's
 * cachedValue and mImagePath. Last, it installs the content click listener and posts
 * StoryLayoutRunnable to the container, so sticker layout runs later on the UI thread, after this
 * call returns.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.s_2
import com.bumptech.glide.Glide
import project.ProjectInfo
import storyui.ContentClickListener
import storyui.StoryLayoutRunnable
import xl.r_2

internal fun StoriesActivity.applyResourceBackground(
    activity: StoriesActivity,
    projectDb: ProjectInfo
) {
    val constraintSet = ConstraintSet()
    val storyContentBinding = activity.binding.content
    // Cloning first keeps every existing constraint of the layout, so applyTo changes only the
    // container's ratio.
    constraintSet.clone(storyContentBinding.contentLayout)
    constraintSet.setDimensionRatio(storyContentBinding.storyContainer.id, projectDb.ratio)
    constraintSet.applyTo(storyContentBinding.contentLayout)
    storyContentBinding.controlView.isEnabled = true

    val job1 = r_2()
    val job2 = r_2()
    // An image wins over a colour; with neither, the background and the cached values keep
    // whatever they held before.
    if (!projectDb.backgroundImage.isNullOrEmpty()) {
        activity.cachedValue = if (!activity.isFromLogo) {
            "${s_2.d}/${projectDb.backgroundImage}"
        } else {
            projectDb.backgroundImage!!
        }
        activity.mImagePath = "${s_2.d}/${projectDb.backgroundImage}"
        val context = activity.activityContext()
        Glide.with(context).load(
            if (!activity.isFromLogo) {
                "${s_2.d}/${projectDb.backgroundImage}"
            } else {
                projectDb.backgroundImage!!
            }
        ).into(storyContentBinding.ivBackground)
    } else if (projectDb.backgroundColor != null) {
        // parseColor throws IllegalArgumentException on an unrecognised string; "#FF0000", for
        // example, yields 0xFFFF0000.
        activity.cachedValue = Color.parseColor(projectDb.backgroundColor)
        activity.mImagePath = Color.parseColor(projectDb.backgroundColor)
        storyContentBinding.ivBackground.setImageDrawable(
            GradientDrawable().apply {
                // The cast holds because mImagePath was set to an Int just above in this branch.
                setColor(activity.mImagePath as Int)
            }
        )
    }

    val imageStickerSize = projectDb.imageStickers?.size ?: 0
    val textStickerSize = projectDb.textStickers?.size ?: 0
    val gifStickerSize = projectDb.gifStickers?.size ?: 0
    storyContentBinding.clickArea.setOnClickListener(ContentClickListener)
    storyContentBinding.storyContainer.post(
        StoryLayoutRunnable(
            activity,
            projectDb,
            job1,
            job2
        )
    )
}
