/*
 * A FrameLayout that holds one sticker's content, either a CurvedTextSticker or a BlurImageView,
 * inset by half an icon on each side, with handle ImageViews and a border view laid over it.
 * onTouchEvent runs a Mode state machine: ACTION_DOWN picks corner scaling, side resizing or
 * moving from where the finger lands, ACTION_MOVE applies that to layoutParams, x, y and rotation,
 * and ACTION_UP puts the pivot back at the centre and records an undo step. Undo steps are
 * UndoRedoModel snapshots held in startModel and endModel and passed to the parent StickerView's
 * addUndoModel. The host context is cast to StickerEventListener for callbacks. setTextSticker or
 * setImageSticker must run first, because the layout and touch code read the lateinit views they
 * set.
 */
package app.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.valrero.vision.stickerview.AutoResizingTextView
import com.valrero.vision.stickerview.CurvedTextSticker
import com.brirevio.design.digital.businessadsmaker.R
import com.valrero.vision.stickerview.StickerView
import sticker.model.StickerDataModel
import sticker.model.UndoRedoModel
import app.sticker.StickerEventListener as OnStickerOperations
import app.ui.helper.DimenUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sqrt

class StickerItem(context: Context) : FrameLayout(context) {

    /**
     * For a text sticker, the next touch clears this flag and calls onPropertyChanged(false),
     * which setTextSticker wires to pushUndoState, so the pending change is recorded. The setter
     * gets another JVM name because setEffectModuleOpen below would clash with it.
     */
    @set:JvmName("setEffectModuleOpenFlag")
    var effectModuleOpen = false
    /**
     * The state before the current change, paired with endModel in an undo step. ACTION_DOWN,
     * pushUndoState and removeSticker fill it; pushUndoState clears it when done, recordUndo does
     * not.
     */
    var startModel: UndoRedoModel? = null
    private var endModel: UndoRedoModel? = null

    /**
     * The parent's size used for centre snapping: the sticker counts as centred when its centre is
     * within 5 px of half of these values.
     */
    var mParentHeight = 0f
    /**
     * Frame size at ACTION_DOWN. Scaling multiplies it by the total markMatrix factor, so every
     * move's size is measured from the gesture's start rather than from the last move.
     */
    var mLastWidth = 0
    var mLastHeight = 0
    var mOldDiff = 0f
    var mParentWidth = 0f
    /**
     * Frame size at ACTION_DOWN, to which onScroll adds the side handle's drag distance.
     */
    var mLastWidthResize = 0
    var mLastHeightResize = 0
    var mPointerOffset = 0f
    var mPointerOffsetY = 0f

    /**
     * Declared before the init block, so it is already assigned when the GestureDetector is built
     * there.
     */
    var context1: Context = context

    // size of the sticker when corner resizing started, used by the seek bar resize
    private var mOriginalWidth = 0
    private var mOriginalHeight = 0

    /**
     * Time of ACTION_DOWN in ms; ACTION_UP overwrites it with the gesture's length.
     */
    private var mTouchDownTime: Long = 0
    /**
     * Selection state from before the last setViewSelected call; a quick tap starts text editing
     * only if the sticker was already selected.
     */
    private var mWasViewSelected = false
    @JvmField
    var showLine = false

    /**
     * Set in removeSticker's undo callback, so EditorListenerImpl skips onSingleTap once and then
     * clears it.
     */
    private var removed = false
    /**
     * False until the first pushUndoState after a deselection. From then on pushUndoState prefers
     * the sticker view's last model as its start state.
     */
    private var hasStartModel = false

    /**
     * A locked sticker still gets selected by onSingleTap at the start of a touch, but
     * onTouchEvent stops right after, so it cannot be moved or resized.
     */
    private var locked: Boolean = false
    /** Read by the layers list to draw the lock icon. */
    val isLocked: Boolean get() = locked
    private var visible: Boolean = true

    /**
     * Starts true. Controls whether handles and border show, and whether onTouchEvent handles the
     * touch itself or forwards it to an outer FrameLayout.
     */
    private var viewSelected: Boolean = true

    /**
     * Reading returns the stored sticker only when that sticker is a text sticker; otherwise,
     * including when nothing is stored, it returns this sticker.
     */
    var mOldSticker: StickerItem? = null
        get() {
            val old = field
            if (old != null && old.isTextSticker) {
                return field
            }
            return this
        }

    /**
     * Holds the last thumbnail from getBitmapLayer. The next getBitmapLayer and recycleBitmap both
     * recycle it, so it is also the bitmap the caller received.
     */
    var mBitmap: Bitmap? = null
    /**
     * Set by AddStickerRunnable, which hands the same object to the text view; reading it earlier
     * throws.
     */
    lateinit var mEditorListener: StickerAction

    var mColor = 0
    var mGradientColor = 0

    /**
     * index goes into the start snapshots of pushUndoState, while end snapshots take the live
     * child position in the parent.
     */
    var index = 0
    var newIndex = 0
    /**
     * Must be true for a quick tap to start text editing.
     */
    var editable = false

    /**
     * Start snapshots take oldAlpha and end snapshots take newAlpha; oldBlur is stored as zoom in
     * both.
     */
    var oldAlpha = 255
    var oldBlur = 0f
    var newAlpha = 255
    var rotateX = 0f
    var rotateY = 0f

    interface OnDeleteListener

    /**
     * Stored as the replaced item of the start snapshot when pushUndoState runs with isReplace, so
     * it must be set before such a call.
     */
    lateinit var strPath: Any

    /**
     * The four corner handles start proportional scaling; the right-centre and bottom-centre
     * handles start width and height resizing.
     */
    lateinit var mTopLeftIv: ImageView
    lateinit var mTopRightIv: ImageView
    lateinit var mBottomLeftIv: ImageView
    lateinit var mBottomRightIv: ImageView
    lateinit var mRightCenterIv: ImageView
    lateinit var mBottomCenterIv: ImageView
    lateinit var mBaseTextSticker: CurvedTextSticker
    private lateinit var mBaseImageSticker: BlurImageView

    /**
     * Border view built by addIcons. setViewSelectedDone and hideBorder check whether it exists;
     * the other methods assume addIcons has already run.
     */
    private lateinit var mView: View
    /**
     * Running rotation in degrees: each move adds the angle change since the previous move, and
     * the snap reads this total.
     */
    private var mAngle = 0f
    private var startAngle = 0.0f
    /**
     * Distance from the scale centre to the finger at the previous move; the next scale step
     * divides the new distance by it.
     */
    private var oldDistance = 0f
    /**
     * Called with the text size after each corner-scale step of a text sticker.
     */
    var mOnStickerScale: ((Float) -> Unit)? = null
    val MAX_SCALE_SIZE = 8f
    val MIN_SCALE_SIZE = .2f

    /**
     * Set only in onTouchEvent: ACTION_DOWN or ACTION_MOVE pick a mode, and ACTION_UP and
     * ACTION_CANCEL put it back to NONE.
     */
    var currentMode: Mode = Mode.NONE
        private set

    /**
     * Called at the end of each ACTION_MOVE, except when a scale step returns early or the
     * two-finger branch returns.
     */
    var onMove: () -> Unit = {}
    /**
     * Called at ACTION_UP and when the text view reports a size change while no gesture runs.
     */
    @JvmField
    var onResizeRotateView: () -> Unit = {}

    /**
     * Receives the requested visibility on every setIconsVisible call, before the mode check can
     * turn it off. removeSticker replaces it with a no-op on the parent's selected sticker.
     */
    var toggleIcons: (Boolean) -> Unit = {}
    var onTouch: View.OnLongClickListener? = null

    private var tempRect: Rect = Rect()

    private var paint: Paint? = null
    /**
     * While true, touches on a selected sticker only take a start snapshot, and the first
     * ACTION_UP clears it, so gestures act from the next touch on. Deselecting sets it again.
     */
    private var firstTouch: Boolean = true

    /**
     * The kind depends on which lateinit content view has been set, so a sticker given neither is
     * neither. The JVM name keeps the getter apart from isTextSticker() below.
     */
    @get:JvmName("isTextStickerProperty")
    val isTextSticker: Boolean
        get() = ::mBaseTextSticker.isInitialized

    @get:JvmName("isImageStickerProperty")
    val isImageSticker: Boolean
        get() = ::mBaseImageSticker.isInitialized

    val baseTextSticker: CurvedTextSticker
        get() = mBaseTextSticker

    @get:JvmName("baseImageStickerView")
    val baseImageSticker: BlurImageView
        get() = mBaseImageSticker

    @get:JvmName("baseImageStickerOrNullView")
    val baseImageStickerOrNull: BlurImageView?
        get() = if (::mBaseImageSticker.isInitialized) mBaseImageSticker else null

    /**
     * Null when detached or when the parent is another kind of view, whereas the direct casts
     * elsewhere throw in those cases.
     */
    val sview: StickerView?
        get() = parent as? StickerView

    /**
     * Holds the total scale factor of the current gesture and is reset at ACTION_DOWN, so entries
     * 0 and 4 are the factor since touch down. Example: moves of 1.1 and then 1.2 leave 1.32, so a
     * 100 px start width becomes 132.
     */
    val markMatrix: Matrix = Matrix()
    /**
     * Gets the same factors but is not reset at ACTION_DOWN, so it keeps the product across
     * gestures.
     */
    private val scaleMatrix: Matrix = Matrix()
    /**
     * The frame centre mapped through the view's transform matrix; scaling keeps the frame centred
     * on it.
     */
    private var mCenterRotatePointer: FloatArray = FloatArray(2)
    /**
     * The mapped touch point of the previous event; dragging moves the sticker by the difference
     * from it.
     */
    private var mLastPoint: FloatArray = FloatArray(2)
    private var mCurrantPoint2: FloatArray = FloatArray(2)
    /**
     * The raw ACTION_DOWN point, not mapped.
     */
    private var mStartingPoint: FloatArray = FloatArray(2)
    /**
     * The primary touch point mapped through the view's transform matrix, so differences between
     * two points are measured outside the moving, rotated view.
     */
    private var mCurrantPoint: FloatArray = FloatArray(2)

