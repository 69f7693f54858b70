package com.brirevio.design.digital.businessadsmaker.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.c1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog
import com.brirevio.design.digital.businessadsmaker.model.Anim
import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
import com.trinity.editor.TimeRange
import com.trinity.editor.VideoEditor
import ea.StoriesActivityBinding
import ff.DraftEntity
import ij.ShapeListener
import ej.ResultListener
import app.base.BaseActivity
import app.sticker.StickerEventListener
import app.ui.binding.CanvasEditorBinding
import app.ui.binding.GallerySheetBinding
import app.ui.helper.disableView
import app.category.adapter.StickerLayerAdapter
import app.callbacks5.EmptyClickListener
import app.callbacks5.NoOpAction
import app.callbacks5.StoriesBottomSheetCallback
import app.callbacks5.StoriesSelectionHandler
import app.callbacks5.StoriesZoomListener
import app.callbacks5.StickerLayerChangeAction
import app.callbacks5.TouchHelperCallback
import app.callbacks5.ConvertTaskRunnable
import app.core.StickerDragCallback

class StoriesActivity : BaseActivity(), StickerEventListener, EditDialog.EditDialogListener, ShapeListener,
    ResultListener {

    lateinit var binding: StoriesActivityBinding
    var isBlank = false

    var progressDialog: ProgressDialog? = null
    lateinit var dragDropAdapter: StickerLayerAdapter
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    val stickerIds = LinkedHashMap<String, Int?>()
    var stickerLayoutManager: ItemTouchHelper? = null
    lateinit var videoEditor: VideoEditor
    lateinit var stickerList: ArrayList<StickerConfigModel>
    var timeRanges: ArrayList<TimeRange>? = null

    lateinit var stickerController: DraftEntity
    var animationVisible = false
    var fromDeepLink: Boolean = false

    /**
     * Only the translucent-status bit is set or cleared. All other window flags keep their values.
     */
    fun setTranslucentStatus(enable: Boolean) {
        getWindow().apply {
            attributes = attributes.apply {
                flags = if (enable) {
                    flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                } else {
                    flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                }
            }
        }
    }

    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${activity.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY keeps the settings screen from staying in the back stack.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }


    fun openShapeActivity(imgUrl: String?, desPath: String, desName: String) {
        val intent = Intent(getContext(), ShapeActivity::class.java)
        intent.putExtra("imgUrl", imgUrl)
        intent.putExtra("desPath", desPath)
        intent.putExtra("desName", desName)
        // 5001 is the request code the result for the cropped shape comes back with.
        startActivityForResult(intent, 5001)
    }


    /**
     * isAnim and animSelect are only logged. The surface is shown and faded in either way.
     */
    fun onAnimationSelect(isAnim: Boolean, animSelect: Int) {
        Log.d(screenName, "onAnimationSelect: toggle $isAnim $animSelect")
        (binding.canvasEditor as CanvasEditorBinding).surfaceView.setVisibility(View.VISIBLE)
        val fadeAnimation =
            AnimationUtils.loadAnimation(this, R.anim.fade_in)
        (binding.canvasEditor as CanvasEditorBinding).surfaceView.startAnimation(fadeAnimation)
    }

    fun applyStickerAnimations() {
        val totalDuration = 2000f
        // Each sticker gets an equal slot of the 2000 ms; with 4 stickers that is 500 ms each.
        // With an empty list this divides by zero, but the loop below then never runs.
        val perItemTime = totalDuration / stickerList.size

        val width = getStickerView().width
        val height = getStickerView().height / 3

        val map = HashMap<String, Anim>()
        var duration = 0F

        // Stagger the sticker animations one after another over the total duration
        stickerList.sortedWith(StickerTempTyBottomComparator())!!.forEach { sticker ->
            sticker.anim?.delay = duration
            // This stores delay plus slot, the time the sticker's animation ends (500, 1000, 1500,
            // 2000 for 4 stickers).
            sticker.anim?.duration = duration + perItemTime
            // Every sticker must carry an anim, or this throws. Stickers sharing a path share one
            // map entry, so the last one written wins.
            map[sticker.path] = sticker.anim!!
            duration += perItemTime
        }

        // Falls back to a single 0–5000 ms range only when no ranges were set.
        if (timeRanges == null) {
            timeRanges = c1_2.e(
                TimeRange(0, 5000)
            )
        }
        stickerList.forEach { stickerItem ->
            stickerItem.anim = map[stickerItem.path]

            val stickerJson = Gson().toJson(stickerItem)

            // stickerIds maps a sticker's name to its editor index, so repeated calls update
            // existing stickers instead of adding them again. Two stickers with the same name
            // would end up sharing one index.
            val stickerIndex = stickerIds[stickerItem.name]
            if (stickerIndex == null) {
                val index = videoEditor.addSticker(stickerJson)
                stickerIds[stickerItem.name] = index
                // A newly added sticker is shown from 0 until the end of the first time range.
                videoEditor.updateSticker(0, timeRanges!![0].end.toInt(), index)
            } else {
                videoEditor.updateStickerConfig(stickerJson, stickerIndex ?: -1)
            }
        }
        videoEditor.play(false)

    }

    override fun initData() {
        progressDialog = ProgressDialog(getContext()).apply {
            setMessage("Loading Ad...")
        }

        progressDialog?.apply {
            setCancelable(false)
        }
        // The blocking dialog is shown only for a normal, non-blank open. It cannot be cancelled,
        // so it stays up until code dismisses it.
        if (!fromDeepLink) {
            if (!isBlank) {
                progressDialog!!.setMessage("Loading")
                progressDialog!!.show()
            }
        }

        (binding.canvasEditor as CanvasEditorBinding).flyingStickerView.apply {
            z = true
            postInvalidate()
        }

        (binding.canvasEditor as CanvasEditorBinding).surfaceView.setOnClickListener(EmptyClickListener)

        disableView((binding.canvasEditor as CanvasEditorBinding).buttonFifth)
        disableView((binding.canvasEditor as CanvasEditorBinding).buttonFourth)
        disableView((binding.canvasEditor as CanvasEditorBinding).imageViewBottom)
        disableView((binding.canvasEditor as CanvasEditorBinding).buttonTop)

        bottomSheetBehavior = BottomSheetBehavior.from((binding.storyBottomSheet as GallerySheetBinding).root)

        bottomSheetBehavior.D(0.3f);
        bottomSheetBehavior.G(BottomSheetBehavior.STATE_HIDDEN);
        val displayMetrics = DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        val deviceHeight = displayMetrics.heightPixels
        // Peek at 30% of the screen height: 2000 px gives a 600 px peek.
        val peekHeight = deviceHeight * 0.30f;
        bottomSheetBehavior.F(peekHeight.toInt());

        bottomSheetBehavior.s(StoriesBottomSheetCallback(this))

        (binding.canvasEditor as CanvasEditorBinding).cardViewThird?.post(ConvertTaskRunnable(this, 0))

        dragDropAdapter = StickerLayerAdapter(
            this,
            ArrayList<StickerConfigModel>().toMutableList(),
            TouchHelperCallback(this),
            StickerLayerChangeAction(this),
            NoOpAction,
            StoriesSelectionHandler(this)
        )

        // Attaching this lets the layer rows be reordered by dragging.
        stickerLayoutManager =
            ItemTouchHelper(StickerDragCallback(dragDropAdapter)).apply {
                attachToRecyclerView((binding.canvasEditor as CanvasEditorBinding).recyclerView)
            }
        (binding.canvasEditor as CanvasEditorBinding).recyclerView.layoutManager = LinearLayoutManager(1)
        (binding.canvasEditor as CanvasEditorBinding).recyclerView.adapter = dragDropAdapter
        (binding.canvasEditor as CanvasEditorBinding).zoomLayout.addListener(StoriesZoomListener(this))

        setupLayoutListener()
    }

}
