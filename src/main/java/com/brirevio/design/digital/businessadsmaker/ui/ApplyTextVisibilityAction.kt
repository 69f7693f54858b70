/*
 * Callback applied to a text sticker that copies a logo text item's alignment and rotation onto
 * it. For loaded type "5" projects that are not drafts, it also shows or hides the sticker from
 * saved per-field toggles. Only the keys company_name, mobile_number, gmail, website and address
 * are checked, and each has its own preference. It ends by calling o() and queuing a
 * TextVisibilityRunnable.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.view.View
import com.valrero.vision.stickerview.AutoResizingTextView
import app.logo.LogoTextInfo as ItemModel
import app.sticker.StickerItem as Sticker
import tasks.TextVisibilityRunnable

class ApplyTextVisibilityAction(val item: ItemModel, val activity: LogoStoryActivity) :
    Function1<Sticker, Unit> {
    override fun invoke(p1: Sticker) {
        // Any exception while copying the alignment is swallowed, so the visibility and rotation
        // steps still run.
        try {
            p1.textView().mTextAlignment = (
                item.alignment
            )
        } catch (e: Exception) {
        }

        val currentProject = activity.currentProject
        // Toggles are read only when a project exists, its type equals "5" and the activity is not
        // in draft mode.
        if (currentProject != null && currentProject.type == "5" && !activity.isDraft) {
            // Company Name visibility
            if (item.key.equals("company_name")) {
                // The toggle defaults to true, so a preference never saved leaves the field
                // visible.
                if (activity.preferences?.getBoolean("toggleCompanyName", true)!!) {
                    // The view visibility and the sticker's own visible flag are always changed
                    // together.
                    p1.setVisibility(View.VISIBLE)
                    p1.setVisible(true)
                } else {
                    p1.setVisibility(View.GONE)
                    p1.setVisible(false)
                }
            }

            // Mobile visibility
            if (item.key.equals("mobile_number")) {
                if (activity.preferences?.getBoolean("toggleMobile", true)!!) {
                    p1.setVisibility(View.VISIBLE)
                    p1.setVisible(true)
                } else {
                    p1.setVisibility(View.GONE)
                    p1.setVisible(false)
                }
            }

            // Gmail visibility
            if (item.key.equals("gmail")) {
                if (activity.preferences?.getBoolean("toggleGmail", true)!!) {
                    p1.setVisibility(View.VISIBLE)
                    p1.setVisible(true)
                } else {
                    p1.setVisibility(View.GONE)
                    p1.setVisible(false)
                }
            }

            // Website visibility
            if (item.key.equals("website")) {
                if (activity.preferences?.getBoolean("toggleWeb", true)!!) {
                    p1.setVisibility(View.VISIBLE)
                    p1.setVisible(true)
                } else {
                    p1.setVisibility(View.GONE)
                    p1.setVisible(false)
                }
            }

            // Address visibility
            if (item.key.equals("address")) {
                if (activity.preferences?.getBoolean("toggleAddress", true)!!) {
                    p1.setVisibility(View.VISIBLE)
                    p1.setVisible(true)
                } else {
                    p1.setVisibility(View.GONE)
                    p1.setVisible(false)
                }
            }
        }

        // Set rotation and post processing for the textView
        p1.setRotation(item.rotation!!.toFloat())
        (p1.textView() as AutoResizingTextView).o()
        // Posted to the view's message queue, so the runnable runs later rather than within this
        // call.
        p1.textView().post(
            TextVisibilityRunnable(activity, item, p1)
        )
    }
}