    /**
     * Each read builds a new drawable. The stroke is (4 − zoomScale) / 3 of 2 dp: with 2 dp = 6
     * px, zoomScale 1 gives 6 px and 2.5 gives 3 px.
     */
    val borderDrawable: GradientDrawable
        get() {
            val borderDrawable = GradientDrawable()
            borderDrawable.setColor(Color.TRANSPARENT)
            val border = DimenUtils.dpToPx(context, 2f)
            Log.d("FATZ", "getBorderDrawable: $zoomScale ${((4f - zoomScale) * border / 3f).toInt()} $border")
            // thinner border when the parent is zoomed in
            borderDrawable.setStroke(((4f - zoomScale) * border / 3f).toInt(), Color.parseColor("#fb525b"))
            return borderDrawable
        }

    /**
     * Handle size in px (22 dp). It is also the total inset between frame and content, half on
     * each side, and the unit for minimum sizes.
     */
    @JvmField
    val iconSize: Float

    /**
     * Copied from the parent's mZoomLayoutScale on each handled touch; only the border stroke
     * reads it.
     */
    var zoomScale = 1f

    /**
     * Fed only from onTouchEvent, for a selected sticker after its first touch; its onScroll does
     * the side-handle resizing.
     */
    private val gestureDetector: GestureDetector

