/*
 * Hosts a canvas of movable stickers inside a FrameLayout: images, static shapes, masked images
 * and text. It also holds one rotate-handle view, shown around whichever sticker is selected, and
 * red centre guide lines. The add methods build a StickerItem, attach it at a layer slot and pass
 * its content to Glide targets or posted tasks that finish it once loaded; selectSticker then
 * wires the handle's callbacks to that sticker. Edits are kept as before/after UndoRedoModel pairs
 * on two stacks, which undo and redo move between while reapplying the stored state and reporting
 * through OnUndoRedoListener. mSticker is the shared current sticker: adding, selecting, undo and
 * redo set it, and clearSelection and touches on the empty canvas clear it.
 */
package com.valrero.vision.stickerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.helper.dpToPx
import app.view.DrawableMaskImageView
import app.sticker.BlurStickerTarget
import app.sticker.DelayedInvokeAction
import app.sticker.GifStickerTarget
import app.sticker.HideLineAction
import app.sticker.InvokeWithStickerAction
import app.sticker.LoggingStickerTarget
import app.sticker.OnMoveAction
import app.sticker.PaddedBlurImageView
import app.sticker.RotateHandleView
import app.sticker.SetLayoutVisibilityAction
import app.sticker.SetRotateAction
import app.sticker.StickerDrawableTarget
import app.sticker.StickerGifTarget
import app.sticker.StickerImageTarget2
import app.sticker.StickerItem
import app.sticker.StickerEventListener as OnStickerOperations
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.sticker.StickerShowTask
import app.sticker.UndoSnapshotAction
import app.sticker.UpdateLayoutAction
import sticker.model.ShapeDetailModel2
import sticker.model.StickerDataModel
import sticker.model.UndoRedoModel
import java.io.File

/**
 * Children are the rotate handle, attached first in init, followed by StickerItem views in layer
 * order; code that maps layer rows to child slots depends on the handle being at slot 0. Several
 * methods cast the context to the sticker event listener to report focus, removal and the end of
 * editing, so the hosting context is expected to implement it.
 */
