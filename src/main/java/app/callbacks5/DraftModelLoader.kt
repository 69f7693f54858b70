/*
 * Reopens a saved draft in the story editor: it reads a row by the "id" intent extra, parses its
 * json into a DraftModel and rebuilds the canvas, watermark state, stickers and media from it.
 * handleDraftModel is a suspend extension on StoriesActivity. The lookup and parsing run on the
 * caller's context, and all view work is moved to Dispatchers.Main. A missing row, an empty json
 * or an exception before the inner try ends the activity with finish(), while failures inside the
 * inner try are only printed. BackgroundColorAction is a callable that sets the current clip's
 * background with all four channel arguments at 255.
 */
package app.callbacks5

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.helper.setGone
import app.ui.helper.setInvisible
import app.ui.helper.visibleView
import app.res.BillingPrefs
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.model.DraftModel
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DraftModelLoader {

    suspend fun StoriesActivity.handleDraftModel() {
        // ix is the DAO from getSearchDao. A null intent or a missing extra gives -1, which is
        // passed to getById unchanged.
        val ix = AppDatabase.getInstance(context).getSearchDao()
        val intExtra = this.intent?.getIntExtra("id", -1) ?: -1

        val btnRedoR = ix.getById(intExtra)

        // A null row and an empty json both end in finish() on the main thread, so the editor
        // never opens blank.
        if (btnRedoR != null) {
            if (btnRedoR.json != "") {
                // The raw row is kept in stickerController before parsing, so it stays set even if
                // parsing then fails.
                this.stickerController = btnRedoR
                Log.d(this.screenName, "handleDraftModel: " + btnRedoR)
                try {
                    val type = object : TypeToken<DraftModel>() {}.type
                    val model = Gson().fromJson(btnRedoR.json, DraftModel::class.java)
                    this.nameLiveData.postValue("${model.ratio}") // on the IO thread here: setValue threw and the draft never opened
                    this.editMode = true
                    this.defaultFill = -1
                    // Every view change below must run on the main thread. Exceptions thrown here
                    // before the inner try propagate out of withContext to the outer catch, which
                    // finishes the activity.
                    withContext(Dispatchers.Main) {
                        binding.storyContent.editClLayerHolder.setInvisible()
                        this@handleDraftModel.hideOpenPanel()
                        binding.storyContent.fragmentContainer.removeAllViews()
                        binding.storyContent.fragmentContainer.setGone()
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.storyContent.layoutFirst)
                        Log.d(this@handleDraftModel.screenName, "handleDraftModel: 2")
                        val background = model.background
                        // currentPath takes the background value whatever its type, or -1 when
                        // there is none.
                        currentPath = background ?: -1

                        if (model.background != null) {
                            val background1 = model.background
                            // A String background is loaded by Glide as an image with center crop.
                            // A Double is truncated to an Int color, for example -16777216.0
                            // becomes -16777216. Any other type leaves imageViewFourth unchanged.
                            if (background1 is String) {
                                binding.storyContent.imageViewFourth.scaleType =
                                    ImageView.ScaleType.CENTER_CROP
                                Glide.with(context)
                                    .load(background1 as String?)
                                    .into(binding.storyContent.imageViewFourth)
                            } else if (background1 is Double) {
                                val gradientDrawable = GradientDrawable()
                                gradientDrawable.setColor(background1.toInt())
                                binding.storyContent.imageViewFourth.setImageDrawable(gradientDrawable)
                            }
                        }
                        Log.d(this@handleDraftModel.screenName, "handleDraftModel: 3")
                        // Every path through this block hides rlWaterMarlClick. For a user who is
                        // neither subscribed nor pro, the inner test reduces to model.isWaterMark,
                        // and both branches copy isWaterMark into hasLogo. For other users,
                        // hasLogo keeps its earlier value.
                        if (!isSubscribe() && !BillingPrefs.isPro) {
                            if (model.isWaterMark && !isSubscribe() || BillingPrefs.isPro) {
                                Log.d(this@handleDraftModel.screenName, "binding.storyContent.rlWaterMarlClick: 5")

                                binding.storyContent.rlWaterMarlClick.setGone()
                                hasLogo = model.isWaterMark
                            } else {
                                hasLogo = model.isWaterMark
                                if (!BillingPrefs.isPro) {
                                    Log.d(this@handleDraftModel.screenName, "binding.storyContent.rlWaterMarlClick: 1")
                                    binding.storyContent.rlWaterMarlClick.setGone()
                                }
                            }
                        } else {
                            Log.d(this@handleDraftModel.screenName, "binding.storyContent.rlWaterMarlClick: 6")
                            binding.storyContent.rlWaterMarlClick.setGone()
                        }
                        loadingState.value = false
                        aspectRatio = model.ratio
                        currentProject = model.mModel
                        BillingPrefs.setPath(model.path)
                        try {
                            logoWidth = model.width
                            logoHeight = model.height
                            // currentProject was just set from model.mModel, so a null mModel
                            // throws here. The inner catch then skips the rest of the restore,
                            // including stickers and media.
                            currentProject!!.ratio = model.ratio
                            // A "Custom Card" defers sizing to initFrameSize through post, so it
                            // runs after layout. Any other card applies model.ratio as the
                            // ConstraintLayout dimension ratio string of cardViewFirst.
                            if (model.mModel.name == "Custom Card") {
                                binding.storyContent.layoutFirst.post { this@handleDraftModel.initFrameSize() }
                            } else {
                                val constraintSet2 = ConstraintSet()
                                constraintSet2.clone(binding.storyContent.layoutFirst)
                                constraintSet2.setDimensionRatio(
                                    binding.storyContent.cardViewFirst.id, model.ratio
                                )
                                constraintSet2.applyTo(binding.storyContent.layoutFirst)
                            }
                            animType = model.animation
                            // The preview button is shown only for a positive animation type.
                            if (animType > 0) {
                                binding.storyContent.btnPreview.visibleView()
                            } else {
                                binding.storyContent.btnPreview.setGone()
                            }
                            // Image stickers are appended before text stickers, and a null list is
                            // skipped. addDraftStickers then reads extraItems.
                            if (model.imageStickerList != null) {
                                for (imageStickerItem in model.imageStickerList) {
                                    extraItems.add(imageStickerItem)
                                }
                            }
                            if (model.textStickerList != null) {
                                for (textStickerItem in model.textStickerList) {
                                    extraItems.add(textStickerItem)
                                }
                            }
                            // If the encoder does not support logoWidth by logoHeight, mOnResult
                            // receives false and prepareMedia is never scheduled. The stickers are
                            // still added and the layer holder is still shown.
                            if (!isEncoderSupported(logoWidth, logoHeight)) {
                                this@handleDraftModel.mOnResult?.invoke(false)
                            } else {
                                // The posted prepareMedia runs 1000 ms later on the main looper,
                                // so addDraftStickers and the visibility change always come first.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { this@handleDraftModel.prepareMedia() }, 1000
                                )
                            }
                            addDraftStickers()
                            binding.storyContent.editClLayerHolder.visibility = View.VISIBLE
                        } catch (e4: Exception) {
                            e4.printStackTrace()
                        }
                    }
                } catch (e6: Exception) {
                    // A parse failure, or any error outside the inner try, closes the activity.
                    e6.printStackTrace()
                    Log.d(this.screenName, "onActivityResult: 6")
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    Log.d(this@handleDraftModel.screenName, "onActivityResult: 7")
                    finish()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                Log.d(this@handleDraftModel.screenName, "onActivityResult: 7")

                finish()
            }
        }
    }
    class BackgroundColorAction(private val activity: StoriesActivity) : () -> Unit {
        override fun invoke() {
            // clipIndex is read when invoke runs, not when the action is built.
            activity.mVideoEditor.setBackgroundColor(activity.clipIndex, 255, 255, 255, 255)
        }
    }
}
