/*
 * Prepares a template's image stickers and post image slots on the editor canvas, moving file work
 * to the IO dispatcher and view work to the Main dispatcher. When the current project's pid is 5,
 * the screen was not opened from a deep link and a "User_Logo" preference is stored, it either
 * marks an existing sticker named "logo" or copies the saved logo file and appends a new logo
 * sticker. Later steps rename and recopy that file for each "logo" sticker, then place the
 * stickers, build a view pair for each post image, sort extraItems and start HandleQueueCoroutine.
 * hasUserLogoSticker is written in the first block and read by the next two, so the blocks must
 * run in this order.
 */
package app.callbacks5

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.editor.ActionClickListener
import app.graphics.model.ImageStickerItem
import app.graphics.model.ItemModel
import app.view.DrawableMaskImageView as SelfScalingSticker
import app.ui.binding.CanvasEditorBinding
import app.ui.helper.disableView
import app.ui.helper.setOnClickAction
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

internal object StickerApiLoader {

    /**
     * hasUserLogoSticker is a Ref so that the caller can also see whether the template already
     * held a "logo" sticker.
     */
    suspend fun loadStickers(
        activity: StoriesActivity,
        item: ItemModel,
        hasUserLogoSticker: Ref.BooleanRef,
    ) {
        if (activity.currentProject?.pid == 5 && !activity.fromDeepLink && activity.prefs?.getString(
                "User_Logo",
                null
            ) != null
        ) {
            withContext(Dispatchers.IO) {
                item.imageStickers?.forEach {
                    if (activity.currentProject?.pid == 5 && !activity.fromDeepLink && it.name == "logo") {
                        hasUserLogoSticker.element = true
                        it.setScaleType()
                        // return@forEach only moves on to the next element, so every sticker named
                        // "logo" gets setScaleType and the flag stays true.
                        return@forEach
                    }
                }
            }
            withContext(Dispatchers.IO) {
                if (!hasUserLogoSticker.element && activity.prefs?.getString(
                        "User_Logo", null
                    ) != null
                ) {
                    // The stored logo file is expected to have a copy under cacheDir/UserLogo with
                    // the same file name. Only the name of the stored path is used, not its
                    // folder.
                    val parentDir = File(activity.cacheDir, "/UserLogo/")
                    val destination = File(
                        parentDir, File(
                            activity.prefs!!.getString("User_Logo", null)!!
                        ).name
                    )
                    val destination2 = File(
                        s0_2.f + "/logo/", File(
                            activity.prefs!!.getString("User_Logo", null)!!
                        ).name
                    )
                    // Copies the cached logo into s0_2.f/logo and cacheDir/logo. The later loop
                    // passes cacheDir/logo/ as the base folder for stickers whose isLogo is true.
                    activity.copyFiles(
                        destination.absolutePath,
                        destination2.absolutePath
                    )


                    activity.copyFiles(
                        destination.absolutePath, File(
                            "${activity.cacheDir}/logo/", File(
                                activity.prefs!!.getString("User_Logo", null)!!
                            ).name
                        ).absolutePath
                    )
                }

            }
            withContext(Dispatchers.Main) {
                if (!hasUserLogoSticker.element) {
                    if (!activity.fromDeepLink && activity.prefs?.getString(
                            "User_Logo", null
                        ) != null && !hasUserLogoSticker.element
                    ) {
                        val imageStickerItem = ImageStickerItem()
                        imageStickerItem.setLogoName()
                        imageStickerItem.rotate = 0f
                        imageStickerItem.setLogo()
                        imageStickerItem.setLogoIcon()
                        // The size and position are fixed numbers set on the model; this method
                        // does not scale them.
                        imageStickerItem.width = 170f
                        imageStickerItem.height = 170f
                        imageStickerItem.setScaleType()
                        imageStickerItem.setPorterShapeIsUrl()
                        imageStickerItem.positionX = 42.48f
                        imageStickerItem.positionY = 32f
                        // If imageStickers is null, the new logo sticker is built but never added.
                        item.imageStickers?.add(imageStickerItem)
                    }
                }


            }
        }
        // This loop runs even when the block above was skipped, so it repeats the pid, deep link
        // and name checks itself.
        withContext(Dispatchers.IO) {
            item.imageStickers?.forEach { item1 ->

                if (activity.currentProject?.pid == 5 && !activity.fromDeepLink && item1.name == "logo") {
                    if (activity.prefs?.getString(
                            "User_Logo", null
                        ) != null
                    ) {
                        val parentDir = File(activity.cacheDir, "/UserLogo/")
                        // Nothing is renamed or copied unless cacheDir/UserLogo already exists.
                        if (parentDir.exists()) {
                            val destination = File(
                                parentDir, File(
                                    activity.prefs!!.getString("User_Logo", item1.icon)!!
                                ).name
                            )
                            val source = File(parentDir, item1.icon)
                            if (destination.exists()) {
                                // Renames the cached logo to the sticker's icon name, so the
                                // copies below and the saved preference use that name. If the file
                                // under the stored name is missing, it is not renamed, and source
                                // is only present if a file with the icon name already exists.
                                destination.renameTo(source)
                            }
                            val destination2 = File(
                                s0_2.f + "/logo/", item1.icon
                            )
                            activity.copyFiles(
                                source.absolutePath,
                                destination2.absolutePath
                            )

                            activity.copyFiles(
                                source.absolutePath, File(
                                    "${activity.cacheDir}/logo/", item1.icon
                                ).absolutePath
                            )

                            // Saves the renamed path, so a later load builds its file names from
                            // the icon name. Any exception from saving is ignored.
                            try {
                                activity.prefs?.edit()
                                    ?.putString("User_Logo", source.absolutePath)?.apply()

                            } catch (_: java.lang.Exception) {
                            }
                            Log.d(activity.screenName, "VDVDVDVDV: ${item1.isLogo}")
                            Log.d(activity.screenName, "VDVDVDVDV:d ${source.absolutePath}")
                            Log.d(activity.screenName, "VDVDVDVDV:d ${destination2.absolutePath}")
                        }


                    }

                }

            }
        }
        withContext(Dispatchers.Main) {
            item.imageStickers?.forEach { eachSticker ->
                eachSticker.index?.let {
                    // size - (size - it) reduces to it, so the sticker goes in at its own index.
                    // For example, with 4 items and index 2 it is inserted at position 2. An index
                    // equal to or past the size appends instead.
                    if (activity.extraItems.size > it) {
                        activity.extraItems.add(activity.extraItems.size - (activity.extraItems.size - it), eachSticker)
                    } else {
                        activity.extraItems.add(eachSticker)
                    }
                } ?: run {
                    if (eachSticker.isLogo) {
                        activity.addStickerFromConfig(eachSticker, "${activity.cacheDir}/logo/")
                    } else if (eachSticker.isUrl) {
                        activity.addStickerFromConfig(eachSticker, "")
                    } else {
                        activity.addStickerFromConfig(eachSticker, s0_2.f + "/")
                    }
                }
            }

            // The loading flag is only raised when there are post images to build.
            if (item.postImages?.isNotEmpty() == true) {
                activity.loadingState.value = true
            } else {
                activity.loadingState.value = false
            }

            item.postImages?.forEach {


                val editableImageView = SelfScalingSticker(activity.context)
                editableImageView.id = ViewCompat.generateViewId()

                // The model's sortIndex is set to the generated view id, which links the model to
                // its view.
                it.sortIndex = editableImageView.id
                val width =
                    (activity.binding.storyContent as CanvasEditorBinding).cardViewFirst.width.toFloat()
                val height =
                    (activity.binding.storyContent as CanvasEditorBinding).cardViewFirst.height.toFloat()
                // Template units are scaled to pixels by the card size over logoWidth and
                // logoHeight. For example, a width of 100 on a 1080 px card with a logoWidth of
                // 540 gives 200 px. If the card has not been measured yet, its width is 0 and the
                // view has zero size.
                val widthLogo = it.width!! * width / activity.logoWidth
                val heightLogo = it.height!! * height / activity.logoHeight
                val layoutParams = FrameLayout.LayoutParams(
                    widthLogo.toInt(), heightLogo.toInt()
                )

                (activity.binding.storyContent as CanvasEditorBinding).frameLayoutSecond.addView(
                    editableImageView, layoutParams
                )
                editableImageView.x = it.positionX!! * width / activity.logoWidth
                editableImageView.y = it.positionY!! * height / activity.logoHeight

                // The view is registered under its id so that it can be looked up later by that
                // id.
                activity.imageViewsById.put(editableImageView.id, editableImageView)
                // A placeholder with the same size and position is added after the image view, so
                // it draws on top of it.
                val imageView = LayoutInflater.from(activity.context)
                    .inflate(R.layout.layout_add_image, null)
                (activity.binding.storyContent as CanvasEditorBinding).frameLayoutSecond.addView(
                    imageView, layoutParams
                )
                imageView.x = it.positionX!! * width / activity.logoWidth
                imageView.y = it.positionY!! * height / activity.logoHeight
                // The two views refer to each other through their tags, so a click on either one
                // can reach the other.
                imageView.tag = editableImageView
                // Marks that a sticker is awaiting an image and selects the image view behind this
                // placeholder. It flags a download if storage permission is held and otherwise
                // asks for permission.
                imageView.setOnClickAction {
                    activity.isAwaitingSticker = true

                    val view = it
                    activity.selectedView = view.tag as View
                    if (activity.hasStoragePermission()) {
                        activity.isDownloading = true
                    } else {
                        activity.requestMediaPermissions()
                    }

                }
                editableImageView.setOnClickListener(
                    ActionClickListener(
                        activity, 5
                    )
                )
                editableImageView.tag = imageView

            }

            // If there are no extra items, the root of storyContent is removed from layoutThird.
            if (activity.extraItems.size == 0) {
                (activity.binding.storyContent as CanvasEditorBinding).layoutThird.removeView(
                    (activity.binding.storyContent as CanvasEditorBinding).root
                )
            }
            if (item.isAnimation) {
                activity.animType = item.animationType
            }
            Log.d(activity.screenName, "disableControl: 1")
            // Signals that loading has started and disables the export button until later code
            // enables it.
            activity.onLoadingChanged?.invoke(true)
            (activity.binding.storyContent as CanvasEditorBinding).btnExport.disableView()

            if (activity.extraItems.size > 1) {
                // Sorting is skipped when there are 0 or 1 items.
                activity.extraItems.sortWith(StickerOrderComparator())
            }
            // The queue handler is launched on lifecycleScope without being awaited, so this
            // method returns before the handler finishes.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                app.callbacks5.HandleQueueCoroutine(activity, null).invokeSuspend(Unit)
            }

            activity.setupLayoutListener()
        }
    }

}