class StickerView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Centre of the view in pixels, set by onSizeChanged and used as the position of the vertical
     * and horizontal guides.
     */
    var centerX = 0f
    var centerY = 0f
    /**
     * Read by both onDraw methods; setGuides and resetGuides change these flags and redraw.
     */
    var showVerticalGuide = false
    var showHorizontalGuide = false
    /**
     * The current sticker: undo, redo, handle placement and the text-editing checks act on it, and
     * clearSelection or a touch on the empty canvas resets it to null.
     */
    var mSticker: StickerItem? = null

    /** Whether the next sticker added is the first one of a loaded design. */
    @set:JvmName("setIsFirstTimeFlag")
    var isFirstTime = false
    /**
     * Also set to the sticker each time selectSticker runs; clearSelection leaves it unchanged.
     */
    var mTempSticker: StickerItem? = null
    var firstTime = false
    /**
     * Rotate and resize frame drawn around the selected sticker; init creates and attaches it, and
     * it is set to GONE whenever nothing is selected.
     */
    lateinit var mLayout: RotateHandleView
    private val guidePaint = Paint()
    /**
     * Zoom factor of the surrounding canvas; here it is used only to shrink the rotate button in
     * selectSticker.
     */
    var mZoomLayoutScale = 1f
    /**
     * Undo stack of edits. Each pair holds the state before (first) and after (second) one change,
     * and the last element is the top.
     */
    private val mUndoModelList = ArrayList<Pair<UndoRedoModel, UndoRedoModel>>()
    /**
     * Redo stack of the same pairs: undo pushes here and redo pops. addUndoModel empties it,
     * because a new edit branches the history.
     */
    private val mRedoModelList = ArrayList<Pair<UndoRedoModel, UndoRedoModel>>()
    /**
     * Gap in pixels kept between a sticker's edges and the rotate-handle frame on each side, set
     * from 22 dp in init.
     */
    @JvmField
    var layoutPadding = 0
    /**
     * Callbacks through which undo and redo report whether each stack is available, the start of
     * editing, animation position changes, restored backgrounds and restored text styles.
     */
    interface OnUndoRedoListener {
        fun onRedoAvailable(available: Boolean)
        fun onUndoAvailable(available: Boolean)
        fun onEditingStarted()
        fun onStickersCleared()
        fun onPositionChanged(pos: Int)
        fun onModelRestored(background: Any)
        fun onTextStyleApplied(data: StickerDataModel)
    }

    /**
     * When null, undo and redo still run, but nothing is reported.
     */
    var onUndoRedo: OnUndoRedoListener? = null

    /**
     * Number of pending undo steps, which is the size of the undo stack.
     */
    val undoCount: Int
        get() = mUndoModelList.size

    /**
     * Every child, including the rotate handle, unlike getStickers, which keeps only StickerItem
     * children.
     */
    val sticker: Iterable<View>
        get() = children.asIterable()

    /**
     * Deselects everything and builds a StickerItem around either a mask image view
     * (isTransparent) or a padded blur image view. It attaches the sticker at position or on top,
     * places it at x, y and posts a StickerShowTask with all the inputs. For the blur view,
     * resource decides the content: an empty string with a static shape draws a GradientDrawable,
     * any other string is a path loaded through Glide, and a Drawable or Bitmap is set directly;
     * other types leave the image empty.
     */
    fun addImageSticker(
        resource: Any,
        viewWidth: Int,
        viewHeight: Int,
        x: Float,
        y: Float,
        isEditable: Boolean,
        blur: Int,
        staticShape: ShapeDetailModel2?,
        isTransparent: Boolean,
        porter: Int,
        path: String,
        position: Int?,
        isFromCard: Boolean = false,
        l: (Any) -> Unit,
    ) {
        // Clearing first hides the handle and closes any text editing, so the new sticker starts
        // with no other sticker selected.
        clearSelection()

        val sticker = StickerItem(context)

        sticker.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        sticker.editable = isEditable
        if (isTransparent) {
            val imageView = DrawableMaskImageView(context)
            // In this branch the resource is not set on the image view; it goes only to the
            // StickerShowTask posted at the end, and this trailing callback is what calls l.
            sticker.setImageSticker(
                imageView,
                viewWidth,
                viewHeight,
                false,
                false,
                delay = 40,
                true
            ) {
                l(sticker)
            }
        } else {
            val imageView = PaddedBlurImageView(context)
            // A static shape is signalled by an empty-string resource plus a non-null staticShape.
            // Its color and type must be non-null, or the !! calls throw.
            if (resource is String && resource == "" && staticShape != null) {
                // static shape
                imageView.setShapeColor(staticShape.color!!)
                imageView.setShapeType(staticShape.type!!)
                imageView.setCororner(
                    arrayOf(
                        staticShape.leftTop,
                        staticShape.rightTop,
                        staticShape.rightBottom,
                        staticShape.leftBottom
                    )
                )

                // The drawable starts with the solid color; a non-null colors list then replaces
                // it with a gradient, as GradientDrawable.setColors does.
                val shape = GradientDrawable()
                shape.setColor(Color.parseColor(staticShape.color!!))
                // Only the exact type "oval" gives an oval; every other type, including null, is
                // drawn as a rounded rectangle.
                if (staticShape.type == "oval") {
                    shape.shape = GradientDrawable.OVAL
                    if (staticShape.colors != null) {
                        shape.colors = staticShape.colors?.toIntArray()
                    }
                } else {
                    shape.shape = GradientDrawable.RECTANGLE
                    // GradientDrawable takes eight radii, an x and y pair per corner in the order
                    // top-left, top-right, bottom-right, bottom-left, so each corner value is
                    // written twice.
                    shape.cornerRadii = floatArrayOf(
                        staticShape.leftTop, staticShape.leftTop,
                        staticShape.rightTop, staticShape.rightTop,
                        staticShape.rightBottom, staticShape.rightBottom,
                        staticShape.leftBottom, staticShape.leftBottom
                    )
                    if (staticShape.colors != null) {
                        shape.colors = staticShape.colors?.toIntArray()
                    }
                }
                // In this branch strPath holds the drawable itself, whereas the path branch below
                // stores the path string.
                sticker.strPath = shape
                imageView.setImageDrawable(shape)
                Log.d(TAG, "addImageSticker: !porter $blur")
                // Blur is applied after the drawable is set, so it acts on the shape just
                // assigned.
                imageView.setBlur(blur)
            } else if (resource is String) {
                imageView.setLoadedPath(resource)
                sticker.strPath = resource

                // Any path containing ".gif" is decoded as an animated GIF, with no disk cache,
                // into a GifStickerTarget that receives this view and porter. This check comes
                // before the size check, so a large GIF is never downscaled.
                if (resource.contains(".gif")) {
                    val glide = Glide.with(imageView.context).asGif().load(resource)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                    glide.into(GifStickerTarget(imageView, this, porter))
                } else {
                    // files larger than 1 MB are loaded downscaled
                    val isCompress: Boolean = try {
                        // Sizes are whole mebibytes by integer division, so only files of 2 MiB or
                        // more are compressed. For example, 2,500,000 bytes gives 2441 KiB and
                        // then 2, which is above 1; 1,900,000 bytes gives 1855 and then 1, which
                        // is not. A missing file or an exception counts as not compressed.
                        File(resource).exists() && File(resource).length() / 1024 / 1024 > 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }

                    // Large files ask Glide for an 800 by 800 target size, so the decoded bitmap
                    // stays bounded. Both paths skip the disk cache and animation and pass blur to
                    // their target.
                    if (isCompress) {
                        Log.d(TAG, "addImageSticker: isCompress")
                        val glide = Glide.with(imageView.context).load(resource)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .override(800, 800)
                        glide.into(BlurStickerTarget(imageView, this, porter, blur))
                    } else {
                        Log.d(TAG, "addImageSticker: is not Compress")
                        val glide = Glide.with(imageView.context).load(resource)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                        glide.into(
                            LoggingStickerTarget(imageView, this, porter, blur)
                        )
                    }
                }
            } else if (resource is Drawable) {
                Log.d(TAG, "addImageSticker: !porter is Drawable $blur")
                // Drawables and bitmaps are shown as given and then blurred by the requested
                // amount.
                imageView.setImageDrawable(resource)
                imageView.setBlur(blur)
            } else if (resource is Bitmap) {
                Log.d(TAG, "addImageSticker: !porter is Bitmap $blur")
                imageView.setImageBitmap(resource)
                imageView.setBlur(blur)
            }
            // Sized to viewWidth by viewHeight; the InvokeWithStickerAction passed as
            // onAnimationEnd is what hands the sticker to l in this branch.
            sticker.setImageSticker(
                imageView,
                viewWidth,
                viewHeight,
                isFromCard,
                true,
                0,
                onAnimationEnd = InvokeWithStickerAction(l, sticker)
            )
        }
        // Added unselected; a caller that wants it selected calls selectSticker.
        sticker.setViewSelected(false)
        // With a position, the sticker goes to that child slot and index records it. Otherwise it
        // is appended and index is the last child slot, which counts the rotate handle: with the
        // handle and two stickers present, the new sticker gets index 3.
        if (position != null) {
            addView(sticker, position)
            sticker.index = position
        } else {
            addView(sticker)
            sticker.index = this.childCount - 1
        }
        // Placed after attaching, in this view's coordinates.
        sticker.x = x
        sticker.y = y

        // Posting runs the rest of the setup on a later main-thread turn, after this method and
        // the addView above have returned.
        sticker.post(
            StickerShowTask(isTransparent, sticker, resource, staticShape, path, blur, this, porter)
        )
    }
    /**
     * Overlay for the guide lines, created in init. Its null initializer runs before init because
     * property initializers and init blocks run in declaration order, so moving this declaration
     * below init would wipe out the overlay.
     */
    private var guideView: GuideLineView? = null

    /** The centre guide overlay; made on first use when the view has not made it yet. */
    val guideLineView: GuideLineView
        get() = guideView ?: GuideLineView(context).also { guideView = it }

    /**
     * Fits a sticker that was added with no size to its content, places its handles, and selects
     * it when select is set. scale is the factor the content size was taken at (1 = as loaded).
     */
    fun setStickerViews(sticker: StickerItem, scale: Int, select: Boolean) {
        // selectSticker reads the sticker's width, height and position to size the handle, so it
        // runs only after refresh and icon layout.
        sticker.refresh()
        sticker.layoutIconsForSize()
        if (select) {
            selectSticker(sticker)
        }
    }

    /** The sticker views, as a property for Kotlin callers (the same list as getStickers()). */
    @get:JvmName("stickersList")
    val stickers: List<View>
        get() = getStickers()

    /** The current state for undo (the same as getLastModel()). */
    @get:JvmName("lastModelProperty")
    val lastModel: UndoRedoModel?
        get() = getLastModel()

    /** Deselects every sticker (clearSelection). */
    fun resetSelection() = clearSelection()

    /** Hides the centre guides (hideGuideLine). */
    fun hideGuides() = hideGuideLine()

    /** Redraws the canvas with its stickers (before the animation preview takes over). */
    fun refresh() = invalidateStickers()

    /** Redraws every sticker and the view (after a change that affects them all). */
    fun invalidateStickers() {
        // Stickers first, then this view, whose invalidate override also redraws the guide
        // overlay.
        getStickers().forEach { it.invalidate() }
        invalidate()
    }

    /** Forgets the current sticker (the sticker is being removed). */
    fun clearCurrentSticker() {
        // The handle and the selection flags are left as they are; only the reference is dropped.
        mSticker = null
    }

    /**
     * Transparent overlay that draws the same centre guides as StickerView.onDraw, from the outer
     * view's flags and paint, plus one extra line set through setLineXArr. That extra line is
     * one-shot: onDraw clears needsDraw after drawing it, so the line disappears at the next
     * redraw unless it is set again.
     */
    inner class GuideLineView constructor(context: Context) : View(context) {
        var needsDraw = false

        /** Whether the centre guides are drawn (the same flag as needsDraw). */
        var showLines: Boolean
            get() = needsDraw
            set(value) {
                needsDraw = value
            }
        /**
         * Holds x0, y0, x1, y1 of the extra line; onDraw reads exactly the first four entries.
         */
        var linePoints: FloatArray = FloatArray(4)

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas?.drawColor(Color.TRANSPARENT)
            if (showVerticalGuide && canvas != null) {
                canvas.drawLine(centerX, 0f, centerX, height.toFloat(), guidePaint)
            }
            if (showHorizontalGuide && canvas != null) {
                canvas.drawLine(0f, centerY, width.toFloat(), centerY, guidePaint)
            }
            if (needsDraw) {
                canvas?.drawLine(
                    linePoints[0], linePoints[1],
                    linePoints[2], linePoints[3], guidePaint
                )
                needsDraw = false
            }
        }

        /**
         * Stores the segment, arms the one-shot flag and requests a redraw. The array reference is
         * kept, so later writes to the caller's array change what the next draw shows.
         */
        fun setLineXArr(arr: FloatArray) {
            this.linePoints = arr
            needsDraw = true
            invalidate()
        }
    }
    /**
     * After each child is added, guideView?.bringToFront moves the overlay to the end of its own
     * parent's child order if it has one. Init also passes through here when it attaches the
     * handle, and by then guideView is already set.
     */
    override fun addView(child: View?) {
        super.addView(child)
        guideView?.bringToFront()
    }
    /**
     * Starts a sticker from a category pick. A path goes to one of three Glide targets, each
     * receiving this view, the sticker, the path and cname. A Drawable or Bitmap is wrapped in a
     * FIT_XY padded image view, attached on top with no size, and selected through setStickerViews
     * after a post. Unlike the other add methods, it does not clear the current selection first,
     * and mSticker points at the new sticker before it is attached.
     */
    fun addCategorySticker(resource: Any, cname: String) {
        val sticker = StickerItem(context)
        mSticker = sticker
        sticker.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        sticker.editable = true
        if (resource is String) {
            sticker.strPath = resource
            // files larger than 1 MB are loaded downscaled
            var isCompress = true
            try {
                Log.d(TAG, "addImageSticker: $resource")
                // Same threshold as addImageSticker: files under 2 MiB, a missing file or an error
                // all mean no compression. For example, a 1,500,000-byte file gives 1 and loads at
                // full size.
                if (File(resource).exists()) {
                    val sizeMb = File(resource).length() / 1024 / 1024
                    Log.d(TAG, "addImageSticker: false $sizeMb")
                    if (sizeMb <= 1) {
                        isCompress = false
                    }
                } else {
                    isCompress = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isCompress = false
            }
            // The GIF check wins over size, so a large GIF still loads without the 800 by 800
            // override.
            if (resource.contains(".gif")) {
                val glide = Glide.with(context).asGif().load(resource)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                glide.into(StickerGifTarget(this, sticker, resource, cname))
            } else if (isCompress) {
                val glide = Glide.with(context).load(resource)
                    .override(800, 800)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                glide.into(StickerDrawableTarget(this, sticker, resource, cname))
            } else {
                val glide = Glide.with(context).load(resource)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                glide.into(StickerImageTarget2(this, sticker, resource, cname))
            }

        } else if (resource is Drawable) {
            val imageView = PaddedBlurImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageDrawable(resource)
                setCategoryName(cname)
            }
            sticker.setImageSticker(imageView, 0, 0)
            // Index is the last child slot, counting the rotate handle; the post lets
            // setStickerViews read the sticker after it has been attached.
            addView(sticker)
            sticker.index = this.childCount - 1
            sticker.post {
                setStickerViews(sticker, 1, true)
            }
        } else if (resource is Bitmap) {
            val imageView = PaddedBlurImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageBitmap(resource)
                setCategoryName(cname)
            }
            sticker.setImageSticker(imageView, 0, 0)
            addView(sticker)
            sticker.index = this.childCount - 1
            sticker.post {
                setStickerViews(sticker, 1, true)
            }
        }

    }
    /**
     * Adds an editable text sticker with black Times New Roman text from the assets, appends it on
     * top, and selects it through setStickerViews after a post; any current selection is cleared
     * first.
     */
    fun addDefaultTextSticker(text: String) {
        clearSelection()
        val sticker = StickerItem(context)
        mSticker = sticker
        sticker.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val textView = AutoResizingTextView(context)
        textView.setText(text)
        textView.setTextColor(Color.BLACK)
        val textSizeSp = 80
        val scale = textView.context.resources.displayMetrics.scaledDensity
        // Divides by scaledDensity and rounds. With scaledDensity 2.0, 80 / 2.0 + 0.5 = 40.5 gives
        // 40; with 3.0, 26.67 + 0.5 gives 27.
        val textSizePx = (textSizeSp / scale + 0.5f).toInt()

        textView.setTextSize(textSizePx.toFloat())
        textView.typeface = Typeface.createFromAsset(
            textView.context.assets, "OfflineFonts/times_new_roman.ttf"
        )
        textView.disable()
        // Size 0, 0 and an empty completion callback; the sticker is sized in the posted
        // setStickerViews.
        sticker.setTextSticker(textView, 0, 0, true, false) { }
        sticker.editable = true
        addView(sticker)
        sticker.index = this.childCount - 1
        sticker.post {
            setStickerViews(sticker, 1, true)
        }
    }

    /**
     * Builds a text sticker from stored style values, attaches it at position or on top, and
     * places it at x, y unselected; l receives it through a DelayedInvokeAction given to
     * setTextSticker. An empty or unknown align keeps the centred gravity, and a null font falls
     * back to the bundled Times New Roman. Zero line or letter spacing leaves the view's default,
     * and an effect other than BORDER, GLOW or SHADOW leaves no effect.
     */
    fun addTextSticker(
        text: String,
        font: Typeface?,
        viewWidth: Int,
        viewHeight: Int,
        x: Float,
        y: Float,
        textColor: Int,
        fontname: String,
        align: String,
        isBold: Boolean,
        isItalic: Boolean,
        lineSpace: Float,
        letterSpace: Float,
        isEditable: Boolean,
        effect: String,
        position: Int? = null,
        isFromCard: Boolean = false,
        isUnderLine: Boolean = false,
        format: String = "none",
        l: (Any) -> Unit,
    ) {
        clearSelection()
        val sticker = StickerItem(context)
        this.mSticker = sticker
        sticker.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        sticker.editable = isEditable
        val textView = AutoResizingTextView(context)
        textView.mFontName = fontname
        textView.setText(text)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(textColor)
        textView.typeface = font ?: Typeface.createFromAsset(
            textView.context.assets, "OfflineFonts/times_new_roman.ttf"
        )
        if (align != "") {
            when (align) {
                "center" -> {
                    textView.gravity = Gravity.CENTER
                }

                "right" -> {
                    textView.gravity = Gravity.RIGHT
                }

                "left" -> {
                    textView.gravity = Gravity.LEFT
                }
            }
        }
        // The style is applied on top of the current typeface and mirrored into bold and italic,
        // the same fields undo and redo later write back.
        if (isBold && isItalic) {
            textView.setTypeface(textView.typeface, Typeface.BOLD_ITALIC)
            textView.bold = true
            textView.italic = true
        } else if (isBold) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.bold = true
        } else if (isItalic) {
            textView.setTypeface(textView.typeface, Typeface.ITALIC)
            textView.italic = true
        }
        if (isUnderLine) {
            // Assigning paintFlags replaces every flag with the underline flag alone, rather than
            // adding it.
            textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            textView.underLine = true
        }
        // lineSpace is passed as extra spacing in pixels with a multiplier of 1, and is also
        // stored in lineSpacing.
        if (lineSpace != 0f) {
            textView.lineSpacing = lineSpace
            textView.setLineSpacing(lineSpace, 1f)
        }
        if (letterSpace != 0f) {
            textView.lettersSpacing = letterSpace
            textView.letterSpacing = letterSpace
        }
        // Each named effect is set and then applied at once, using the CurvedTextSticker effect
        // enum.
        if (effect != "NORMAL") {
            when (effect) {
                "BORDER" -> {
                    textView.setTextEffect(CurvedTextSticker.TextEffect.BORDER)
                    textView.applyTextEffect()
                }

                "GLOW" -> {
                    textView.setTextEffect(CurvedTextSticker.TextEffect.GLOW)
                    textView.applyTextEffect()
                }

                "SHADOW" -> {
                    textView.setTextEffect(CurvedTextSticker.TextEffect.SHADOW)
                    textView.applyTextEffect()
                }
            }
        }
        textView.disable()
        // viewWidth and viewHeight size the sticker, and the DelayedInvokeAction hands it to l.
        sticker.setTextSticker(
            textView,
            viewWidth,
            viewHeight,
            isFromCard,
            false,
            DelayedInvokeAction(l, sticker)
        )
        sticker.setViewSelected(false)
        // Same slot and index rules as addImageSticker: an explicit position, or the last child
        // slot counting the handle.
        if (position != null) {
            addView(sticker, position)
            sticker.index = position
        } else {
            addView(sticker)
            sticker.index = this.childCount - 1
        }
        sticker.x = x
        sticker.y = y
        // The posted refresh runs after the sticker has been attached and positioned.
        sticker.post {
            sticker.refresh()
        }

    }
    /**
     * Four insertion-ordered maps from an Int to a sticker, each created empty in init.
     */
    var mapX: LinkedHashMap<Int, StickerItem>
    var mapXWidth: LinkedHashMap<Int, StickerItem>
    var mapY: LinkedHashMap<Int, StickerItem>
    var mapYHeight: LinkedHashMap<Int, StickerItem>
    /**
     * Sets up the red, 2-pixel, anti-aliased guide paint, the padding, the guide overlay and the
     * hidden rotate handle. setWillNotDraw(false) is needed because a ViewGroup skips its own
     * onDraw by default; without it, the guides drawn in onDraw would never appear.
     */
    init {
        guidePaint.isAntiAlias = true
        guidePaint.color = Color.RED
        guidePaint.strokeWidth = 2f
        guidePaint.style = Paint.Style.FILL

        layoutPadding = context.dpToPx(22f).toInt()

        // Created before the handle is attached below, so the addView override already finds it.
        guideView = GuideLineView(context)

        post {
        }
        setWillNotDraw(false)

        // Attached as the first child, so it sits at slot 0 and is drawn below later stickers.
        // With layoutPadding 66, its initial size is 100 + 132 = 232 pixels square; selectSticker
        // replaces this with the sticker's size plus padding.
        mLayout = RotateHandleView(context).apply {
            layoutParams = LayoutParams(100 + layoutPadding * 2, 100 + layoutPadding * 2)
            this@StickerView.addView(this)
            visibility = GONE
        }
        mapX = linkedMapOf()
        mapY = linkedMapOf()
        mapXWidth = linkedMapOf()
        mapYHeight = linkedMapOf()
    }


    /**
     * Pushes one before/after pair and drops the redo stack, then tells the listener that redo is
     * off and undo is on. undo applies model, and redo applies model2.
     */
    fun addUndoModel(model: UndoRedoModel, model2: UndoRedoModel) {
        Log.d(TAG, "addUndoModel: ")
        mUndoModelList.add(Pair(model, model2))
        mRedoModelList.clear()
        onUndoRedo?.onRedoAvailable(false)
        onUndoRedo?.onUndoAvailable(true)
    }


    /**
     * Maps 0 to 7 onto ImageView.ScaleType in the enum's own declaration order; anything else,
     * such as -1 or 8, gives CENTER_CROP.
     */
    fun toScaleType(i: Int): ImageView.ScaleType {
        return when (i) {
            0 -> ImageView.ScaleType.MATRIX
            1 -> ImageView.ScaleType.FIT_XY
            2 -> ImageView.ScaleType.FIT_START
            3 -> ImageView.ScaleType.FIT_CENTER
            4 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER
            6 -> ImageView.ScaleType.CENTER_CROP
            7 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER_CROP
        }
    }
    /**
     * Returns the state the canvas is in now: the top undo pair's after-state, or, if the undo
     * stack is empty, the top redo pair's before-state, which is where undoing everything left it.
     * It returns null when both stacks are empty. For example, after edits A and B and one undo,
     * the undo top is A, so A.second is returned.
     */
    fun getLastModel(): UndoRedoModel? {
        Log.d(TAG, "addUndoRedoOnAddSticker: ${mUndoModelList.size}")
        var lastModel: UndoRedoModel? = null
        if (mUndoModelList.size > 0) {
            lastModel = mUndoModelList[mUndoModelList.size - 1].second
        } else if (mRedoModelList.size > 0) {
            lastModel = mRedoModelList[mRedoModelList.size - 1].first
        }
        return lastModel
    }

    /**
     * Reapplies the after-state (second) of the top redo pair and moves that pair onto the undo
     * stack. It branches by kind: animation position, replaced image content, layer order,
     * background, re-adding, deleting, or otherwise restoring position, size, rotation and text or
     * image properties. Each branch re-enables iv_redo, some only from a later callback.
     */
    fun redo(iv_redo: ImageButton) {
        onUndoRedo?.onEditingStarted()

        // An open text edit is closed first: the keyboard is hidden, editing is disabled, controls
        // are shown and pushUndoState is called, so the stacks are read only after that edit has
        // been dealt with.
        if (mSticker != null && mSticker!!.hasTextSticker() && mSticker!!.mBaseTextSticker.isEnabled) {
            val im =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            im?.hideSoftInputFromWindow(
                mSticker!!.mBaseTextSticker.windowToken,
                0
            )
            mSticker!!.mBaseTextSticker.disable()
            mSticker!!.showControls()
            mSticker!!.pushUndoState(false, false, true)
        }

        // An empty redo stack only reports that redo is unavailable and changes nothing.
        if (mRedoModelList.size == 0) {
            onUndoRedo?.onRedoAvailable(false)
            return
        }
        // Popping from the top and pushing onto undo keeps the two stacks mirrored, so an undo
        // right after a redo takes back the same pair.
        val model = mRedoModelList.removeAt(mRedoModelList.size - 1)
        mUndoModelList.add(model)
        onUndoRedo?.onUndoAvailable(true)
        if (mRedoModelList.size == 0) {
            onUndoRedo?.onRedoAvailable(false)
        }
        var m = model.second
        // Animation entries are handed to the listener as a position, and availability is reported
        // again from the stack sizes.
        if (m.isAnim) {
            try {
                onUndoRedo?.onPositionChanged(m.animation)
                iv_redo.isEnabled = true
                if (mUndoModelList.size == 0) {
                    onUndoRedo?.onUndoAvailable(false)
                }
                if (mRedoModelList.size > 0) {
                    onUndoRedo?.onRedoAvailable(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Replace entries reload replaceItem: a string path through Glide (as a GIF if it
            // contains ".gif"), or a Drawable directly. For paths, mSticker switches to the
            // entry's sticker only inside the Glide callback, so until the load completes it still
            // refers to the previous sticker.
            if (m.isReplace) {
                if (m.replaceItem is String) {
                    if ((m.replaceItem as String).contains(".gif")) {
                        val glide = Glide.with(context).asGif()
                            .load(m.replaceItem)
                        glide.into(object : CustomTarget<GifDrawable>() {
                            override fun onResourceReady(
                                resource: GifDrawable,
                                transition: Transition<in GifDrawable>?
                            ) {
                                // This check runs on the previous mSticker, before the switch
                                // below: a mask image view there is set to FIT_XY.
                                if (mSticker?.getBaseImageStickerOrNull() != null &&
                                    mSticker?.getBaseImageStickerOrNull() is DrawableMaskImageView
                                ) {
                                    mSticker?.getBaseImageStickerOrNull()?.scaleType =
                                        ImageView.ScaleType.FIT_XY
                                }
                                mSticker = m.sticker

                                // The path is recorded along with the drawable, and
                                // resource.start() begins the animation, which a custom target
                                // does not do by itself.
                                mSticker?.getBaseImageStickerOrNull()
                                    ?.setLoadedPath(m.replaceItem as String)
                                mSticker?.getBaseImageStickerOrNull()?.setImageDrawable(resource)
                                resource.start()
                                iv_redo.isEnabled = true
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                    } else {
                        val glide = Glide.with(context)
                            .load(m.replaceItem)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                        glide.into(object : CustomTarget<Drawable>() {

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                if (mSticker?.getBaseImageStickerOrNull() != null &&
                                    mSticker?.getBaseImageStickerOrNull() is DrawableMaskImageView
                                ) {
                                    mSticker?.getBaseImageStickerOrNull()?.scaleType =
                                        ImageView.ScaleType.FIT_XY
                                }

                                mSticker = m.sticker
                                mSticker?.getBaseImageStickerOrNull()
                                    ?.setLoadedPath(m.replaceItem as String)
                                mSticker?.getBaseImageStickerOrNull()?.setImageDrawable(resource)
                                iv_redo.isEnabled = true
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    }
                } else if (m.replaceItem is Drawable) {
                    mSticker = m.sticker
                    mSticker?.getBaseImageStickerOrNull()
                        ?.setImageDrawable(m.replaceItem as Drawable)
                    iv_redo.isEnabled = true
                }
            } else if (m.isLayer) {
                mSticker = model.second.sticker
                mSticker?.let { mSticker ->
                    mSticker.setTag("remove")
                    this.removeView(mSticker)

                    mSticker.setTag("")
                    addView(mSticker, m.index)
                }
                iv_redo.isEnabled = true
            } else if (m.background != null) {
                onUndoRedo?.onModelRestored(m.background!!)
                iv_redo.isEnabled = true
                return
            } else {
                // Hides the border of whichever sticker was current before switching to the
                // entry's sticker.
                if (mSticker != null) {
                    mSticker?.hideBorder()
                }

                mSticker = model.second.sticker
                // An add is redone by attaching the sticker at its recorded slot and reporting it
                // as focused; if the context does not implement the listener, the report is
                // skipped silently.
                if (m.isAdd) {
                    mSticker?.setTag("")
                    addView(mSticker, m.index)

                    iv_redo.isEnabled = true
                    try {
                        (context as OnStickerOperations).onStickerFocused(
                            mSticker!!
                        )
                    } catch (e: Exception) {

                    }
                    return

                } else if (m.isDelete) {
                    // A delete is redone by detaching the sticker, reporting it removed and hiding
                    // the rotate handle; any exception is printed.
                    try {
                        mSticker?.setTag("remove")
                        this.removeView(mSticker)
                        iv_redo.isEnabled = true
                        try {
                            (context as OnStickerOperations).onStickerRemoved(
                                mSticker!!
                            )
                        } catch (e: Exception) {

                        }
                        mLayout.visibility = GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                } else {
                    // Otherwise the after-state is a transform. The sticker is selected and hidden
                    // with alpha 0, then given the stored width, height, position and rotations
                    // before its content is restored.
                    mSticker?.let { sticker ->
                        sticker.apply {
                            setViewSelected(true)
                            alpha = 0.0f

                            layoutParams = LayoutParams(
                                m.width,
                                m.height
                            )

                            this.x = m.x
                            this.y = m.y
                            this.rotation = m.rotation
                            this.rotationY = m.rotateY
                            this.rotationX = m.rotateX

                            // When stickerData exists and the sticker holds text, the stored text
                            // and style are written back. For an image sticker with stickerData,
                            // only alpha is restored and a refresh is posted.
                            m.stickerData?.let { data ->
                                if (sticker.hasTextSticker()) {
                                    if (sticker.mBaseTextSticker.text
                                            .toString() != data.text
                                    ) {
                                        // The text is set only when it differs from the current
                                        // text.
                                        sticker.mBaseTextSticker.setText(data.text)
                                    }
                                    sticker.mBaseTextSticker.setTextColor(data.color)
                                    sticker.mBaseTextSticker.mFontName = data.fontName
                                    sticker.mBaseTextSticker.applyFont(data.fontName)
                                    sticker.mBaseTextSticker.mTextAlignment =
                                        data.align

                                    // Alignment maps "center" to CENTER, "left" to START, and
                                    // every other value, including "right" and "", to END.
                                    sticker.mBaseTextSticker.gravity =
                                        if (data.align == "center")
                                            Gravity.CENTER
                                        else if (data.align == "left")
                                            Gravity.START
                                        else
                                            Gravity.END
                                    sticker.mBaseTextSticker.bold = data.isBold
                                    sticker.mBaseTextSticker.italic = data.isItalic
                                    sticker.mBaseTextSticker.underLine =
                                        data.isUnderLine
                                    // set bullets
                                    sticker.mBaseTextSticker.numberList = data.isNumberList
                                    sticker.mBaseTextSticker.mTextFormat =
                                        data.format
                                    sticker.mBaseTextSticker.capital =
                                        data.isCapital

                                    sticker.rotationX = data.rotateX
                                    sticker.rotationY = data.rotateY
                                    // The flags are replaced outright: underline alone when
                                    // underlined, kerning alone when not.
                                    if (data.isUnderLine) {
                                        sticker.mBaseTextSticker.paintFlags =
                                            Paint.UNDERLINE_TEXT_FLAG
                                    } else {
                                        sticker.mBaseTextSticker.paintFlags =
                                            Paint.DEV_KERN_TEXT_FLAG
                                    }
                                    if (data.isCapital) {
                                        sticker.mBaseTextSticker.text.toString().uppercase()
                                    } else {
                                        sticker.mBaseTextSticker.text.toString().lowercase()
                                    }
                                    if (data.isBold && data.isItalic) {
                                        sticker.mBaseTextSticker.setTypeface(
                                            sticker.mBaseTextSticker.typeface,
                                            Typeface.BOLD_ITALIC
                                        )
                                    } else if (data.isBold) {
                                        sticker.mBaseTextSticker.setTypeface(
                                            sticker.mBaseTextSticker.typeface,
                                            Typeface.BOLD
                                        )
                                    } else if (data.isItalic) {
                                        sticker.mBaseTextSticker.setTypeface(
                                            sticker.mBaseTextSticker.typeface,
                                            Typeface.ITALIC
                                        )
                                    }

                                    // Letter spacing goes to both the platform property and the
                                    // view's own field. Line spacing passes lineSpacing × 10 as
                                    // extra pixels, so 1.5 becomes 15.
                                    sticker.mBaseTextSticker.letterSpacing =
                                        data.letterSpacing
                                    sticker.mBaseTextSticker.lettersSpacing =
                                        data.letterSpacing
                                    sticker.mBaseTextSticker.lineSpacing = data.lineSpacing
                                    sticker.mBaseTextSticker.setLineSpacing(data.lineSpacing * 10, 1.0f)
                                    sticker.mBaseTextSticker.mShader = data.shader
                                    sticker.mBaseTextSticker.paint.shader =
                                        data.shader
                                    // valueOf needs the exact name of an enum constant; any other
                                    // string throws IllegalArgumentException.
                                    sticker.mBaseTextSticker.setTextEffect(
                                        CurvedTextSticker.TextEffect.valueOf(data.textEffect))
                                    sticker.mBaseTextSticker.mProgress = data.curveRadius
                                    // On a later main-thread turn, after the property writes, the
                                    // posted block shows the sticker again, sets the curve
                                    // progress a second time and re-enables the button.
                                    post {
                                        mSticker?.alpha = 1.0f
                                        mSticker?.mBaseTextSticker?.mProgress = data.curveRadius
                                        iv_redo.isEnabled = true
                                    }
                                    onUndoRedo?.onTextStyleApplied(data)
                                } else {
                                    alpha = 1.0f
                                    iv_redo.isEnabled = true
                                    sticker.getBaseImageStickerOrNull()?.post {
                                        mSticker?.refresh()
                                    }
                                }
                            } ?: kotlin.run {
                                // Without stickerData, the entry is an image transform: scale
                                // applies to both axes of the image view, alpha is stored on 0 to
                                // 255 (128 gives about 0.50), and zoom is used as the blur amount.
                                alpha = 1.0f
                                sticker.getBaseImageStickerOrNull()?.scaleX = m.scale
                                sticker.getBaseImageStickerOrNull()?.scaleY = m.scale
                                sticker.getBaseImageStickerOrNull()?.alpha = 1 * m.alpha / 255f
                                sticker.getBaseImageStickerOrNull()?.setBlur(m.zoom.toInt())
                                sticker.getBaseImageStickerOrNull()?.requestLayout()
                                iv_redo.isEnabled = true
                                sticker.getBaseImageStickerOrNull()?.post {
                                    mSticker?.refresh()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val TAG = "StickerView"

    /**
     * Applies the before-state (first) of the top undo pair and moves the pair onto the redo
     * stack. mSticker switches to the entry's sticker up front, unlike redo, where some branches
     * switch later. The kinds mirror redo with the direction reversed: an undone add detaches the
     * sticker, and an undone delete re-attaches it.
     */
    fun undo(iv_undo: ImageButton) {
        onUndoRedo?.onEditingStarted()

        if (mSticker != null && mSticker!!.hasTextSticker() && mSticker!!.mBaseTextSticker.isEnabled) {
            val im =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            im?.hideSoftInputFromWindow(
                mSticker!!.mBaseTextSticker.windowToken,
                0
            )
            mSticker!!.mBaseTextSticker.disable()
            mSticker!!.showControls()
            mSticker!!.pushUndoState(false, false, true)
        }

        // An empty undo stack only reports that undo is unavailable.
        if (mUndoModelList.size == 0) {
            onUndoRedo?.onUndoAvailable(false)
            return
        }
        val model = mUndoModelList.removeAt(mUndoModelList.size - 1)
        mRedoModelList.add(model)
        onUndoRedo?.onRedoAvailable(true)
        if (mUndoModelList.size == 0) {
            onUndoRedo?.onUndoAvailable(false)
        }
        val m = model.first
        mSticker = m.sticker
        Log.d(TAG, "undo: ${m.isAnim}")
        if (m.isAnim) {
            try {
                onUndoRedo?.onPositionChanged(m.animation)
                iv_undo.isEnabled = true
                Log.d(TAG, "undo: ${mUndoModelList.size}")
                if (mUndoModelList.size == 0) {
                    onUndoRedo?.onUndoAvailable(false)
                }
                if (mRedoModelList.size > 0) {
                    onUndoRedo?.onRedoAvailable(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } else {
            // A before-state that is not an animation, paired with an after-state that was an
            // animation change, still reports m.animation, so the animation position follows the
            // undo.
            try {
                if (model.second.isAnim) {
                    onUndoRedo?.onPositionChanged(m.animation)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Undoing an add detaches the sticker, updates availability, reports the removal and
            // hides the handle. Any exception, including a context that does not implement the
            // listener, is printed, and the method runs on to its end.
            if (m.isAdd) {
                try {
                    m.sticker?.setTag("remove")
                    this.removeView(mSticker)
                    iv_undo.isEnabled = true
                    if (mUndoModelList.size == 0) {
                        onUndoRedo?.onUndoAvailable(false)
                    }
                    if (mRedoModelList.size > 0) {
                        onUndoRedo?.onRedoAvailable(true)
                    }
                    (context as OnStickerOperations).onStickerRemoved(
                        mSticker!!
                    )
                    mLayout.visibility = GONE
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (m.isDelete) {
                mSticker?.setTag("")

                // The sticker is re-attached only when it has no parent, since Android throws when
                // adding a view that already has one; a failure in the focus report is printed.
                if (mSticker!!.parent == null) {
                    addView(mSticker, m.index)
                    iv_undo.isEnabled = true
                    try {
                        (context as OnStickerOperations).onStickerFocused(
                            mSticker!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (m.isReplace) {
                // Same reload as in redo, except that both GIF and still-image loads here skip the
                // disk cache and animation. mSticker is already the entry's sticker, so the FIT_XY
                // check looks at it.
                if (m.replaceItem is String) {
                    if ((m.replaceItem as String).contains(".gif")) {
                        val glide = Glide.with(context).asGif()
                            .load(m.replaceItem)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                        glide.into(object : CustomTarget<GifDrawable>() {
                            override fun onResourceReady(
                                resource: GifDrawable,
                                transition: Transition<in GifDrawable>?
                            ) {
                                if (mSticker?.getBaseImageStickerOrNull() != null &&
                                    mSticker?.getBaseImageStickerOrNull() is DrawableMaskImageView
                                ) {
                                    mSticker?.getBaseImageStickerOrNull()?.scaleType =
                                        ImageView.ScaleType.FIT_XY
                                }

                                mSticker = m.sticker
                                mSticker?.getBaseImageStickerOrNull()
                                    ?.setLoadedPath(m.replaceItem as String)
                                mSticker?.getBaseImageStickerOrNull()?.setImageDrawable(resource)
                                resource.start()
                                iv_undo.isEnabled = true
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    } else {
                        val glide = Glide.with(context)
                            .load(m.replaceItem)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                        glide.into(object : CustomTarget<Drawable>() {

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                if (mSticker?.getBaseImageStickerOrNull() != null &&
                                    mSticker?.getBaseImageStickerOrNull() is DrawableMaskImageView
                                ) {
                                    mSticker?.getBaseImageStickerOrNull()?.scaleType =
                                        ImageView.ScaleType.FIT_XY
                                }

                                mSticker = m.sticker
                                mSticker?.getBaseImageStickerOrNull()
                                    ?.setLoadedPath(m.replaceItem as String)

                                mSticker?.getBaseImageStickerOrNull()?.setImageDrawable(resource)
                                iv_undo.isEnabled = true
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                    }
                } else if (m.replaceItem is Drawable) {
                    // Unlike redo, a Drawable replacement here clears the recorded path to an
                    // empty string before setting the drawable.
                    mSticker = m.sticker

                    mSticker?.getBaseImageStickerOrNull()?.setLoadedPath("")
                    mSticker?.getBaseImageStickerOrNull()
                        ?.setImageDrawable(m.replaceItem as Drawable)
                    iv_undo.isEnabled = true
                }
            } else if (m.isLayer) {
                // Moves the sticker back to its recorded slot; an exception from addView is caught
                // without logging.
                mSticker = m.sticker
                mSticker?.let { mSticker ->
                    mSticker.setTag("remove")
                    this.removeView(mSticker)

                    mSticker.setTag("")

                    try {
                        addView(mSticker, m.index)
                    } catch (e: Exception) {

                    }
                }

                iv_undo.isEnabled = true
            } else if (m.background != null) {
                onUndoRedo?.onModelRestored(m.background!!)
                iv_undo.isEnabled = true

                return
            } else {
                // The same transform restore as in redo, applied to mSticker, which is already the
                // entry's sticker.
                if (mSticker != null) {
                    mSticker?.hideBorder()
                }
                mSticker?.apply {
                    setViewSelected(true)
                    alpha = 0.0f

                    layoutParams = LayoutParams(
                        m.width,
                        m.height
                    )

                    this.x = m.x
                    this.y = m.y
                    this.rotation = m.rotation
                    this.rotationY = m.rotateY
                    this.rotationX = m.rotateX
                    m.stickerData?.let { data ->
                        if (hasTextSticker()) {
                            if (mBaseTextSticker.text
                                    .toString() != data.text
                            ) {
                                mBaseTextSticker.setText(data.text)
                            }
                            mBaseTextSticker.setTextColor(data.color)
                            mBaseTextSticker.mFontName = data.fontName
                            mBaseTextSticker.applyFont(data.fontName)
                            mBaseTextSticker.mTextAlignment =
                                data.align
                            // Undo also restores the paint's text size, which redo does not.
                            mBaseTextSticker.paint.textSize =
                                data.textSize
                            Log.d(TAG, "undo: ${data.textSize}")
                            mBaseTextSticker.gravity =
                                if (data.align == "center")
                                    Gravity.CENTER
                                else if (data.align == "left")
                                    Gravity.START
                                else
                                    Gravity.END
                            mBaseTextSticker.bold = data.isBold
                            mBaseTextSticker.italic = data.isItalic
                            mBaseTextSticker.underLine =
                                data.isUnderLine
                            // set bullets
                            mBaseTextSticker.numberList = data.isNumberList

                            mBaseTextSticker.capital =
                                data.isCapital
                            mBaseTextSticker.mTextFormat =
                                data.format
                            if (data.isUnderLine) {
                                mBaseTextSticker.paintFlags =
                                    Paint.UNDERLINE_TEXT_FLAG
                            } else {
                                mBaseTextSticker.paintFlags =
                                    Paint.DEV_KERN_TEXT_FLAG
                            }
                            if (data.isCapital) {
                                mBaseTextSticker.text.toString().uppercase()
                            } else {
                                mBaseTextSticker.text.toString().lowercase()
                            }
                            if (data.isBold && data.isItalic) {
                                mBaseTextSticker.setTypeface(
                                    mBaseTextSticker.typeface,
                                    Typeface.BOLD_ITALIC
                                )
                            } else if (data.isBold) {
                                mBaseTextSticker.setTypeface(
                                    mBaseTextSticker.typeface,
                                    Typeface.BOLD
                                )
                            } else if (data.isItalic) {
                                mBaseTextSticker.setTypeface(
                                    mBaseTextSticker.typeface,
                                    Typeface.ITALIC
                                )
                            }

                            mBaseTextSticker.letterSpacing =
                                data.letterSpacing
                            mBaseTextSticker.lettersSpacing =
                                data.letterSpacing
                            mBaseTextSticker.lineSpacing = data.lineSpacing
                            mBaseTextSticker.setLineSpacing(data.lineSpacing * 10, 1.0f)
                            mBaseTextSticker.mShader = data.shader
                            mBaseTextSticker.paint.shader =
                                data.shader

                            rotationX = data.rotateX
                            rotationY = data.rotateY
                            Log.d(TAG, "undo: ${data.rotateX} ${data.textSize} ${data.curveRadius}")
                            mBaseTextSticker.setTextEffect(
                                CurvedTextSticker.TextEffect.valueOf(data.textEffect))

                            mBaseTextSticker.mProgress = data.curveRadius

                            post {
                                mSticker?.alpha = 1.0f
                                mSticker?.mBaseTextSticker?.mProgress = data.curveRadius
                                iv_undo.isEnabled = true
                            }
                            // Text restores end with a full redraw and return, skipping the image
                            // branch below.
                            onUndoRedo?.onTextStyleApplied(data)
                            refresh()
                            return
                        } else {
                            alpha = 1.0f
                            iv_undo.isEnabled = true
                            mSticker?.getBaseImageStickerOrNull()?.post {
                                mSticker?.refresh()
                            }
                        }
                    } ?: kotlin.run {
                        // Image transform restore, as in redo: scale on both axes, alpha on 0 to
                        // 255 mapped to 0 to 1 (255 gives 1.0), and zoom used as the blur amount.
                        mSticker?.getBaseImageStickerOrNull()?.scaleX = m.scale
                        mSticker?.getBaseImageStickerOrNull()?.scaleY = m.scale
                        alpha = 1.0f
                        mSticker?.getBaseImageStickerOrNull()?.alpha = 1 * m.alpha / 255f
                        mSticker?.getBaseImageStickerOrNull()?.setBlur(m.zoom.toInt())
                        iv_undo.isEnabled = true
                        mSticker?.getBaseImageStickerOrNull()?.post {
                            mSticker?.refresh()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a typeface by name. A name that contains the app's cache directory path is read from
     * that file; anything else is treated as an asset path. A load failure is printed and the
     * current typeface is kept.
     */
    fun EditText.applyFont(font: String) {
        try {
            if (!font.contains(this.context.cacheDir.absolutePath)) {
                this.typeface = Typeface.createFromAsset(this.context.assets, font)
            } else {
                this.typeface = Typeface.createFromFile(File(font))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns off editing on every text sticker being edited, without hiding the keyboard or
     * changing selection, unlike hideTextEditing and clearSelection.
     */
    fun stopTextEditing() {
        children.forEach { view ->
            if (view is StickerItem) {
                if (view.hasTextSticker() && view.mBaseTextSticker.isEnabled) {
                    view.mBaseTextSticker.disable()
                }
            }
        }
    }

    /**
     * Keeps only StickerItem children, in layer order, so the rotate handle is excluded.
     */
    fun getStickers(): List<View> {
        return children.filter { view -> view is StickerItem }.toList()
    }

    /**
     * Keeps the handle frame offset by layoutPadding up and left of the current sticker, so the
     * frame surrounds the sticker by that margin. With no current sticker, the !! throws and the
     * exception is printed.
     */
    fun updateLayoutPosition() {
        try {
            mLayout.x = mSticker!!.x - layoutPadding
            mLayout.y = mSticker!!.y - layoutPadding
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides only the overlay's one-shot line; the centre guides stay under the control of
     * setGuides.
     */
    fun hideGuideLine() {
        guideView?.let {
            it.needsDraw = false
            it.invalidate()
        }
    }

    fun setLineDraw(isDraw: Boolean) {
    }

    /**
     * Ends any text editing (hiding the keyboard), deselects every sticker with its controls
     * shown, tells the context that editing ended, clears mSticker and hides the handle. A context
     * that does not implement the listener only causes a printed exception.
     */
    fun clearSelection() {
        children.forEach { view ->
            if (view is StickerItem) {
                if (view.hasTextSticker() && view.mBaseTextSticker.isEnabled) {
                    val im =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    im?.hideSoftInputFromWindow(
                        view.mBaseTextSticker.windowToken,
                        0
                    )
                    view.mBaseTextSticker.disable()
                    view.showControls()
                    view.setViewSelected(false)
                } else {
                    view.setViewSelected(false)
                    view.showControls()
                }
            }
        }
        try {
            (context as OnStickerOperations).onEditEnded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mSticker = null
        mLayout.visibility = GONE
    }
    /**
     * Like the editing part of clearSelection, but only stickers being edited are closed and
     * deselected; mSticker and the handle are left alone.
     */
    fun hideTextEditing() {
        children.forEach { view ->
            if (view is StickerItem) {
                if (view.hasTextSticker() && view.mBaseTextSticker.isEnabled) {
                    val im =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    im?.hideSoftInputFromWindow(
                        view.mBaseTextSticker.windowToken,
                        0
                    )
                    view.mBaseTextSticker.disable()
                    view.showControls()
                    view.setViewSelected(false)
                }
            }
        }
    }

    fun setStickerSelected(isSelected: Boolean) {
    }
    /**
     * Always invalidates; the early return only skips rewriting flags that already match. h
     * controls the horizontal line and v the vertical one.
     */
    fun setGuides(h: Boolean, v: Boolean) {
        if (showHorizontalGuide == h && showVerticalGuide == v) {
            invalidate()
            return
        }
        showVerticalGuide = v
        showHorizontalGuide = h
        invalidate()
    }

    /**
     * Redraws the overlay together with this view. The ?. matters because guideView is null until
     * init runs.
     */
    override fun invalidate() {
        super.invalidate()

        guideView?.invalidate()
    }

    /**
     * Turns both centre guides off and redraws.
     */
    fun resetGuides() {
        showVerticalGuide = false
        showHorizontalGuide = false
        invalidate()
    }

    /**
     * True when at least one text sticker is being edited; the loop does not stop at the first
     * match.
     */
    fun isTextEditing(): Boolean {
        var isEnabled = false
        children.forEach { view ->
            if (view is StickerItem) {
                if (view.hasTextSticker() && view.mBaseTextSticker.isEnabled) {
                    isEnabled = true
                }
            }
        }
        return isEnabled
    }
    /**
     * Draws the centre guides beneath the children, because a view draws itself in onDraw before
     * its children are dispatched.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showVerticalGuide && canvas != null) {
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), guidePaint)
        }
        if (showHorizontalGuide && canvas != null) {
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, guidePaint)
        }
    }

    /**
     * The guides follow the centre: a 1080 by 1920 view puts them at x 540 and y 960.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        this.centerX = width / 2f
        this.centerY = height / 2f
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // multi-touch gestures are always intercepted
        val pointerCount = event?.pointerCount
        // A single pointer goes through the normal check. Two or more are taken by this view, so
        // children never see the gesture and onTouchEvent forwards it.
        return if (pointerCount!! <= 1) super.onInterceptTouchEvent(event) else true
    }

    /**
     * A touch that reaches this view landed on empty canvas. Every text edit is closed and
     * pushUndoState is called, other stickers are deselected, the context is told editing ended,
     * mSticker is cleared and the handle hidden. Here the cast to the listener is not guarded.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        children.forEach { view ->
            if (view is StickerItem) {
                if (view.hasTextSticker() && view.mBaseTextSticker.isEnabled) {
                    val im =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    im?.hideSoftInputFromWindow(
                        view.mBaseTextSticker.windowToken,
                        0
                    )
                    view.mBaseTextSticker.disable()
                    view.showControls()
                    view.pushUndoState(false, false, true)
                } else {
                    view.setViewSelected(false)
                    view.showControls()

                }
            }
        }
        (context as OnStickerOperations).onEditEnded()
        mSticker = null
        mLayout.visibility = GONE

        try {
            // multi-touch is forwarded to the enclosing zoom container
            if (event!!.pointerCount > 1) {
                // The zoom container is the fourth ancestor. If any of those ancestors is missing
                // or is not a FrameLayout, the exception is caught and both guides are turned off.
                val viewPager = parent.parent.parent.parent as FrameLayout
                viewPager.onTouchEvent(event)
            }
        } catch (e: Exception) {
            setGuides(false, false)
        }
        return super.onTouchEvent(event)
    }
    /**
     * Makes sticker the current one. It deselects the others, sizes and rotates the handle to the
     * sticker plus padding on each side, and points the handle's and the sticker's callbacks at
     * it. The sticker must already be laid out, because its width, height and x, y are read here:
     * with a 200 by 100 sticker and padding 66, the handle becomes 332 by 232.
     */
    fun selectSticker(sticker: StickerItem) {

        children.forEach { view ->
            if (view is StickerItem && sticker != view) {
                view.setViewSelected(false)
                view.showControls()
            }
        }
        // The previously current sticker, possibly null, is stored on the new one before mSticker
        // changes.
        sticker.mOldSticker = mSticker
        mSticker = sticker
        mTempSticker = sticker

        mLayout.setLayoutParams(
            LayoutParams(
                mSticker!!.width + layoutPadding * 2,
                mSticker!!.height + layoutPadding * 2
            )
        )
        mLayout.requestLayout()
        mLayout.rotation = mSticker!!.rotation

        // Each call replaces the handle's rotate, touch-up and touch-down actions, so they always
        // follow the most recently selected sticker.
        mLayout.onRotate = SetRotateAction(mSticker)

        mLayout.onTouchUp = HideLineAction(this, mSticker)

        mLayout.setOnTouchDown(UndoSnapshotAction(mSticker!!))

        mSticker!!.onMove = OnMoveAction(this, mSticker)

        Log.d(TAG, "hideOverlay: toggleIcons $mSticker")
        mSticker!!.toggleIcons = SetLayoutVisibilityAction(this)

        mSticker!!.onResizeRotateView = UpdateLayoutAction(this, sticker)

        // Same offset as updateLayoutPosition, so the frame surrounds the sticker by
        // layoutPadding.
        mLayout.setX(mSticker!!.x - layoutPadding)
        mLayout.setY(mSticker!!.y - layoutPadding)

        mLayout.visibility = VISIBLE

        // the rotate handle shrinks as the zoom level grows
        val scale = 1 * (4 - mZoomLayoutScale) / 3f
        // (4 - zoom) / 3 gives 1.0 at zoom 1, 0.5 at zoom 2.5 and 0 at zoom 4.
        mLayout.rotateButton.scaleX = scale
        mLayout.rotateButton.scaleY = scale
        sticker.setViewSelected(true)
        sticker.showControls()
    }



    /**
     * Moves sticker to layer row newIndex, storing both the old and the new rows on it. It then
     * posts a refresh and fires the content's onPropertyChanged with true.
     */
    fun reorderSticker(sticker: StickerItem, index: Int, newIndex: Int) {
        this.removeView(sticker)
        sticker.index = index
        sticker.newIndex = newIndex
        // The layer rows count stickers only; the rotate handle is child 0 (see init), so the row's
        // place is child newIndex + 1.
        addView(sticker, newIndex + 1)
        sticker.post {
            sticker.refresh()
        }
        // The last branch runs when the sticker reports neither text nor an image, and it calls
        // getBaseImageSticker without the null-safe form.
        if (sticker.hasTextSticker()) {
            sticker.mBaseTextSticker.onPropertyChanged?.invoke(true)
        } else if (sticker.hasImageSticker()) {
            sticker.getBaseImageStickerOrNull()?.onPropertyChanged?.invoke(
                true,
                false,
                null
            )
        } else {
            sticker.getBaseImageSticker().onPropertyChanged?.invoke(
                true,
                false,
                null
            )
        }
    }

    /**
     * Static entry points for Java callers. Each forwards to the matching member method on the
     * given view and narrows the sticker passed to l to StickerItem.
     */
    companion object {
        /**
         * Adds an image sticker to view at a given position and size (the draft and template
         * loaders' form of addImageSticker): shape is the static shape, isPorter makes it a mask
         * sticker with shapePosition as the mask and porterShape as its path; index is the layer
         * slot. l receives the new sticker.
         */
        @JvmStatic
        fun addImageStickerWithPosition(
            view: StickerView,
            resource: Any,
            width: Int,
            height: Int,
            x: Float,
            y: Float,
            isEditable: Boolean,
            blur: Int,
            shapePosition: Int,
            shape: ShapeDetailModel2?,
            isPorter: Boolean,
            scaleType: Int,
            porterShape: String?,
            index: Int?,
            l: (StickerItem) -> Unit
        ) {
            // isPorter becomes isTransparent, shapePosition becomes porter, and a null porterShape
            // becomes an empty path. The scale type is set inside the callback, after
            // addImageSticker has configured the image view, so it takes precedence.
            view.addImageSticker(
                resource, width, height, x, y, isEditable, blur, shape, isPorter, shapePosition,
                porterShape ?: "", index
            ) { sticker ->
                (sticker as StickerItem).getBaseImageStickerOrNull()?.scaleType = view.toScaleType(scaleType)
                l(sticker)
            }
        }

        /** The draft and template loaders' form of addTextSticker; l receives the new sticker. */
        @JvmStatic
        fun addTextSticker(
            view: StickerView,
            text: String,
            font: Typeface?,
            width: Int,
            height: Int,
            x: Float,
            y: Float,
            textColor: Int,
            fontName: String,
            align: String,
            isBold: Boolean,
            isItalic: Boolean,
            lineSpace: Float,
            letterSpace: Float,
            isEditable: Boolean,
            effect: String,
            position: Int?,
            isUnderLine: Boolean,
            isFromCard: Boolean,
            format: String?,
            l: (StickerItem) -> Unit
        ) {
            // The member's order is position, isFromCard, isUnderLine, so those two arguments are
            // swapped from this method's parameter order; a null format becomes "none".
            view.addTextSticker(
                text, font, width, height, x, y, textColor, fontName, align, isBold, isItalic,
                lineSpace, letterSpace, isEditable, effect, position, isFromCard, isUnderLine,
                format ?: "none"
            ) { sticker -> l(sticker as StickerItem) }
        }
    }
}
