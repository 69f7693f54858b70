/*
 * Serialises the editor's current canvas into a DraftModel JSON string and writes it to the
 * database as a DraftEntity. The JSON snapshot holds the text and image stickers, the project and
 * the watermark flag. When the activity already holds a draft in stickerController, that record is
 * updated in place and its old image file is deleted. Otherwise a new record is inserted, and the
 * project's zip is added to the cached items so ClearTaskJob keeps its story folder. fileRef
 * supplies the path of the saved image, and bitmap supplies the fallback size. The job needs a
 * non-null currentProject, because it is dereferenced with !! throughout.
 */
package app.callbacks5

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import app.graphics.model.ImageDataModel
import app.graphics.model.ZipEntityModel
import com.android.billingclient.api.s0_2
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.model.DraftModel
import com.brirevio.design.digital.businessadsmaker.model.ImageStickerModel
import com.brirevio.design.digital.businessadsmaker.model.TextStickerModel
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import entity.DraftEntity
import app.ui.binding.CanvasEditorBinding
import app.sticker.StickerItem
import sticker.model.ShapeDetailModel2
import java.io.File
import kotlin.jvm.internal.Ref

class SaveDraftJob(
    private val activity: StoriesActivity,
    private val fileRef: Ref.ObjectRef<File>,
    private val bitmap: Bitmap
) {

    suspend fun invokeSuspend() {

            // When currentPath is null, the whole save is skipped through the trailing ?: return,
            // and the database is not touched.
            val draftJson = activity.currentPath?.let {
            // A blank canvas is saved with a fresh ImageDataModel rather than the current project.
            // The last argument is true when layoutFourth is hidden, which is the same value
            // assigned to isWaterMark later.
            val detailModel = DraftModel(s0_2.f,
                it,
                activity.logoWidth, activity.logoHeight,
                activity.currentProject!!.ratio,
                activity.animType,
                if(activity.isBlank) ImageDataModel().apply {counter=s0_2.m} else activity.currentProject!!,
                null,
                null,
                (activity.binding.content as CanvasEditorBinding).layoutFourth.visibility != View.VISIBLE
            )
            System.currentTimeMillis()
            val textList = ArrayList<TextStickerModel>()
            val imageList = ArrayList<ImageStickerModel>()
            // This flag limits the logo file copy to the first sticker whose path contains
            // "/logo". Later logo stickers keep their loaded path.
            var logoExist=0
            // Children that are not StickerItem are skipped. indexOfChild records each sticker's
            // stacking position so the draft can restore the order.
            for (i in activity.stickerView.sticker) {
                if (i is StickerItem) {
                    if (i.hasTextSticker()) {
                        val ste = i.mBaseTextSticker
                        Log.d(activity.screenName,"autoSave: "+ste.mTextAlignment)
                        // Position and rotation come from the StickerItem wrapper. Text content,
                        // font, colours, spacing, effects and the paint shader come from the base
                        // text sticker.
                        val ts = TextStickerModel(
                            ste.width,
                            ste.height,
                            i.getRotation(),
                            i.x,
                            i.y,
                            ste.text.toString(),
                            ste.mFontName,
                            ste.mTextColor,
                            ste.mTextAlignment,
                            ste.lettersSpacing,
                            ste.lineSpacing,
                            ste.bold,
                            ste.italic,
                            ste.textEffect,
                            ste.mProgress,
                            activity.stickerView.indexOfChild(i),
                            i.editable,
                            rotateX = ste.rotateX,
                            rotateY = ste.rotateY,
                            color1 = ste.color1,
                            color2 = ste.color2,
                            mShader = ste.paint.shader
                        )

                        // These values are not constructor parameters, so they are set after
                        // construction.
                        ts.saveHeight = ste.mSaveHeight
                        ts.saveWidth = ste.mSaveWidth
                        ts.fontSize = ste.mTempTextSize
                        ts.isUnderLine = ste.underLine
                        ts.isCapital = ste.capital
                        ts.isNumberList = ste.numberList
                        ts.textFormat = ste.mTextFormat
                        textList.add(ts)
                    }
                    else {
                        // A sticker with neither a text sticker nor a base image sticker is left
                        // out of the draft.
                        val ste = i.getBaseImageStickerOrNull()
                        if (ste != null) {
                        var stringPath = ste.loadedPath
                        // Only the first logo sticker gets its file copied
                        if(ste.loadedPath.contains("/logo")){
                            if(logoExist==0) {
                                Log.d(activity.screenName,"onResourceReady: "+File("$stringPath").absolutePath)
                                // The copy uses the same file as source and destination. When the
                                // returned path is not empty, stringPath takes the path from a
                                // second copyWithTimestamp call; otherwise it falls back to
                                // loadedPath.
                                val finalFile = activity.copyWithTimestamp(
                                    File(stringPath).absolutePath,
                                    File(stringPath).absolutePath
                                )
                                if (finalFile.absolutePath != "") {
                                    stringPath = activity.copyWithTimestamp(
                                        File(stringPath).absolutePath,
                                        File(stringPath).absolutePath
                                    ).absolutePath
                                } else {
                                    stringPath = ste.loadedPath
                                }
                                logoExist=1
                            }

                        }
                        // Shape details are stored only when shapeType is non-empty. The corner
                        // array is read in the order 0, 2, 1, 3, so it must hold at least four
                        // entries. scaleType is saved as its ordinal, so reordering that enum
                        // would change how existing drafts load.
                        val ims = ImageStickerModel(
                            ste.width,
                            ste.height,
                            i.getRotation(),
                            i.x,
                            i.y,
                            ste.alpha,
                            ste.blurImage,
                            stringPath.toString(),
                            if (ste.shapeType != "") ShapeDetailModel2(
                                ste.shapeColor,
                                ste.shapeType,
                                ste.cororner[0],
                                ste.cororner[2],
                                ste.cororner[1],
                                ste.cororner[3]
                            ) else null,
                            porterShape = ste.portShape,
                            isEditable = i.editable,
                            scaleType = ste.scaleType.ordinal,
                            rotateX = ste.rotateX,
                            rotateY = ste.rotateY,
                            shapePosition = ste.shapePosition,
                            imageColor = i.mColor,
                            index = activity.stickerView.indexOfChild(i)
                        )
                        imageList.add(ims)
                        }
                    }
                }
            }
            // These lists replace whatever the model held, so the draft reflects exactly the
            // stickers on screen now.
            detailModel.textStickerList = textList
            detailModel.imageStickerList = imageList
            detailModel.isWaterMark =
                (activity.binding.content as CanvasEditorBinding).layoutFourth.visibility != View.VISIBLE
            // The JSON string is the result of the let block and becomes draftJson.
            val feed = Gson().toJson(detailModel)
            Log.d(activity.screenName, "autoSave: $feed")

            feed
        } ?: return

            val database = AppDatabase.getInstance(activity.context)
            if (activity.stickerController != null) {
                // Prefer the stored copy of the draft, if there is one
                database.searchDao.getVideoByPath(activity.stickerController!!.path)?.let {
                    activity.stickerController = it
                }
                // The image file at the old path is removed before the entity is pointed at the
                // new file, so the previous image does not stay on disk.
                if (File(activity.stickerController!!.path).exists()) {
                    File(activity.stickerController!!.path).delete()
                }

                database.searchDao.updateVideos(activity.stickerController!!.apply {
                    path = fileRef.element.absolutePath
                    // A canvas size of 0 falls back to the bitmap's size. For example, canvasWidth
                    // 0 with a 1080-pixel bitmap stores a width of 1080.
                    width = if (activity.canvasWidth ==0) bitmap.width else activity.canvasWidth
                    height = if (activity.canvasHeight ==0) bitmap.height else activity.canvasHeight
                    ratio = activity.currentProject!!.ratio
                    // Any animType above zero marks the draft as a video; zero or below marks it
                    // as an image.
                    type = if (activity.animType > 0) "video" else "image"
                    content = draftJson
                })
            } else {
                // Recording the project here lets ClearTaskJob treat its story folder as in use.
                TrendingFragment.holder.cachedItems.add(
                    ZipEntityModel(
                        activity.currentProject!!.pid,
                        activity.currentProject!!.zip
                    )
                )
                // A new draft always takes its size from the bitmap and gets a fixed "00:00"
                // duration.
                val draft = DraftEntity(
                    id = 0,
                    path = fileRef.element.absolutePath,
                    width = bitmap.width,
                    height = bitmap.height,
                    ratio = activity.currentProject!!.ratio,
                    duration = "00:00",
                    type = if (activity.animType > 0) "video" else "image",
                    content = draftJson
                )
                // Keeping the new entity here means the next save for this activity takes the
                // update branch instead of inserting again.
                activity.stickerController = draft
                database.searchDao.insertVideos(
                    draft
                )
                Log.d(
                    activity.screenName,
                    "saveDraft: ${activity.currentProject!!.ratio} ${activity.aspectRatio} $draft"
                )

            }

    }
}