    init {
        iconSize = DimenUtils.dpToPx(context, 22f)
        DimenUtils.dpToPx(context, 6f)
        paint = Paint()
        paint!!.isAntiAlias = true
        paint?.color = Color.RED
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.FILL
        // FrameLayout skips onDraw by default; clearing the flag lets onDraw paint the centre
        // lines.
        setWillNotDraw(false)
        gestureDetector = GestureDetector(context1, object : GestureDetector.OnGestureListener {
            // Returning true makes the detector go on to report scrolls for this gesture.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                Log.wtf("FATZ", "on Signal Tap")
                return true
            }

            // The drag is measured from the gesture's first event rather than added up, and is
            // added to the frame size stored at ACTION_DOWN.
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // The platform passes no first event when the gesture began outside this view.
                if (e1 == null) return false
                if (currentMode == Mode.RESIZE || currentMode == Mode.RESIZE_BOTTOM) {
                    Log.d("FATZ", "onScroll: ${e1.x - e2.x} $distanceX $distanceY")
                    if (isTextSticker && mBaseTextSticker.textEffect == "CURVE") {
                        return true
                    }
                    if (currentMode == Mode.RESIZE) {
                        // Example: iconSize 66, start width 300. Dragging 50 px left gives −50 and
                        // a 250 frame. Dragging 260 px left gives 40, below 132, so the offset is
                        // pinned to 132 − 300 = −168 and the frame becomes 132.
                        var width = -(e1.x - e2.x)
                        width = if (width.toInt() + mLastWidthResize < iconSize * 2) {
                            iconSize * 2 - mLastWidthResize        //pin minimum width
                        } else {
                            width
                        }
                        Log.d("FATZ", "resizeLayout: $mLastWidthResize ")
                        layoutParams.width = mLastWidthResize + width.toInt()
                        Log.d("FATZ", "resizeLayout: ${layoutParams.width} ")
                        if (isTextSticker) {
                            // The content is the frame minus iconSize, as syncLayoutSize keeps it;
                            // resetting markMatrix drops any scale left from before.
                            mBaseTextSticker.setWidth((layoutParams.width - iconSize).toInt())
                            markMatrix.setScale(1f, 1f)
                        } else if (isImageSticker) {
                            mBaseImageSticker.layoutParams.width = (layoutParams.width - iconSize).toInt()
                        }
                        updateCenterPointer()
                    } else {
                        var height = -(e1.y - e2.y)
                        height = if (height.toInt() + mLastHeightResize < iconSize * 2) {
                            iconSize * 2 - mLastHeightResize        //pin minimum height
                        } else {
                            height
                        }
                        layoutParams.height = mLastHeightResize + height.toInt()
                        Log.d("FATZ", "resizeLayout: $x $y $translationX $translationY ")
                        if (isTextSticker) {
                            mBaseTextSticker.setHeight((layoutParams.height - iconSize).toInt())
                            markMatrix.setScale(1f, 1f)
                        } else if (isImageSticker) {
                            mBaseImageSticker.layoutParams.height = (layoutParams.height - iconSize).toInt()
                        }
                        updateCenterPointer()
                    }
                    // The text view's width follows the frame, its height is left to its content,
                    // and it is placed again at the half-icon inset.
                    val textParams = mBaseTextSticker.layoutParams
                    textParams.width = (layoutParams.width - iconSize).toInt()
                    if (mBaseTextSticker.layoutParams.height != LayoutParams.WRAP_CONTENT) {
                        mBaseTextSticker.layoutParams.height = LayoutParams.WRAP_CONTENT
                    }
                    mBaseTextSticker.x = iconSize / 2f
                    mBaseTextSticker.y = iconSize / 2f
                    positionIcons()
                }

                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }

        })
    }

    /**
     * Runs at the start of every touch on this sticker. Unless this text sticker's parent is
     * editing text, it selects the sticker in the StickerView and reports it to the host through
     * onStickerRemoved.
     */
    fun onSingleTap() {
        Log.d("FATZ", "onSingleTap:")
        try {
            if (isTextSticker) {
                if ((parent as StickerView).isTextEditing()) {
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (parent as StickerView).selectSticker(this)
        val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
        mStickerEventListener.onStickerRemoved(this)
    }

    /**
     * Acts only while the text view is disabled. setViewSelected(false) and updateBorderState hide
     * the handles and border view; the content border is then put back, so the text keeps its
     * outline. The text view gets the frame's width minus the inset with a wrapped height (not for
     * curved text), the height is refitted and the host gets onFlipRequested. A quick tap in
     * ACTION_UP runs the same steps.
     */
    fun startTextEditing() {
        if (isTextSticker && !mBaseTextSticker.isEnabled) {
            setViewSelected(false)
            updateBorderState()
            (parent as StickerView).setGuides(false, false)
            setBorderBackground(true)
            showLine = false
            if (mBaseTextSticker.textEffect != "CURVE") {
                mBaseTextSticker.layoutParams =
                    LayoutParams((layoutParams.width - iconSize).toInt(), LayoutParams.WRAP_CONTENT)
                mBaseTextSticker.requestLayout()
            }
            requestTextLayout()
            val guideLineView = (parent as StickerView).guideLineView
            if (guideLineView != null) {
                guideLineView.showLines = false
                guideLineView.invalidate()
            }
            try {
                val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
                mStickerEventListener.onFlipRequested()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            invalidate()
        }
    }

    /**
     * The relayout and the posted height refit come first; the content is then sized to the
     * current frame and the centre recomputed, and the posted fitHeightToText runs after this
     * pass.
     */
    fun refreshLayout() {
        requestTextLayout()
        updateBorderState()
        syncLayoutSize()
        updateCenterPointer()
        mBaseTextSticker.requestLayout()
        mBaseTextSticker.invalidate()
        requestLayout()
        invalidate()
    }

    /**
     * The refit is posted so it runs after the text view has been measured in the coming layout
     * pass.
     */
    fun requestTextLayout() {
        mBaseTextSticker.requestLayout()
        mBaseTextSticker.post { fitHeightToText() }
    }

    /**
     * The frame height becomes the text's measured height plus iconSize, e.g. 120 px of text with
     * iconSize 66 gives 186. Only the corner handles move here; the side handles wait for
     * positionIcons.
     */
    fun fitHeightToText() {
        if (isTextSticker) {
            layoutParams.height = (mBaseTextSticker.measureSize().second.toFloat() + iconSize).toInt()
        } else {
            syncLayoutSize()
        }
        mTopRightIv.x = layoutParams.width - iconSize
        mBottomLeftIv.y = layoutParams.height - iconSize
        mBottomRightIv.x = layoutParams.width - iconSize
        mBottomRightIv.y = layoutParams.height - iconSize
    }

    /**
     * For a selected sticker outside a move, handles and border are shown again only if the
     * bottom-left handle is already visible, so handles that setIconsVisible hid stay hidden. A
     * deselected sticker loses its handles, border view and content border. In both cases the
     * content is then sized to the frame.
     */
    fun updateBorderState() {
        if (viewSelected) {
            if (currentMode != Mode.MOVE) {
                if (mBottomLeftIv.visibility == View.VISIBLE) {
                    mBottomLeftIv.visibility = View.VISIBLE
                    mBottomRightIv.visibility = View.VISIBLE
                    mTopLeftIv.visibility = View.VISIBLE
                    mView.visibility = View.VISIBLE
                    setBorderBackground(true)
                }
            }
            syncLayoutSize()
        } else {
            setIconsVisible(false)
            mView.visibility = View.GONE
            setBorderBackground(false)
        }
        syncLayoutSize()
    }

    /**
     * Stores the frame size as the base for resizeWithSeekBar only while none is stored; width is
     * 0 before the first layout, in which case a later call stores it.
     */
    fun setCornerResize(cornerResize: Boolean) {
        try {
            if (isTextSticker) {
                mBaseTextSticker.mCornerResize = cornerResize
                if (mOriginalWidth == 0) {
                    mOriginalWidth = width
                    mOriginalHeight = height
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Besides showing handles and border, moves every handle to the frame's current edges and
     * raises the corner and right-centre handles above the content.
     */
    fun showControls() {
        if (viewSelected) {
            setIconsVisible(true)
            mView.visibility = View.VISIBLE
            setBorderBackground(true)
            mTopRightIv.x = layoutParams.width - iconSize
            mBottomLeftIv.y = layoutParams.height - iconSize
            mBottomRightIv.x = layoutParams.width - iconSize
            mBottomRightIv.y = layoutParams.height - iconSize
            mRightCenterIv.x = layoutParams.width - iconSize
            mRightCenterIv.y = (layoutParams.height / 2).toFloat() - iconSize / 2
            mBottomCenterIv.x = layoutParams.width / 2 - iconSize / 2
            mBottomCenterIv.y = layoutParams.height - iconSize
            bringChildToFront(mTopLeftIv)
            bringChildToFront(mTopRightIv)
            bringChildToFront(mBottomLeftIv)
            bringChildToFront(mBottomRightIv)
            bringChildToFront(mRightCenterIv)
        } else {
            setIconsVisible(false)
            mView.visibility = View.GONE
            setBorderBackground(false)
        }
        positionIcons()
    }

    /**
     * The gradient runs diagonally from the text view's top-left to its measured width and height,
     * and CLAMP repeats the end colours beyond that. It is also kept in mShader, which textModel
     * copies into undo snapshots.
     */
    fun setGradientColor(color1: Int, color2: Int) {
        mBaseTextSticker.color1 = color1
        mBaseTextSticker.color2 = color2
        val gradient = LinearGradient(
            0f, 0f, mBaseTextSticker.measureWidth.toFloat(), mBaseTextSticker.measureHeight.toFloat(),
            intArrayOf(color1, color2), null, Shader.TileMode.CLAMP
        )
        Log.d("FATZ", "setGradientColor: $mBaseTextSticker")
        mBaseTextSticker.paint.shader = gradient
        mBaseTextSticker.mShader = gradient
        mBaseTextSticker.requestLayout()
        mBaseTextSticker.invalidate()
        requestLayout()
        invalidate()
    }

    /**
     * Only while the border view is hidden does it select the sticker again and show handles and
     * border view; the content border is set every time.
     */
    fun setViewSelectedDone() {
        if (::mView.isInitialized) {
            if (mView.visibility == View.GONE) {
                setViewSelected(true)
                setIconsVisible(true)
                mView.visibility = View.VISIBLE
            }
        }
        setBorderBackground(true)
    }

    /**
     * During side resizing, corner scaling or rotation a request to show is turned into a hide, so
     * handles stay off while dragging. The two early returns check only the bottom-left handle and
     * take the others to match it.
     */
    fun setIconsVisible(isVisible: Boolean = true) {
        toggleIcons(isVisible)
        var show = isVisible
        if (currentMode == Mode.RESIZE || currentMode == Mode.SCALE_D || currentMode == Mode.ROTATE) {
            show = false
        }
        if (mBottomLeftIv.visibility == View.VISIBLE && show) {
            return
        }
        if (mBottomLeftIv.visibility == View.INVISIBLE && !show) {
            return
        }
        mBottomLeftIv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mBottomRightIv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mTopLeftIv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mTopRightIv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        // showLine can only be cleared here, never set.
        if (showLine) {
            showLine = show
        }
        // too small to show all corner handles
        if (height < iconSize * 2) {
            // Example: with iconSize 66 and height 120, below 132, only the bottom-right corner
            // handle stays, whatever show is.
            mBottomLeftIv.visibility = View.GONE
            mTopRightIv.visibility = View.GONE
            mTopLeftIv.visibility = View.GONE
        }
        mRightCenterIv.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mBottomCenterIv.visibility = if (!show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Creates the six handles and the border view, and attaches the four corner handles plus, for
     * a text sticker, the right-centre handle. The bottom-centre handle and the border view are
     * not attached here. setTextSticker and setImageSticker call it last, so the sticker kind is
     * already known.
     */
    fun addIcons() {
        Log.d("FATZ", "addIcons: $iconSize")
        mTopLeftIv = ImageView(context1)
        mTopRightIv = ImageView(context1)
        mBottomLeftIv = ImageView(context1)
        mBottomRightIv = ImageView(context1)
        mRightCenterIv = ImageView(context1)
        mBottomCenterIv = ImageView(context1)
        mTopLeftIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        mTopRightIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        mBottomLeftIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        mBottomRightIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = DimenUtils.dpToPx(context, 3.5f).toInt()
        mTopLeftIv.setImageResource(R.drawable.bg_back_ground_icon)
        mTopRightIv.setImageResource(R.drawable.bg_back_ground_icon)
        mBottomLeftIv.setImageResource(R.drawable.bg_back_ground_icon)
        mBottomRightIv.setImageResource(R.drawable.bg_back_ground_icon)
        mRightCenterIv.setImageResource(R.drawable.bg_side_icon)
        mBottomCenterIv.setImageResource(R.drawable.bg_side_icon)
        // elevation and translationZ exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            mTopLeftIv.elevation = DimenUtils.dpToElevation(context, 5f)
            mTopRightIv.elevation = DimenUtils.dpToElevation(context, 5f)
            mBottomLeftIv.elevation = DimenUtils.dpToElevation(context, 5f)
            mBottomRightIv.elevation = DimenUtils.dpToElevation(context, 5f)
            mRightCenterIv.elevation = DimenUtils.dpToElevation(context, 3f)
            mBottomCenterIv.elevation = DimenUtils.dpToElevation(context, 3f)
            mBottomRightIv.translationZ = DimenUtils.dpToElevation(context, 5f)
        }
        mTopLeftIv.setPadding(padding, padding, padding, padding)
        mTopRightIv.setPadding(padding, padding, padding, padding)
        mBottomLeftIv.setPadding(padding, padding, padding, padding)
        mBottomRightIv.setPadding(padding, padding, padding, padding)
        val sidePadding = DimenUtils.dpToPx(context, 8f).toInt()
        val smallPadding = sidePadding / 3
        mRightCenterIv.setPadding(sidePadding, smallPadding, sidePadding, smallPadding)
        mBottomCenterIv.setPadding(smallPadding, sidePadding, smallPadding, sidePadding)
        // The four corner handles share one params object, so changing its size changes all four.
        val params = LayoutParams(iconSize.toInt(), iconSize.toInt())
        mTopLeftIv.layoutParams = params
        mTopRightIv.layoutParams = params
        mBottomLeftIv.layoutParams = params
        mBottomRightIv.layoutParams = params
        val sideParams = LayoutParams(iconSize.toInt(), iconSize.toInt())
        mRightCenterIv.layoutParams = sideParams
        mBottomCenterIv.layoutParams = sideParams
        mView = View(context1)
        // The border view covers the frame minus half an icon on each side, the same rectangle as
        // the content.
        val borderParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        borderParams.setMargins(
            (iconSize / 2).toInt(), (iconSize / 2).toInt(),
            (iconSize / 2).toInt(), (iconSize / 2).toInt()
        )
        mView.setBackgroundResource(R.drawable.bg_border_view)
        mView.layoutParams = borderParams
        addView(mTopLeftIv)
        addView(mTopRightIv)
        addView(mBottomLeftIv)
        addView(mBottomRightIv)
        if (isTextSticker) {
            addView(mRightCenterIv)
        }
    }

    /**
     * The frame starts transparent (alpha 0); fade, undo and callback options go to the posted
     * StickerAnimRunnable, and the handles are added last. An image without a parent is attached
     * at the given size, or wrapped when width is 0.
     */
    fun setImageSticker(
        imageSticker: BlurImageView,
        width: Int = 0,
        height: Int = 0,
        editAdded: Boolean = true,
        setUndo: Boolean = false,
        delay: Long = 40,
        recycleOld: Boolean = false,
        onAnimationEnd: () -> Unit = {},
    ) {
        alpha = 0f
        mBaseImageSticker = imageSticker

        // Sizes the image from the frame; when it has no parent, the addView below replaces those
        // params with the given size or WRAP_CONTENT.
        syncLayoutSize()

        if (imageSticker.parent == null) {
            val layoutParams =
                    if (width == 0) LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    else LayoutParams(width, height)
            addView(imageSticker, layoutParams)
        }

        mBaseImageSticker.onPropertyChanged = ImageStickerPropertyListener(this)
        imageSticker.post(StickerAnimRunnable(this, onAnimationEnd, imageSticker, recycleOld, delay, editAdded, setUndo))

        addIcons()
    }

    /**
     * Ends an undo step by storing the current state in endModel. If a start snapshot exists, both
     * go to the StickerView unless it reports firstTime, and then onAdded runs. A detached sticker
     * records nothing. onAdded never runs without a start model, so removeSticker sets startModel
     * first.
     */
    fun recordUndo(isDelete: Boolean = false, onAdded: () -> Unit = {}) {
        val model = UndoRedoModel(
            this, x, y, rotation, rotationX, rotationY, width, height,
            if (isTextSticker) textModel() else null, false, isDelete
        )
        if (isImageSticker) {
            model.scale = mBaseImageSticker.scaleX
        }
        if (parent == null) {
            return
        }
        model.index = (parent as StickerView).indexOfChild(this)
        Log.d("FATZ", "addUndoRedoOnAddSticker: $newAlpha")
        model.alpha = newAlpha
        model.zoom = oldBlur
        endModel = model
        val start = startModel
        if (start != null) {
            // A delete is flagged on the start snapshot as well as on the end one.
            if (isDelete) {
                start.isDelete = isDelete
            }
            if (!sview!!.firstTime) {
                sview?.addUndoModel(startModel!!, endModel!!)
            }
            onAdded()
        }
    }

    /**
     * Puts a text view in the frame: sizes it from the frame, attaches it with its given box,
     * gives it the border background and hooks its callbacks. It then posts StickerLayoutRunnable
     * and adds the handles; the frame starts at alpha 0.
     */
    fun setTextSticker(
        textSticker: CurvedTextSticker,
        width: Int,
        height: Int,
        editAdded: Boolean,
        setUndo: Boolean,
        onAnimationEnd: () -> Unit
    ) {
        alpha = 0f
        mBaseTextSticker = textSticker
        syncLayoutSize()
        if (textSticker.parent == null) {
            val layoutParams =
                if (width == 0) LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                else LayoutParams(width, height)
            textSticker.layoutParams = layoutParams
            // a text given its box (a template's, a draft's): the frame is that box plus the inset
            if (width != 0) this.layoutParams?.width = width + iconSize.toInt()
            addView(textSticker)
        }
        mBaseTextSticker.setBackgroundDrawable(this.borderDrawable)
        // Every text property change becomes an undo step through pushUndoState.
        mBaseTextSticker.onPropertyChanged = { isLayer ->
            Log.d("FATZ", "addUndoRedoOnAddSticker:: onPropertyChanged")
            pushUndoState(isLayer = isLayer)
        }
        // Refits only when no gesture is running, so a drag is not disturbed by the text's own
        // size changes; curved text gets seekStop instead of a width reset.
        mBaseTextSticker.onResizeSizeChange = {
            if (currentMode == Mode.NONE) {
                if (mBaseTextSticker.textEffect != "CURVE") {
                    mBaseTextSticker.layoutParams = LayoutParams((layoutParams.width - iconSize).toInt(), LayoutParams.WRAP_CONTENT)
                    mBaseTextSticker.requestLayout()
                } else {
                    mBaseTextSticker.seekStop()
                }
                mTopRightIv.x = layoutParams.width - iconSize
                mBottomLeftIv.y = layoutParams.height - iconSize
                mBottomRightIv.x = layoutParams.width - iconSize
                mBottomRightIv.y = layoutParams.height - iconSize
                positionIcons()
                onResizeRotateView()
            }
        }
        mBaseTextSticker.addOnLayoutChangeListener(TextStickerLayoutListener(this))

        val rect = Rect()
        // The test comes down to a text height above half an icon: with iconSize 66, 40 px of text
        // passes and 30 px does not.
        mBaseTextSticker.onStickerSizeChange = {
            val size = mBaseTextSticker.measureSize().second.toFloat()
            if (size + iconSize > iconSize / 2 + iconSize) {
                Log.d("FATZ", "addTextSticker: ")
                mBaseTextSticker.layoutParams = LayoutParams((layoutParams.width - iconSize).toInt(), LayoutParams.WRAP_CONTENT)
                mBaseTextSticker.requestLayout()
                mBaseTextSticker.getHitRect(rect)
            }
        }

        textSticker.post(StickerLayoutRunnable(this, textSticker, onAnimationEnd, editAdded, setUndo))
        addIcons()
    }

    /**
     * Records one undo step, from the state before a change to the state now. After the first call
     * since deselection, the start is the sticker view's last model when it has one; otherwise it
     * is the existing startModel. A start is copied and retagged unless not or isFlipping is set
     * or no start exists, in which case a fresh snapshot of the current state is used. Both models
     * are cleared at the end.
     */
    fun pushUndoState(
        not: Boolean = false,
        isFlipping: Boolean = false,
        isText: Boolean = false,
        isReplace: Boolean = false,
        isLayer: Boolean = false,
        replaceItem: Any? = null
    ) {
        // reuse the last model of the sticker view as the start state when there is one
        if (hasStartModel) {
            startModel = if (sview?.getLastModel() == null) {
                startModel
            } else {
                sview?.getLastModel()
            }
        } else {
            hasStartModel = true
        }

        Log.d("FATZ", "addUndoRedoOnAddSticker:startModel $startModel")

        val current = startModel
        // Working on a copy leaves the stored last model untouched while the flags, index, alpha
        // and zoom are set.
        if (current != null && !not && !isFlipping) {
            startModel = current.copy()
            startModel!!.isDelete = false
            startModel!!.isAdd = false
            startModel!!.isLayer = isLayer
            startModel!!.index = index
            startModel!!.isReplace = isReplace
            if (isReplace) {
                startModel!!.replaceItem = strPath
            }
            startModel?.alpha = oldAlpha
            startModel?.zoom = oldBlur
        } else {
            val model = UndoRedoModel(this, x, y, rotation, rotationX, rotationY, width, height,
                if (isTextSticker) textModel() else null, not, isFlipping, null, isLayer, isReplace, if (isReplace) strPath else null)
            if (isImageSticker) {
                model.scale = mBaseImageSticker.scaleX
            }
            if (isLayer) {
                model.index = index
            }
            model.alpha = oldAlpha
            model.zoom = oldBlur
            startModel = model
        }

        // text unchanged: nothing new to record
        if (isText && startModel!!.stickerData != null && startModel!!.stickerData!!.text == (mBaseTextSticker.text.toString())
            && (sview?.undoCount ?: 0) > 0) {
            // Returning here skips the clearing at the end, so startModel survives into the next
            // call.
            return
        }

        // The start snapshot takes strPath as its replaced item and the end snapshot takes
        // replaceItem.
        endModel = UndoRedoModel(this, x, y, rotation, rotationX, rotationY, width, height,
            if (isTextSticker) textModel() else null, not, isFlipping, null, isLayer, isReplace, if (isReplace) replaceItem else null)
        if (isImageSticker) {
            endModel!!.scale = mBaseImageSticker.scaleX
        }
        if (parent != null) {
            endModel!!.index = (parent as StickerView).indexOfChild(this)
        }
        endModel!!.alpha = newAlpha
        endModel!!.zoom = oldBlur
        if (startModel != null) {
            Log.d("FATZ", "addUndoRedoOnAddSticker: $startModel\n$endModel")
            // No step is pushed while the sticker view reports firstTime, and none when the
            // sticker is detached.
            if (sview?.firstTime != true) {
                sview?.addUndoModel(startModel!!, endModel!!)
            }
        }

        startModel = null
        endModel = null
    }

    /**
     * Copies every text property into a snapshot, gradient shader included; UndoSnapshotAction
     * builds the same list.
     */
    private fun textModel(): StickerDataModel {
        return StickerDataModel(mBaseTextSticker.text.toString(), mBaseTextSticker.mTextColor, mBaseTextSticker.mFontName,
            mBaseTextSticker.mTextAlignment, mBaseTextSticker.bold, mBaseTextSticker.italic, mBaseTextSticker.textSize, mBaseTextSticker.lettersSpacing,
            mBaseTextSticker.lineSpacing, mBaseTextSticker.textEffect, mBaseTextSticker.mProgress, mBaseTextSticker.underLine, mBaseTextSticker.capital,
            mBaseTextSticker.numberList, mBaseTextSticker.mTextFormat, mBaseTextSticker.rotateX, mBaseTextSticker.rotateY, mBaseTextSticker.mShader)
    }

    /**
     * Renders the whole frame at its laid-out size, with handles and border if they are showing.
     * createBitmap throws for a zero width or height, e.g. before layout, and a failing draw is
     * printed while the bitmap is still returned.
     */
    fun getBitmap(): Bitmap {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        try {
            draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        canvas.save()
        return b
    }

    /**
     * Makes a thumbnail of the content alone. The content border is taken off for the render and
     * put back after, and the render is scaled to fit a 200 px square with its aspect kept. The
     * full-size render is recycled and the thumbnail kept in mBitmap; any exception returns null.
     */
    fun getBitmapLayer(): Bitmap? {
        try {
            if (mBitmap != null && !mBitmap!!.isRecycled) {
                mBitmap?.recycle()
            }
            mBitmap = null
            var changeBackgroundCanvas = false
            if (isTextSticker && mBaseTextSticker.background != null) {
                this.mBaseTextSticker.background = null
                changeBackgroundCanvas = true
            } else if (isImageSticker) {
                if (mBaseImageSticker.background != null) {
                    mBaseImageSticker.background = null
                    changeBackgroundCanvas = true
                }
            }
            // Uses the content size, not the frame size, so the handle inset is left out.
            mBitmap = Bitmap.createBitmap(
                if (isTextSticker) {
                    mBaseTextSticker.width
                } else {
                    mBaseImageSticker.width
                },
                if (isTextSticker) {
                    mBaseTextSticker.height
                } else {
                    mBaseImageSticker.height
                },
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mBitmap!!)
            if (isTextSticker) {
                mBaseTextSticker.draw(canvas)
            } else {
                mBaseImageSticker.draw(canvas)
            }
            canvas.save()

            // Only a border that was removed here is put back; content that had no background
            // stays without one.
            if (changeBackgroundCanvas) {
                if (isTextSticker && mBaseTextSticker.background == null && changeBackgroundCanvas) {
                    mBaseTextSticker.setBackgroundDrawable(borderDrawable)
                } else if (isImageSticker) {
                    if (mBaseImageSticker.background == null && changeBackgroundCanvas) {
                        mBaseImageSticker.setBackgroundDrawable(borderDrawable)
                    }
                }
            }

            val layer = mBitmap!!
            val aspectRatio = layer.width.toFloat() / layer.height
            val AppConstants_Grid_ImageSize = 200
            val w = AppConstants_Grid_ImageSize.toFloat()
            val h = AppConstants_Grid_ImageSize.toFloat()
            val widthRatio = w / h
            val bmpWidth: Int
            val bmpHeight: Int

            // Example: a 400×100 render has aspect 4, not below 1, so it becomes 200×50; a 100×400
            // render has aspect 0.25 and becomes 50×200.
            if (widthRatio > aspectRatio) {
                bmpWidth = (w * aspectRatio).toInt()
                bmpHeight = AppConstants_Grid_ImageSize
            } else {
                bmpHeight = (h / aspectRatio).toInt()
                bmpWidth = AppConstants_Grid_ImageSize
            }

            val mutBitmap = Bitmap.createScaledBitmap(
                layer,
                bmpWidth,
                bmpHeight,
                true
            )

            mBitmap?.recycle()

            mBitmap = mutBitmap
            return mutBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Measures the text bounds and the first letter's width but only logs them; nothing is
     * changed.
     */
    fun adjustTextSize() {
        val bounds = Rect()
        mBaseTextSticker.paint.getTextBounds(mBaseTextSticker.text.toString(), 0,
                mBaseTextSticker.text.toString().length, bounds)
        val firstLetterSize = mBaseTextSticker.paint.measureText(mBaseTextSticker.text.toString(), 0, 1)
        Log.d("FATZ", "adjustTextSize:${mBaseTextSticker.width} ${bounds.width()} $firstLetterSize")
    }

    /**
     * Keeps the content at the frame size minus iconSize, placed half an icon from the top-left.
     * Example: a 300×200 frame with iconSize 66 gives 234×134 content at (33, 33). A text view
     * keeps its params object, while an image view gets a new one each time.
     */
    fun syncLayoutSize() {
        if (isTextSticker) {
            if (mBaseTextSticker.layoutParams == null) {
                mBaseTextSticker.layoutParams = LayoutParams((layoutParams.width - iconSize).toInt(), (layoutParams.height - iconSize).toInt())
            }
            mBaseTextSticker.layoutParams.width = (layoutParams.width - iconSize).toInt()
            mBaseTextSticker.layoutParams.height = (layoutParams.height - iconSize).toInt()
            mBaseTextSticker.x = iconSize / 2
            mBaseTextSticker.y = iconSize / 2
        } else if (isImageSticker) {
            mBaseImageSticker.layoutParams =
                LayoutParams((layoutParams.width - iconSize).toInt(), (layoutParams.height - iconSize).toInt())
            mBaseImageSticker.x = iconSize / 2
            mBaseImageSticker.y = iconSize / 2
        }
    }

    /**
     * Recomputes the frame centre from the laid-out size and maps it through the view's current
     * transform; corner scaling keeps the frame centred on it.
     */
    fun updateCenterPointer() {
        mCenterRotatePointer[0] = this.layoutParams.width.toFloat() / 2
        mCenterRotatePointer[1] = this.layoutParams.height.toFloat() / 2
        val matrix: Matrix = this.matrix
        matrix.mapPoints(mCenterRotatePointer)
    }

    /**
     * Handles sit inside the frame. Example: a 300×200 frame with iconSize 66 puts bottom-right at
     * (234, 134), right-centre at (234, 67) and bottom-centre at (117, 134); top-left stays at (0,
     * 0).
     */
    fun positionIcons() {
        mTopRightIv.x = layoutParams.width.toFloat() - iconSize
        mBottomLeftIv.y = layoutParams.height.toFloat() - iconSize
        mBottomRightIv.x = layoutParams.width.toFloat() - iconSize
        mBottomRightIv.y = layoutParams.height.toFloat() - iconSize
        mRightCenterIv.x = layoutParams.width.toFloat() - iconSize
        mRightCenterIv.y = (layoutParams.height / 2).toFloat() - iconSize / 2
        mBottomCenterIv.x = (layoutParams.width / 2 - iconSize / 2)
        mBottomCenterIv.y = (layoutParams.height.toFloat() - iconSize)
    }

    /**
     * Angle in degrees of the line from secondPoint to firstPoint, from −180 to 180, with y
     * pointing down as on screen. Example: (10, 10) against (0, 0) gives 45.
     */
    fun angleBetween(
        firstPoint: FloatArray,
        secondPoint: FloatArray
    ): Float {
        return Math.toDegrees(
            Math.atan2(
                (firstPoint[1].toDouble() - secondPoint[1].toDouble()),
                (firstPoint[0].toDouble() - secondPoint[0].toDouble())
            )
        ).toFloat()
    }

    /**
     * Straight-line distance, e.g. (3, 4) and (0, 0) give 5.
     */
    fun distanceBetween(
        firstPoint: FloatArray,
        secondPoint: FloatArray
    ): Float {
        val x = firstPoint[0] - secondPoint[0]
        val y = firstPoint[1] - secondPoint[1]
        return sqrt(y * y + x * x)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("FATZ", "onDetachedFromWindow: ")
    }

    /**
     * Draws the frame's vertical and horizontal centre lines while showLine is set, which happens
     * when rotation snaps.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showLine) {
            canvas.drawLine(
                layoutParams.width.toFloat() / 2,
                0f,
                layoutParams.width.toFloat() / 2,
                layoutParams.height.toFloat(),
                paint!!
            )
            canvas.drawLine(
                0f,
                layoutParams.height.toFloat() / 2,
                layoutParams.width.toFloat(),
                layoutParams.height.toFloat() / 2,
                paint!!
            )
        }
    }

    /**
     * For a text sticker at rest or during side resizing, the frame height follows the text: text
     * height plus iconSize. Writing layoutParams.height only stores a value, and when the height
     * already matches, the early return also skips placing the handles.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isTextSticker) {
            if (currentMode == Mode.NONE || currentMode == Mode.RESIZE) {
                if (layoutParams.height == (mBaseTextSticker.height + iconSize).toInt()) {
                    return
                }
                layoutParams.height = (mBaseTextSticker.height + iconSize).toInt()
            }
        }
        positionIcons()
    }

    /**
     * Every touch first selects the sticker, then stops when it is locked or when the parent has
     * another current sticker. A selected sticker after its first touch runs the gesture below,
     * while its first touch only takes a start snapshot. An unselected sticker forwards the event.
     * The method returns true except in the early exits.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (this.parent == null) {
            return false
        }
        Log.d("FATZ", "onTouchEvent: ")
        onSingleTap()
        if (locked) {
            return false
        }

        if ((parent as StickerView).mSticker != null) {
            if ((parent as StickerView).mSticker != this) {
                return false
            }
        }
        zoomScale = (parent as StickerView).mZoomLayoutScale

        try {
            val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
            mStickerEventListener.onEditStarted()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // While the text view is enabled, the touch is taken for it and only the border is shown.
        if (isTextSticker && mBaseTextSticker.isEnabled) {
            mView.visibility = View.VISIBLE
            setBorderBackground()
            return true
        }

        if (parent is StickerView) {
            if ((parent as StickerView).isTextEditing()) {
                return true
            }
        }

        if (viewSelected) {
            if (!firstTouch) {
                // mapPoints works in place, so the array now holds the mapped point.
                mCurrantPoint[0] = event.x
                mCurrantPoint[1] = event.y
                val matrix = matrix
                matrix.mapPoints(mCurrantPoint)
                val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
                mStickerEventListener.onStickerRemoved(this)

                // With a second finger down, the second point is stored and the method returns
                // before the gesture detector and the action switch.
                if (event.pointerCount >= 2) {
                    mCurrantPoint2[0] = event.getX(1)
                    mCurrantPoint2[1] = event.getY(1)
                    val matrix2 = matrix
                    matrix2.mapPoints(mCurrantPoint2)
                    return false
                }
                gestureDetector.onTouchEvent(event)
                // Masking strips the pointer index, so a second finger's ACTION_POINTER_DOWN
                // matches too.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        if (event.pointerCount > 1) {
                            currentMode = Mode.ROTATE_WITH_FINGER
                        }
                        if (isTextSticker && mBaseTextSticker.background == null) {
                            mBaseTextSticker.setBackgroundDrawable(borderDrawable)
                        } else if (isImageSticker && mBaseImageSticker.background == null) {
                            mBaseImageSticker.setBackgroundDrawable(borderDrawable)
                        }

                        mStartingPoint[0] = event.x
                        mStartingPoint[1] = event.y
                        if (effectModuleOpen && isTextSticker) {
                            effectModuleOpen = false
                            mBaseTextSticker.onPropertyChanged?.invoke(false)
                        }
                        // A new start snapshot is taken unless one already exists and the sticker
                        // view's undoCount is zero.
                        if (startModel == null || (parent as StickerView).undoCount > 0) {
                            startModel = null
                            startModel = UndoRedoModel(
                                this,
                                x,
                                y,
                                rotation,
                                rotationX,
                                rotationY,
                                width,
                                height,
                                if (isTextSticker) textModel() else null
                            )
                        }
                        // The frame size at touch down becomes the base for this gesture's scaling
                        // and resizing.
                        mTouchDownTime = System.currentTimeMillis()
                        mLastWidth = this.layoutParams.width
                        mLastHeight = this.layoutParams.height
                        mLastWidthResize = mLastWidth
                        mLastHeightResize = mLastHeight
                        markMatrix.setScale(1f, 1f)
                        mPointerOffset = mCurrantPoint[0]
                        mPointerOffsetY = mCurrantPoint[1]
                        // The handles are tested in the order bottom-left, top-right,
                        // bottom-right, top-left, right-centre, bottom-centre, and the first hit
                        // wins. A touch on none of them starts no mode here and only updates the
                        // guides.
                        if (isTouchingView(event, mBottomLeftIv)) {
                            currentMode = Mode.SCALE_D
                            setIconsVisible(false)
                            if (isTextSticker) {
                                (mBaseTextSticker as AutoResizingTextView).setNeedToSelfResize(true)
                            }
                            updateCenterPointer()
                            // Corner scaling measures the finger's distance from the frame centre;
                            // each move divides its new distance by the stored one.
                            oldDistance = distanceBetween(mCenterRotatePointer, mCurrantPoint)
                            if (isTextSticker && mBaseTextSticker.textEffect == "CURVE") {
                                mBaseTextSticker.mCornerResize = true
                            }
                        } else if (isTouchingView(event, mTopRightIv)) {
                            currentMode = Mode.SCALE_D
                            setIconsVisible(false)
                            if (isTextSticker) {
                                (mBaseTextSticker as AutoResizingTextView).setNeedToSelfResize(true)
                            }
                            updateCenterPointer()
                            oldDistance = distanceBetween(mCenterRotatePointer, mCurrantPoint)
                            if (isTextSticker && mBaseTextSticker.textEffect == "CURVE") {
                                mBaseTextSticker.mCornerResize = true
                            }
                        } else if (isTouchingView(event, mBottomRightIv)) {
                            currentMode = Mode.SCALE_D
                            setIconsVisible(false)
                            if (isTextSticker) {
                                (mBaseTextSticker as AutoResizingTextView).setNeedToSelfResize(true)
                            }
                            updateCenterPointer()
                            oldDistance = distanceBetween(mCenterRotatePointer, mCurrantPoint)
                            if (isTextSticker && mBaseTextSticker.textEffect == "CURVE") {
                                mBaseTextSticker.mCornerResize = true
                            }
                        } else if (isTouchingView(event, mTopLeftIv)) {
                            currentMode = Mode.SCALE_D
                            setIconsVisible(false)
                            if (isTextSticker) {
                                (mBaseTextSticker as AutoResizingTextView).setNeedToSelfResize(true)
                            }
                            updateCenterPointer()
                            oldDistance = distanceBetween(mCenterRotatePointer, mCurrantPoint)
                            if (isTextSticker && mBaseTextSticker.textEffect == "CURVE") {
                                mBaseTextSticker.mCornerResize = true
                            }
                        } else if (isTouchingView(event, mRightCenterIv)) {
                            oldDistance = distanceBetween(mStartingPoint, mCurrantPoint)
                            currentMode = Mode.RESIZE
                            toggleIcons(false)
                        } else if (isTouchingView(event, mBottomCenterIv)) {
                            oldDistance = distanceBetween(mStartingPoint, mCurrantPoint)
                            currentMode = Mode.RESIZE_BOTTOM
                        } else if (parent != null) {
                            // show the center guides when the sticker is centered in the parent
                            if (x + width / 2 > mParentWidth / 2 - 5
                                && x + width / 2 <= mParentWidth / 2 + 5
                                && y + height / 2 > mParentHeight / 2 - 5
                                && y + height / 2 <= mParentHeight / 2 + 5
                            ) {
                                (parent as StickerView).setGuides(true, true)
                            } else if (x + width / 2 > mParentWidth / 2 - 5
                                && x + width / 2 <= mParentWidth / 2 + 5
                            ) {
                                (parent as StickerView).setGuides(false, true)
                            } else if (y + height / 2 > mParentHeight / 2 - 5
                                && y + height / 2 <= mParentHeight / 2 + 5
                            ) {
                                (parent as StickerView).setGuides(true, false)
                            } else {
                                (parent as StickerView).setGuides(false, false)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // The gesture's length is stored back in mTouchDownTime and is overwritten
                        // again at the next ACTION_DOWN.
                        val mFinalDuration = System.currentTimeMillis() - mTouchDownTime
                        mTouchDownTime = mFinalDuration
                        // quick tap on an already selected editable text sticker starts text editing
                        if (isTextSticker && mFinalDuration < 90 && mWasViewSelected && editable) {
                            // A disabled text view goes into editing as in startTextEditing, and
                            // the parent's selection is also cleared; an enabled one is disabled
                            // instead.
                            if (!mBaseTextSticker.isEnabled) {
                                setViewSelected(false)
                                updateBorderState()
                                (parent as StickerView).setGuides(false, false)
                                setBorderBackground()
                                showLine = false
                                if (mBaseTextSticker.textEffect != "CURVE") {
                                    mBaseTextSticker.layoutParams =
                                        LayoutParams((layoutParams.width.toFloat() - iconSize).toInt(), LayoutParams.WRAP_CONTENT)
                                    mBaseTextSticker.requestLayout()
                                }
                                requestTextLayout()
                                (parent as StickerView).clearSelection()
                                try {
                                    val mStickerEventListener2: OnStickerOperations = this.context as OnStickerOperations
                                    mStickerEventListener2.onFlipRequested()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                invalidate()
                                return true
                            }
                            mBaseTextSticker.disable()
                        }

                        // Corner scaling of text ends here: the self-resize and corner-resize
                        // flags are turned off and curved text's temporary height is cleared.
                        if (isTextSticker) {
                            (mBaseTextSticker as AutoResizingTextView).setNeedToSelfResize(false)
                            mBaseTextSticker.mCornerResize = false
                            if (mBaseTextSticker.textEffect == "CURVE") {
                                mBaseTextSticker.mCornerResize = false
                                mBaseTextSticker.mTempHeight = 0
                                if (currentMode == Mode.SCALE_D) {
                                    setViewSelectedDone()
                                }
                            }
                        }
                        val rect = Rect()
                        getHitRect(rect)
                        this@StickerItem.pivotX = (this.layoutParams.width.toFloat()) / 2
                        this@StickerItem.pivotY = (this.layoutParams.height.toFloat()) / 2
                        getHitRect(Rect())
                        // keep the sticker where it was after moving the pivot back to the center
                        val dx = (rect.right - (width + rect.left)) / 2
                        val dy = (rect.bottom - (height + rect.top)) / 2
                        // Example: a 300×100 frame at x 0 turned 90° about its centre has a hit
                        // rect from 100 to 200, so dx = (100 − 300) / 2 = −100 and x = 100 − 100 +
                        // 0.5 = 0.5. The half pixel is added only when dx is not zero.
                        x = if (dx != 0) rect.left.toFloat() + dx + 0.5f else rect.left.toFloat() + dx
                        val newTop = rect.top.toFloat() + dy
                        y = if (dy != 0) newTop + 0.5f else newTop
                        // Only a gesture that set a mode records an undo step; a plain tap leaves
                        // the mode at NONE and records nothing.
                        if (currentMode != Mode.NONE) {
                            recordUndo()
                        }
                        onResizeRotateView()
                        setIconsVisible()
                        currentMode = Mode.NONE
                        if (parent != null) {
                            (parent as StickerView).setGuides(false, false)
                        }
                        showLine = false
                        invalidate()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A mode other than NONE or MOVE, or more than one finger, takes the
                        // transform branch; otherwise the sticker is dragged.
                        if ((currentMode != Mode.NONE && currentMode != Mode.MOVE) || event.pointerCount > 1) {
                            // Two-finger rotate and pinch: the centre is the midpoint of both
                            // fingers, and the angle change is added to mAngle and snapped without
                            // the centre lines. The frame is scaled by the ratio of the fingers'
                            // distance to oldDistance.
                            if (event.pointerCount >= 7 && currentMode == Mode.ROTATE_WITH_FINGER) {
                                val finalAngle = angleBetween(mCurrantPoint, mCurrantPoint2)
                                mCenterRotatePointer[0] = mCurrantPoint2[0] / 2 + mCurrantPoint[0] / 2
                                mCenterRotatePointer[1] = mCurrantPoint2[1] / 2 + mCurrantPoint[1] / 2
                                mAngle = finalAngle - startAngle + mAngle
                                // snap to right angles when close to them
                                var snappedAngle: Float
                                // Example: mAngle 1.5 snaps to 0, 90.8 to 90, −270 to 90, −179 to
                                // 180 and −90 to 270, while 45 stays 45; each band reaches 2°
                                // either side of its angle.
                                if (!(abs(mAngle) < 3f) && (!(abs(mAngle) > 367f) || !(abs(mAngle) <= 360f))) {
                                    snappedAngle = mAngle
                                    if (!(88f <= snappedAngle && snappedAngle <= 92f)
                                        && !(snappedAngle >= -272f && snappedAngle <= -268f)) {
                                        if (!(178f <= snappedAngle && snappedAngle <= 182f)
                                            && !(snappedAngle >= -182f && snappedAngle <= -178f)) {
                                            if ((!(snappedAngle < 268f) && !(snappedAngle > 272f))
                                                || (!(snappedAngle < -92f) && !(snappedAngle > -88f))) {
                                                snappedAngle = 270f
                                            }
                                        } else {
                                            snappedAngle = 180f
                                        }
                                    } else {
                                        snappedAngle = 90f
                                    }
                                } else {
                                    snappedAngle = 0f
                                }

                                this.animate().rotation(snappedAngle).setDuration(0).start()
                                startAngle = finalAngle
                                updateCenterPointer()

                                val previousDistance = distanceBetween(mCurrantPoint, mCurrantPoint2)
                                val newPreviousDistance =
                                    distanceBetween(mLastPoint, mCurrantPoint2)
                                val currentDistance =
                                    distanceBetween(mCurrantPoint, mCurrantPoint2)

                                // The ratio is applied on top of markMatrix, so it compounds with
                                // earlier moves and is measured against the ACTION_DOWN size.
                                val previousByCurrentDistance = currentDistance / oldDistance

                                markMatrix.postScale(previousByCurrentDistance, previousByCurrentDistance)
                                scaleMatrix.postScale(previousByCurrentDistance, previousByCurrentDistance)
                                val scaleValues = FloatArray(9)
                                markMatrix.getValues(scaleValues)

                                val changedWidth = (mLastWidth * scaleValues[0])
                                val changedHeight = (mLastHeight * scaleValues[4])
                                // A step that would leave a side under 1.5 × iconSize is dropped
                                // before any size change; with iconSize 66 the limit is 99 px.
                                if (changedWidth < iconSize / 2 + iconSize) {
                                    return true
                                } else if (changedHeight < iconSize / 2 + iconSize) {
                                    return true
                                }

                                this.layoutParams.width = (changedWidth).toInt()
                                this.layoutParams.height = (changedHeight).toInt()
                                x = mCenterRotatePointer[0] - this.layoutParams.width / 2f
                                y = mCenterRotatePointer[1] - this.layoutParams.height / 2f

                                oldDistance = currentDistance
                                updateBorderState()
                                return true
                            }

                            // Rotation about the frame centre: each move adds the change of the
                            // finger's angle around the mapped centre to mAngle, which is then
                            // snapped.
                            if (currentMode == Mode.ROTATE) {
                                updateCenterPointer()
                                val finalAngle =
                                    angleBetween(mCenterRotatePointer, mCurrantPoint)
                                mAngle = finalAngle - startAngle + mAngle
                                pivotX = width.toFloat() / 2f
                                pivotY = height.toFloat() / 2f
                                // snap to right angles and show the center lines while snapped
                                var snappedAngle: Float
                                // Same bands as the two-finger case. showLine is on when snapped
                                // to 0, 90, 180 or 270 and off at a free angle, so onDraw shows
                                // the centre lines only while snapped.
                                if (!(abs(mAngle) < 3f) && (!(abs(mAngle) > 367f) || !(abs(mAngle) <= 360f))) {
                                    snappedAngle = mAngle
                                    if (!(88f <= snappedAngle && snappedAngle <= 92f)
                                        && !(snappedAngle >= -272f && snappedAngle <= -268f)) {
                                        if (!(178f <= snappedAngle && snappedAngle <= 182f)
                                            && !(snappedAngle >= -182f && snappedAngle <= -178f)) {
                                            if ((!(snappedAngle < 268f) && !(snappedAngle > 272f))
                                                || (!(snappedAngle < -92f) && !(snappedAngle > -88f))) {
                                                showLine = true
                                                snappedAngle = 270f
                                            } else {
                                                showLine = false
                                            }
                                        } else {
                                            showLine = true
                                            snappedAngle = 180f
                                        }
                                    } else {
                                        showLine = true
                                        snappedAngle = 90f
                                    }
                                } else {
                                    showLine = true
                                    snappedAngle = 0f
                                }
                                this.rotation = snappedAngle
                                startAngle = finalAngle
                                updateBorderState()
                                invalidate()
                            } else if (currentMode != Mode.RESIZE && currentMode != Mode.RESIZE_BOTTOM
                                && currentMode == Mode.SCALE_D) {
                                // Corner scaling: the factor is the finger's new distance from the
                                // centre over the previous one, e.g. 100 px to 110 px gives 1.1.
                                // The new size is rounded up from the touch-down size and must
                                // stay between 1.5 icons and 1920 dp. The frame is then placed so
                                // its centre stays on the stored centre, so it grows evenly on all
                                // sides.
                                val newDistance =
                                    distanceBetween(mCenterRotatePointer, mCurrantPoint)
                                val scale = newDistance / oldDistance
                                markMatrix.postScale(scale, scale)
                                scaleMatrix.postScale(scale, scale)
                                val scaleValues = FloatArray(9)
                                val scaleValuesDrawable = FloatArray(9)
                                markMatrix.getValues(scaleValues)
                                scaleMatrix.getValues(scaleValuesDrawable)

                                val changedWidth = ceil((mLastWidth * scaleValues[0]).toDouble()).toFloat()
                                val changedHeight =
                                    ceil((mLastHeight * scaleValues[4]).toDouble()).toFloat()

                                if (changedWidth < iconSize / 2 + iconSize) {
                                    return true
                                } else if (changedWidth > DimenUtils.dpToPx(context, 1920f)) {
                                    return true
                                } else if (changedHeight < iconSize / 2 + iconSize) {
                                    return true
                                } else if (changedHeight > DimenUtils.dpToPx(context, 1920f)) {
                                    return true
                                }

                                this.layoutParams.width = (changedWidth).toInt()
                                this.layoutParams.height = (changedHeight).toInt()

                                this.requestLayout()
                                this.pivotX = changedWidth / 2
                                this.pivotY = changedHeight / 2
                                x = mCenterRotatePointer[0] - this.layoutParams.width / 2f
                                y = mCenterRotatePointer[1] - this.layoutParams.height / 2f

                                if (isTextSticker) {
                                    mOnStickerScale?.invoke(mBaseTextSticker.textSize)
                                }
                                oldDistance = newDistance
                                updateStickerLayout()
                            }
                        } else {
                            // Dragging moves the frame by the change of the mapped touch point. On
                            // an axis within 5 px of the parent's centre it snaps: with a parent
                            // 1000 wide and a frame 200 wide, newX 397 puts the centre at 497, so
                            // newX becomes 400.
                            if (currentMode != Mode.MOVE) {
                                currentMode = Mode.MOVE
                            }
                            setIconsVisible(false)

                            var newX = x + mCurrantPoint[0] - mLastPoint[0]
                            var newY = y + mCurrantPoint[1] - mLastPoint[1]

                            // snap to the center of the parent and show the guides
                            if (parent != null) {
                                if (width / 2 + newX > mParentWidth / 2 - 5
                                    && width / 2 + newX <= mParentWidth / 2 + 5
                                    && height / 2 + newY > mParentHeight / 2 - 5
                                    && height / 2 + newY <= mParentHeight / 2 + 5
                                ) {
                                    newX = mParentWidth / 2f - width / 2f
                                    newY = mParentHeight / 2f - height / 2f
                                    (parent as StickerView).setGuides(true, true)
                                } else {
                                    if (width / 2 + newX > mParentWidth / 2 - 5 && width / 2 + newX <= mParentWidth / 2 + 5) {
                                        newX = mParentWidth / 2f - width / 2f
                                        (parent as StickerView).setGuides(false, true)
                                    } else if (height / 2 + newY > mParentHeight / 2 - 5 && height / 2 + newY <= mParentHeight / 2 + 5) {
                                        newY = mParentHeight / 2f - height / 2f
                                        (parent as StickerView).setGuides(true, false)
                                    } else {
                                        (parent as StickerView).setGuides(false, false)
                                    }
                                }
                            }
                            this.animate().x(newX)
                                .y(newY).setDuration(0).start()
                        }
                        onMove()
                    }
                    // A cancelled gesture records no undo step, and the handles stay as the
                    // gesture left them.
                    MotionEvent.ACTION_CANCEL -> {
                        currentMode = Mode.NONE
                        if (parent != null) {
                            (parent as StickerView).setGuides(false, false)
                        }
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        startAngle = angleBetween(mCurrantPoint, mCurrantPoint2)
                        currentMode = Mode.ROTATE_WITH_FINGER
                    }
                }
                // Stored after each handled event, so the next ACTION_MOVE measures its shift from
                // here.
                mLastPoint[0] = mCurrantPoint[0]
                mLastPoint[1] = mCurrantPoint[1]
            } else {
                // First touch after selection: a pending effect change is committed and a fresh
                // start snapshot, with the image scale, is taken, but nothing moves.
                if (effectModuleOpen && isTextSticker) {
                    effectModuleOpen = false
                    mBaseTextSticker.onPropertyChanged?.invoke(false)
                }
                startModel = null
                val model = UndoRedoModel(
                    this,
                    x,
                    y,
                    rotation,
                    rotationX,
                    rotationY,
                    width,
                    height,
                    if (isTextSticker) textModel() else null
                )
                if (isImageSticker) {
                    model.scale = mBaseImageSticker.scaleX
                }
                startModel = model
                if (event.action == MotionEvent.ACTION_UP) {
                    firstTouch = false
                }
            }
        } else {
            // not selected: pass the touch on to the outer container
            try {
                (parent.parent.parent.parent.parent as FrameLayout).onTouchEvent(event)
            } catch (e: Exception) {
            }
        }
        return true
    }

    /**
     * Resizes a text sticker for a text size. The factor comes down to size / mTempTextSize and is
     * applied to the size setCornerResize stored. Example: mTempTextSize 40, size 60 and a stored
     * 300×150 give a 450×225 frame. Results outside 1.5 icons to 1920 dp are ignored, but the
     * paint's text size is set before those checks. With no stored size the width is 0 and the
     * call stops.
     */
    fun resizeWithSeekBar(i: Int) {
        val textPaint = mBaseTextSticker.paint
        val size = i.toFloat()
        textPaint.textSize = size
        val height: Float = mBaseTextSticker.scaleValue * size / mBaseTextSticker.mTempTextSize

        val width: Float = mOriginalWidth * height / mBaseTextSticker.scaleValue

        val imgHeight = height * mOriginalHeight / mBaseTextSticker.scaleValue

        if (width < iconSize / 2 + iconSize) {
            return
        } else if (width > DimenUtils.dpToPx(context, 1920f)) {
            return
        } else if (imgHeight < iconSize / 2 + iconSize) {
            return
        } else if (imgHeight > DimenUtils.dpToPx(context, 1920f)) {
            return
        }

        Log.d("FATZ", "changeSizeWithSeekBar: $width $imgHeight")
        if (width > 0f && imgHeight > 0f) {

            this.layoutParams.width = width.toInt()
            this.layoutParams.height = imgHeight.toInt()

            this.requestLayout()

            mBaseTextSticker.layoutParams.width = (width - iconSize).toInt()
            mBaseTextSticker.layoutParams.height = (imgHeight - iconSize).toInt()
            mBaseTextSticker.x = iconSize / 2
            mBaseTextSticker.y = iconSize / 2
            mTopRightIv.x = (width - iconSize)
            mBottomLeftIv.y = (imgHeight - iconSize)
            mBottomRightIv.x = (width - iconSize)
            mBottomRightIv.y = (imgHeight - iconSize)
        }
    }

    /**
     * Deletes the sticker as one undo step. The current state, with layer index, alpha and blur,
     * becomes the start snapshot; the parent's overlay is hidden and its selected sticker's
     * toggleIcons silenced. recordUndo(true) then flags the delete, and its callback notifies the
     * host, clears the parent's current sticker and removes this view. The callback runs even
     * while the sticker view reports firstTime and no step is pushed.
     */
    fun removeSticker() {
        val model = UndoRedoModel(this, x, y, rotation, rotationX, rotationY, width, height,
            if (isTextSticker) textModel() else null)
        if (isImageSticker) {
            model.scale = mBaseImageSticker.scaleX
        }
        model.index = (parent as StickerView).indexOfChild(this)
        model.alpha = oldAlpha
        model.zoom = oldBlur
        startModel = model
        val view = parent as StickerView
        Log.d("StickerView", "hideOverlay: ${view.mSticker}")
        // The silenced sticker is the parent's selected one, which need not be this one.
        view.mSticker?.toggleIcons = { important ->
        }
        view.mLayout.visibility = View.GONE

        recordUndo(true) {
            try {
                val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
                mStickerEventListener.onStickerSelected(this)
            } catch (e: Exception) {
            }

            try {
                // Set before the removal, so EditorListenerImpl's next action skips onSingleTap
                // once.
                removed = true
                (parent as StickerView).clearCurrentSticker()
                val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
                mStickerEventListener.onEditEnded()
                (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hit test in this frame's coordinates against a child's box, shrunk by the part its scale
     * removes around its centre; only the first pointer counts. Example: a 66 px handle at scale
     * 0.5 loses 16.5 px on each side, so only its middle 33 px count.
     */
    fun isTouchingView(event: MotionEvent, view: View): Boolean {
        val xMin = view.x
        val xMax = view.x + view.width
        val yMin = view.y
        val yMax = view.y + view.height
        // ignore the part of the view that is scaled away
        val xDiff = (view.width - view.scaleX * view.width) / 2f
        val yDiff = (view.height - view.scaleY * view.height) / 2f

        return !(event.getX(0) < xMin + xDiff) && !(event.getX(0) > xMax - xDiff) &&
                !(event.getY(0) < yMin + yDiff) && !(event.getY(0) > yMax - yDiff)
    }

    /**
     * Member extension, usable only inside this class. measure(0, 0) passes UNSPECIFIED on both
     * sides, so the width is the unwrapped content width. The height never goes below the text
     * view's current height, so a text sticker is needed.
     */
    fun View.measureSize(): Pair<Int, Int> {
        measure(0, 0)
        val width = measuredWidth
        var height = measuredHeight
        if (height < mBaseTextSticker.height) height = mBaseTextSticker.height
        return Pair(width, height)
    }

    /**
     * Locking a text sticker whose text view is enabled also hides the keyboard and disables the
     * text view; unlocking only changes the flag.
     */
    fun setLock(locked: Boolean) {
        this.locked = locked

        if (locked && isTextSticker && mBaseTextSticker.isEnabled) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mBaseTextSticker.windowToken, 0)
            mBaseTextSticker.disable()
        }
    }

    /**
     * Sets an absolute angle, unlike touch rotation, which adds changes, and snaps it with the
     * same bands and lines: 91 becomes 90 with the lines on, 30 stays 30 with them off. startAngle
     * is refreshed from the last touch point.
     */
    fun setRotate(angle: Float) {
        updateCenterPointer()
        val finalAngle = angleBetween(mCenterRotatePointer, mCurrantPoint)
        mAngle = angle
        pivotX = layoutParams.width / 2f
        pivotY = layoutParams.height / 2f
        // snap to right angles and show the center lines while snapped
        var snappedAngle: Float
        if (!(abs(mAngle) < 3f) && (!(abs(mAngle) > 367f) || !(abs(mAngle) <= 360f))) {
            snappedAngle = mAngle
            if (!(88f <= snappedAngle && snappedAngle <= 92f)
                && !(snappedAngle >= -272f && snappedAngle <= -268f)) {
                if (!(178f <= snappedAngle && snappedAngle <= 182f)
                    && !(snappedAngle >= -182f && snappedAngle <= -178f)) {
                    if ((!(snappedAngle < 268f) && !(snappedAngle > 272f))
                        || (!(snappedAngle < -92f) && !(snappedAngle > -88f))) {
                        showLine = true
                        snappedAngle = 270f
                    } else {
                        showLine = false
                    }
                } else {
                    showLine = true
                    snappedAngle = 180f
                }
            } else {
                showLine = true
                snappedAngle = 90f
            }
        } else {
            showLine = true
            snappedAngle = 0f
        }
        rotation = snappedAngle
        startAngle = finalAngle
        updateBorderState()
        invalidate()
        Log.d("FATZ", "showLine: 1 $showLine")
    }

    /**
     * Keeps the previous state for the quick-tap check. Deselecting also sets firstTouch again and
     * makes the next pushUndoState keep its own start model.
     */
    fun setViewSelected(viewSelected: Boolean) {
        mWasViewSelected = this.viewSelected
        this.viewSelected = viewSelected
        if (!viewSelected) {
            firstTouch = !viewSelected
            hasStartModel = false
        }
    }

    /**
     * A hidden sticker is GONE, so it takes no layout space and isDraw reports it as not drawn.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the border and the handles again (the reverse of hideBorder). */
    fun showBorder() = setViewSelectedDone()

    /**
     * Deselects and hides the handles and border view only when the border view was showing; the
     * content border is removed every time. The check lets this run before addIcons.
     */
    fun hideBorder() {
        if (::mView.isInitialized) {
            if (mView.visibility == View.VISIBLE) {
                setViewSelected(false)
                setIconsVisible(false)
                mView.visibility = View.GONE
            }
        }
        setBorderBackground(false)
    }

    /**
     * A border is added only where the content has no background and removed only where it has
     * one; any background counts as the border.
     */
    fun setBorderBackground(isShow: Boolean = true) {
        if (isShow) {
            if (isTextSticker && mBaseTextSticker.background == null) {
                mBaseTextSticker.setBackgroundDrawable(borderDrawable)
            } else if (isImageSticker) {
                if (mBaseImageSticker.background == null) {
                    mBaseImageSticker.setBackgroundDrawable(borderDrawable)
                }
            }
        } else if (isTextSticker && mBaseTextSticker.background != null) {
            mBaseTextSticker.background = null
        } else if (isImageSticker) {
            if (mBaseImageSticker.background != null) {
                mBaseImageSticker.background = null
            }
        }
    }

    /**
     * onStickerRemoved is sent right away and onStickerSelected on the next turn of the message
     * queue, so the host sees them in that order.
     */
    fun notifyStickerSelected() {
        val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
        mStickerEventListener.onStickerRemoved(this)
        this@StickerItem.post {
            val mStickerEventListener: OnStickerOperations = this.context as OnStickerOperations
            mStickerEventListener.onStickerSelected(this)
        }
    }

    /**
     * mBitmap stays referenced after recycling; getBitmapLayer checks isRecycled before recycling
     * it again.
     */
    fun recycleBitmap() {
        if (mBitmap != null && !mBitmap!!.isRecycled) {
            mBitmap!!.recycle()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * Called after each corner-scale step to size the content to the new frame.
     */
    fun updateStickerLayout() {
        syncLayoutSize()
    }

    fun setEffectModuleOpen(effectModuleOpen: Boolean) {
        this.effectModuleOpen = effectModuleOpen
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
    }

    fun setOnStickerDeleteListener(listener: OnDeleteListener) {
    }


    /**
     * Records an undo step after a text edit, unless the sticker is being removed.
     */
    inner class EditorListenerImpl : StickerAction {
        /**
         * Does nothing for a view tagged "remove". After recording, it selects the sticker again
         * unless removeSticker has just run, in which case only the flag is reset.
         */
        override fun onAction() {
            Log.d("FATZ", "addUndoRedoOnAddSticker:onEditorAction " + viewSelected)
            if (tag != "remove") {
                pushUndoState(isText = true)
                if (!removed) {
                    onSingleTap()
                } else {
                    removed = false
                }
            }
        }
    }

    /**
     * Runs the given block only when the layout height differs from the measured text height.
     */
    private inner class SizeCheckLambda : (() -> Unit) -> Unit {
        override fun invoke(block: () -> Unit) {
            val previousHeight: Int = layoutParams.height

            // Example: 120 px of text with iconSize 66 expects 186, so a frame already 186 high
            // skips the block.
            val expectedHeight: Int =
                (mBaseTextSticker.measureSize().second.toFloat() + iconSize).toInt()
            if (previousHeight != expectedHeight) {
                block()
            }
        }
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object EmptyAction2 : () -> Unit {
        override fun invoke() = Unit
    }

    private object BooleanIgnoreLambda : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    /**
     * The gesture states of onTouchEvent; setIconsVisible treats RESIZE, SCALE_D and ROTATE as
     * dragging and keeps handles hidden in them.
     */
    enum class Mode {
        NONE, MOVE, ROTATE, SCALE_A, SCALE_B, SCALE_C, SCALE_D, ROTATE_WITH_FINGER, DELETE, RESIZE, RESIZE_BOTTOM, FILP
    }

    companion object
    // The sticker's parts under the names the editors, the fragments and the sticker view call.

    /** The image view of an image sticker; null for a text sticker. */
    fun getBaseImageStickerOrNull(): BlurImageView? = if (isImageSticker) mBaseImageSticker else null

    val imageSticker: BlurImageView?
        get() = getBaseImageStickerOrNull()

    /**
     * Alias forms: the text view accessors throw for an image sticker, and the image ones return
     * null for a text sticker.
     */
    fun hasTextSticker(): Boolean = isTextSticker

    fun hasImageSticker(): Boolean = isImageSticker

    fun isText(): Boolean = isTextSticker

    fun isImage(): Boolean = isImageSticker

    fun textView(): CurvedTextSticker = mBaseTextSticker

    fun getTextView(): CurvedTextSticker = mBaseTextSticker

    fun imageView(): BlurImageView? = getBaseImageStickerOrNull()

    fun getImageView(): BlurImageView? = getBaseImageStickerOrNull()

    /** The file or URL the image sticker was loaded from; "" for a text sticker. */
    fun getLoadedPath(): String = getBaseImageStickerOrNull()?.loadedPath ?: ""

    /** The sticker's content view: the text view of a text sticker, else the image view. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getMainView(): T = (if (isTextSticker) mBaseTextSticker else mBaseImageSticker) as T

    /** Lays the sticker out again around its content (refreshLayout for a text sticker). */
    fun refresh() {
        // Image stickers skip refreshLayout because it reads the text view.
        if (isTextSticker) {
            refreshLayout()
        } else {
            syncLayoutSize()
            updateCenterPointer()
            requestLayout()
            invalidate()
        }
    }

    /**
     * Lays a text sticker's text out again and fits the frame to it: the text's one-line width
     * plus the inset, no further than the canvas's right edge (resizeText fits a longer text in).
     */
    fun relayoutText() {
        if (isTextSticker) {
            mBaseTextSticker.requestLayout()
            // room is the space from the sticker's x to the parent's right edge, 0 when detached.
            // Example: parent 1080 wide, x 800, iconSize 66 and text 400 wide give fitted 466 and
            // room 280, so the width is 280. When room is not above iconSize, the full 466 is
            // used.
            val room = ((parent as? View)?.width ?: 0) - x.toInt()
            val fitted = mBaseTextSticker.measureSize().first + iconSize.toInt()
            layoutParams.width = if (room > iconSize) minOf(fitted, room) else fitted
            syncLayoutSize()
        }
    }

    /** Places the handles for the sticker's current size. */
    fun layoutIconsForSize() {
        positionIcons()
    }

    fun handleSingleTap() = onSingleTap()

    /** Frees the sticker's bitmap when it leaves the editor. */
    fun release() {
        recycleBitmap()
    }

    /** The image view of an image sticker (it must be one). */
    fun getBaseImageSticker(): BlurImageView = mBaseImageSticker

    /** The image view of an image sticker, null for a text sticker. */
    fun contentView(): BlurImageView? = getBaseImageStickerOrNull()

    /** The image view when this is an image sticker, as a call. */
    fun baseImageStickerOrNull(): BlurImageView? = baseImageStickerOrNull

    /** The same image view, as a call. */
    fun baseImageSticker(): BlurImageView = mBaseImageSticker

    /** Lays the sticker and its handles out again. */
    fun refreshControls() {
        refresh()
        layoutIconsForSize()
    }

    /** Whether the sticker holds text (Java and function-call form of isTextSticker). */
    fun isTextSticker(): Boolean = isTextSticker

    /** Whether the sticker holds an image (function-call form of isImageSticker). */
    fun isImageSticker(): Boolean = isImageSticker

    // Image stickers take the 3D rotation on the sticker and its base image (the other observer pair);
    // text stickers rotate their base text sticker.
    fun usesAltRotation(): Boolean = isImageSticker

    // Lets the user pick the text effect of this text sticker from a plain list shown over the
    // editor (no navigation); the choice goes to the base text sticker like the effect panel's.
    fun showTextEffectDialog() {
        // Items keep the order of values(), so which indexes straight into effects.
        val effects = com.valrero.vision.stickerview.CurvedTextSticker.TextEffect.values()
        android.app.AlertDialog.Builder(context)
            .setItems(effects.map { it.name }.toTypedArray()) { dialog, which ->
                mBaseTextSticker.setTextEffect(effects[which])
                dialog.dismiss()
            }
            .show()
    }

    /** Whether the sticker is shown, and so drawn into an export. */
    val isDraw: Boolean
        get() = visibility == View.VISIBLE

    /** Sets the text size of a curved text sticker and lays the curve out again. */
    fun setCurveTextSize(size: Int) {
        // The size is set first, then the curve is rebuilt for it, then the frame is refitted to
        // the new text.
        mBaseTextSticker.setTextSize(size.toFloat())
        mBaseTextSticker.refreshCurve()
        refreshLayout()
    }

    /**
     * Undoes the last step of the sticker view this sticker is on. The editor's undo button is
     * updated through the sticker view's undo/redo listener, so a detached button takes the
     * direct updates here.
     */
    fun undo() {
        (parent as? StickerView)?.undo(android.widget.ImageButton(context))
    }

    /** Whether the text is scaled with the sticker (the font size panel's toggle). */
    var scaleEnabled = false

    /** The image size panel: the sticker takes the given width, its height follows the aspect ratio. */
    fun scaleLayout(size: Float) {
        // Uses the current laid-out size; nothing changes for a sticker with width 0 or a size
        // that is not positive. Example: a 200×100 sticker given 300 gets ratio 1.5 and becomes
        // 300×150.
        if (width <= 0 || size <= 0f) return
        val ratio = size / width
        layoutParams.width = size.toInt()
        layoutParams.height = (height * ratio).toInt()
        requestLayout()
    }

    /** The image view of an image sticker (it must be one); the function form the crop panel calls. */
    fun imageSticker(): BlurImageView = mBaseImageSticker

    /** Applies a two-colour gradient to the text (setGradientColor). */
    fun applyGradient(color1: Int, color2: Int) = setGradientColor(color1, color2)

    /** Lays the sticker out again after a style change (refresh). */
    fun refreshSticker() = refresh()

    /**
     * The file the video engine reads for a GIF sticker: the GIF the sticker was loaded from. It is
     * stored in the sticker's config and returned; null when the sticker has no loaded file.
     * (The app keeps no separate frame files for GIF stickers in this build, so db is not read.)
     */
    fun getWebPPathOrNull(config: com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel, db: Any?): String? {
        val path = getLoadedPath()
        // An empty path, as for a text sticker, returns null and leaves config unchanged.
        if (path.isEmpty()) return null
        config.path = path
        return path
    }
}
