/*
 * An EditText sticker that draws its text plainly or with a border, shadow, glow or curve effect,
 * chosen by mTextEffect in onDraw. For CURVE it builds a full circle into path from the square
 * curveRect and draws the text along it with drawTextOnPath, rotating and shifting the circle
 * first. A curve edit is expected to run as seekStart, then setRadius calls while seeking, then
 * seekStop, which measures the drawn path, resizes the view, posts the new width to a parent
 * StickerItem and calls recalculateCurve. These steps share textBounds, curveRect, path, pm,
 * curvePaint and mTempTextSize, so each relies on what the one before it left there. A corner
 * resize sets matrix and scaleValue in onSizeChanged, and resizeText fits the text size to the
 * view by binary search.
 */
package com.valrero.vision.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.sticker.StickerAction
import app.sticker.StickerItem
import app.sticker.UnitInvoker
import app.sticker.UnitInvokerAlt
import app.sticker.WidthChangeRunnable
import kotlin.math.abs
import app.ui.helper.DimenUtils

/**
 * Both constructors pass their attributes straight to AppCompatEditText; the curve state below
 * starts empty until seekStart or setTextEffect fills it.
 */
class CurvedTextSticker(context: Context, attr: AttributeSet?) :
    AppCompatEditText(context, attr) {

    constructor(context: Context) : this(context, null)

    var lineSpacing: Float = 0f
    var underLine = false
    var capital = false
    var spacing = 0
    var numberList = false
    var lettersSpacing: Float = 0f

    /**
     * Holds the x, y point where the text starts on the measured path (midStr), written by
     * getPosTan in seekStop, setRadius, recalculateCurve and refreshCurve; index 1 feeds transY
     * and the container height.
     */
    val aCoordinates = FloatArray(2).apply {
        this[0] = 0F
        this[1] = 0F
    }
    val aCoordinates1 = FloatArray(2).apply {
        this[0] = 0F
        this[1] = 0F
    }
    /**
     * Holds the point halfway along the measured path; seekStop uses its y for the container
     * height only when mProgress is negative.
     */
    val aCenterCoord = FloatArray(2).apply {
        this[0] = 0F
        this[1] = 0F
    }

    /**
     * Measures path, which is only rebuilt in onDraw, so every measurement here reads the circle
     * from the last drawn frame, not a curveRect set just before.
     */
    var pm: PathMeasure? = null

    /**
     * Vertical offset derived from the text start point; the negative-curve branch of onDraw
     * overwrites it and onSizeChanged zeroes it on a corner resize.
     */
    var transY = 0F

    /**
     * Scale from the last corner resize; seekStop multiplies the container height by it, and
     * resetCurve and setRadius put it back to 1.
     */
    var scaleValue: Float = 1F
    var scaleValueX: Float = 1F

    /**
     * Divisor of every curve radius formula; setRadius keeps it equal to mRadius, clamped to
     * -359..359, and never 0, since 0 maps to 1.
     */
    var aCurvingAngle: Int = 0

    /**
     * Colour the user chose; setTextColor leaves it alone while mFrozen is set, so colours swapped
     * in during onDraw are not kept.
     */
    var mTextColor: Int = Color.BLACK

    var mTextColor2: Int = Color.BLACK

    // Shader
    var mShader: Shader? = null

    var fromDraft = true

    /**
     * Shadow radius of the coloured halo in the GLOW effect.
     */
    var mStokeWidth: Float = 15F


    /**
     * View height taken the first time CURVE is chosen while it is 0; recalculateCurve puts the
     * top of curveRect at half of it plus spacing.
     */
    var mSaveHeight: Int = 0


    /**
     * Each value picks one branch of onDraw; textEffect exposes the name, which onSizeChanged and
     * setTextColor compare with "CURVE".
     */
    enum class TextEffect() {
        NORMAL,
        GLOW,
        CURVE,
        BORDER,
        SHADOW
    }

    var mTextEffect: TextEffect = TextEffect.NORMAL

    /**
     * Width the curve circle is centred on; seekStart takes the view width if it is still 0, and
     * resetCurve and TextWidthCallback overwrite it.
     */
    var mSaveWidth: Int = 0
    /**
     * Alignment in use before CURVE forced CENTER; it is put back when another effect is chosen or
     * the curve is not drawn, only once it was set.
     */
    private lateinit var mTempAlign: Paint.Align
    var mTempHeight: Int = 0
    /**
     * True only while onDraw runs, so the setTextColor calls made there don't change mTextColor.
     */
    var mFrozen: Boolean = false
    /**
     * Set by setRadius; onDraw draws the curve only once it is set (or while seeking) and
     * mProgress is below 360.
     */
    private var curveReady: Boolean = false
    //paint
    var onlyShow: Boolean = false

    /**
     * Paint copy used only for curved text; seekStart creates it, seekStop drops it unless
     * onlyShow is set, and onDraw rebuilds it from paint with mTempTextSize when it is null.
     */
    private var curvePaint: Paint? = null

    // seek attributes
    private var seeking: Boolean = false
    /**
     * Set by setRadius to the clamped angle; recalculateCurve and refreshCurve overwrite it with
     * |mProgress| * (|mProgress| + 2), e.g. progress 10 gives 120.
     */
    var mRadius: Int = 1

    /**
     * Transform concatenated onto the canvas before curved text is drawn; onSizeChanged builds it
     * from the corner resize ratios and resetCurve clears it.
     */
    private var matrix = Matrix()

    /**
     * Curve amount; its sign picks the arc direction in onDraw and which point sets the container
     * height in seekStop.
     */
    var mProgress: Int = 0

    var mFontName = "OfflineFonts/times_new_roman.ttf"
    /**
     * Text size for curvePaint; setRadius and seekStart copy it from paint when it is still 0, so
     * later paint size changes don't reach the curve.
     */
    var mTempTextSize: Float = 0F

    var mTextAlignment = "center"

    var mHoldText = ""

    var mTextFormat = "none"

    /**
     * Copies of the last measured size, refreshed in onMeasure.
     */
    var measureHeight: Float = 0F

    var measureWidth: Float = 0F

    var blur: Float = 0F


    var onResizeSizeChange: (() -> Unit)? = null

    /**
     * Invoked after letter spacing or line spacing changes.
     */
    var onStickerSizeChange: (() -> Unit)? = null

    var rotateX: Float = 0F

    var onPropertyChanged: ((Boolean) -> Unit)? = null

    var rotateY: Float = 0F

    var mEditorListener: StickerAction? = null

    var color1: Int = 0
    var color2: Int = 0


    /**
     * Rebuilds curveRect as a square around the middle of w: len = 0.7 * textWidth * 360 / |angle|
     * / pi, e.g. width 200 and angle 90 give about 178.3. The bottom works out to top + 2 * len,
     * so the inscribed circle has radius len and the text covers |angle| / 1.4 degrees of it. The
     * matrix and scale are reset and resizeCurve is cleared, so the next seekStop records ww
     * again.
     */
    fun resetCurve(w: Int, fromUser: Boolean = false) {

        Log.d("BaseTextSticker", "onCurveResize: ${curvePaint?.textSize}")

        curvePaint?.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
        mSaveWidth = w

        val angle = 360F
        val len: Float = ((0.7 * textBounds.width() * angle) / abs(aCurvingAngle) / Math.PI).toFloat()
        curveRect.set(
            mSaveWidth / 2F - len,
            (spacing + textBounds.height() / 2F),
            mSaveWidth / 2F + len,
            (mSaveWidth / 2F + len) - ((mSaveWidth / 2F - len) - (textBounds.height() / 2 + spacing))
        )

        matrix.reset()

        scaleValue = 1F
        scaleValueX = 1f

        resizeCurve = false

    }

    /**
     * Ends a curve edit: measures the circle drawn last frame, sets the view height to where the
     * text sits on it times scaleValue, posts the current width to the parent and recalculates the
     * curve. layoutParams must be set, as it is read with !!.
     */
    fun seekStop(fromUser: Boolean = false) {
        Log.d(
            "FATZ",
            "onSeekStop: ${scaleValue} ${textBounds.height().toFloat() / 2F}"
        )

        seeking = false

        //Get text bounds on paint while measuring text size
        curvePaint?.getTextBounds(
            text.toString(),
            0,
            text.toString().length,
            textBounds
        )
        Log.d("FATZ", "---- onSeekStop: ${textBounds.height() / 2F}")
        // Get length of constructed outer path
        pm = PathMeasure(path, false)
        // Half of the path length; with the text centred there, midStr steps back half the text
        // width to where the text begins.
        val midOfPath = pm!!.length * .5f
        val midStr = midOfPath - textBounds.width() / 2
        //Get coordinates of points of center due to x, y positions
        pm!!.getPosTan(midOfPath, aCenterCoord, null)
        pm!!.getPosTan(midStr, aCoordinates, null)

        //Measure center position of arc on y axis after getting coordinates
        val heightForEmoji = aCoordinates[1] + textBounds.height() / 2 + spacing

        // A positive curve uses the text start point, a negative curve the path midpoint, each
        // plus half the text height and spacing.
        val heightOfContainer =
            if (mProgress < 0) (aCenterCoord[1] + textBounds.height() / 2 + spacing) else heightForEmoji

        //Set height after regenerating
        val params = layoutParams!!
        params.height = (heightOfContainer * scaleValue).toInt()
        requestLayout()

        // Update the width of the parent sticker
        (parent as? StickerItem?)?.let {
            val w = width

            it.post(WidthChangeRunnable(it, w, UnitInvokerAlt()))
        }

        // With curvePaint null, onDraw makes a fresh copy of paint on the next frame, so the paint
        // settings at that time are used.
        if (!onlyShow) {
            curvePaint = null
        }

        // ww and hh are the reference size that onSizeChanged divides by; during a corner resize
        // the width already stored is kept.
        if (!resizeCurve) {
            ww = width
        }
        hh = heightOfContainer.toInt()

        recalculateCurve()

    }


    /**
     * Sets the curve angle, clamped as the comment below says, and recomputes curveRect and
     * transY; fromUser is not read. While seeking it also sets the view height from the text
     * width.
     */
    fun setRadius(angle: Int, fromUser: Boolean = false) {
        // Angles too small to curve fall back to 1, the rest is capped below 360
        this.mRadius = if (angle == 0 || angle == 1
            || angle == 2 || angle == 3
            || angle == -1 || angle == -2
            || angle == -3)
        1 else {
            if (angle >= 360) 359 else {
                angle
            }
        }
        mProgress = mRadius
        aCurvingAngle = mRadius

        if (seeking) {
            if (this.scaleValue.isInfinite()) {
                this.scaleValue = 1f
                this.scaleValueX = 1f
            }
            // An infinite scale would make this height unusable, so it is reset to 1 first.
            this.layoutParams.height = (textBounds.width() * scaleValue).toInt()
            requestLayout()
        }



        curveReady = true
        // The first call copies the current text size; later calls force curvePaint back to that
        // size.
        if (mTempTextSize == 0f) {
            mTempTextSize = this.paint.textSize
        } else {
            if (curvePaint?.textSize != mTempTextSize) {
                curvePaint?.textSize = mTempTextSize
            }
        }


        // Only negatives are still out of range here, e.g. -400 becomes -359 in aCurvingAngle
        // while mRadius keeps -400.
        if (mRadius >= 360) {
            aCurvingAngle = 359
        } else if (mRadius <= -360){
            aCurvingAngle = -359
        }


        val angle = 360F
        // The 0.5 factor makes the circumference textWidth * 360 / |angle|, so the text spans
        // exactly |angle| degrees; width 200 at 90 gives radius about 127.3 and a circumference of
        // 800.
        val len: Float = ((0.5 * textBounds.width() * angle) / abs(aCurvingAngle) / Math.PI).toFloat()
        curveRect.set(
            mSaveWidth / 2F - len,
            (spacing + textBounds.height() / 2F),
            mSaveWidth / 2F + len,
            (mSaveWidth / 2F + len) - ((mSaveWidth / 2F - len) - (textBounds.height() / 2 + spacing))
        )

        Log.d("BaseTextSticker", "setRadius: ${curveRect}")
        // Reuses the existing PathMeasure when there is one; it still measures the path from the
        // last frame.
        if (pm != null) {
            pm!!.setPath(path, false)
        } else {
            pm = PathMeasure(path, false)
        }
        val midOfPath = pm!!.length * .5f
        val midStr = midOfPath - textBounds.width() / 2
        //Get coordinates of points of center due to x, y positions
        pm!!.getPosTan(midStr, aCoordinates, null)

        // Offset between the text start point and the top of curveRect (spacing plus half the text
        // height).
        transY = aCoordinates[1] - (spacing + textBounds.height() / 2)

    }

    val textEffect: String
        get() = mTextEffect.name

    var mCornerResize: Boolean = false
    /**
     * Set by onSizeChanged during a corner resize and cleared by resetCurve; while set, seekStop
     * keeps the earlier ww.
     */
    var resizeCurve: Boolean = false
    /**
     * Shared text bounds; the getTextBounds calls are made through curvePaint?, so while
     * curvePaint is null the old bounds stay.
     */
    private val textBounds = Rect()
    var bold = false
    /**
     * Square whose inscribed circle becomes the arc; onDraw replaces it with the bounds of the new
     * path.
     */
    private val curveRect = RectF()

    /**
     * Reset and rebuilt on each CURVE draw, then rotated in place; the PathMeasure calls read this
     * transformed copy.
     */
    private val path = Path()
    private val rotateMatrix = Matrix()

    var mGradientColor = 0
    /**
     * Width and height recorded by seekStop, used as the reference size in onSizeChanged.
     */
    var ww: Int = 0
    var italic = false
    var hh: Int = 0


    /**
     * Sets curveRect for the current width with a top at half of mSaveHeight plus spacing,
     * recomputes transY and schedules a redraw. The new rect is used on the next frame; pm here
     * still measures the path already drawn.
     */
    fun recalculateCurve() {
        if (onlyShow) {
            curvePaint = Paint(paint)
        }
        this.mRadius = abs(mProgress) * (abs(mProgress) + 2)
        val angle = 360F
        val len: Float = ((0.7 * textBounds.width() * angle) / abs(aCurvingAngle) / Math.PI).toFloat()
        curveRect.set(
            width / 2F - len,
            (mSaveHeight / 2F + spacing),
            width / 2F + len,
            (width / 2F + len) - ((width / 2F - len) - (mSaveHeight / 2 + spacing))
        )
        pm = PathMeasure(path, false)
        val midOfPath = pm!!.length * .5f
        val midStr = midOfPath - textBounds.width() / 2
        //Get coordinates of points of center due to x, y positions
        pm!!.getPosTan(midStr, aCoordinates, null)

        // Subtracts spacing twice, unlike setRadius, which subtracts it once.
        transY = aCoordinates[1] - (textBounds.height() / 2 + (spacing * 2))

        postInvalidate()
    }


    fun disable() {
        isEnabled = false
        isClickable = false

    }

    /**
     * A disabled sticker takes no touch events; returning false leaves them to the views behind
     * it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnabled) super.dispatchTouchEvent(ev) else false
    }

    /**
     * Starts a curve edit: copies paint into curvePaint, measures the text at mTempTextSize, gives
     * spacing a default of 8 dp and makes the view as tall as it is wide so a whole circle fits.
     */
    fun seekStart() {
        seeking = true


        curvePaint = Paint(paint)

        // Runs through the override below, which in CURVE mode also colours the new curvePaint.
        setTextColor(mTextColor)
        if (mTempTextSize != 0f) {
            curvePaint!!.textSize = mTempTextSize
        }
        curvePaint?.getTextBounds(
            text.toString(),
            0,
            text.toString().length,
            textBounds
        )

        if (scaleValue != 1f) {
            curvePaint?.textSize = mTempTextSize
            curvePaint?.getTextBounds(
                text.toString(),
                0,
                text.toString().length,
                textBounds
            )
        }
        if (spacing == 0) {
            spacing = DimenUtils.dpToPx(context, 8F).toInt()
        }
        if (mSaveWidth == 0) {
            mSaveWidth = width
        }
        // Height equal to width makes the view square, matching the square curveRect.
        if (layoutParams.height != width) {
            layoutParams.height = width
            requestLayout()
        }

        // With no curve yet, the rect is seeded for an angle of 1, a circle whose circumference is
        // 360 text widths; width 100 gives a radius of about 5729.6, so the text looks almost
        // flat.
        if (curveRect.width() == 0f) {
            if (mTempTextSize == 0f) {
                mTempTextSize = this.paint.textSize
            }

            val angle = 360F
            val len: Float = ((0.5 * textBounds.width() * angle) / abs(1) / Math.PI).toFloat()
            curveRect.set(
                mSaveWidth / 2F - len,
                (spacing + textBounds.height() / 2F),
                mSaveWidth / 2F + len,
                (mSaveWidth / 2F + len) - ((mSaveWidth / 2F - len) - (textBounds.height() / 2 + spacing))
            )
        }

        Log.d(
            "BaseTextSticker",
            "onSeekStart: ${textBounds.height() / 2}"
        )
    }
    /**
     * Like recalculateCurve but with the top taken from the text height; it then calls seekStop,
     * which runs recalculateCurve once more after resizing the view.
     */
    fun refreshCurve() {
        this.mRadius = abs(mProgress) * (abs(mProgress) + 2)
        val angle = 360F
        val len: Float = ((0.7 * textBounds.width() * angle) / abs(aCurvingAngle) / Math.PI).toFloat()
        curveRect.set(
            width / 2F - len,
            (textBounds.height() / 2F + spacing),
            width / 2F + len,
            (width / 2F + len) - ((width / 2F - len) - (textBounds.height() / 2 + spacing))
        )
        pm = PathMeasure(path, false)
        val midOfPath = pm!!.length * .5f
        val midStr = midOfPath - textBounds.width() / 2
        //Get coordinates of points of center due to x, y positions
        pm!!.getPosTan(midStr, aCoordinates, null)

        transY = aCoordinates[1] - (textBounds.height() / 2 + (spacing * 2))

        postInvalidate()
        seekStop()
    }

    /**
     * Draws according to mTextEffect; the effects change paint style, shadow and colour in place,
     * and mFrozen keeps those temporary colours out of mTextColor.
     */
    @SuppressLint("NewApi")
    override fun onDraw(canvas: Canvas) {
        mFrozen = true

        when (mTextEffect) {
            TextEffect.BORDER -> {
                val textColor = this.currentTextColor
                paint.clearShadowLayer()
                paint.style = Paint.Style.STROKE
                // A 2 px stroke with no shadow draws only the outline of the glyphs.
                paint.strokeWidth = 2f

                setTextColor(textColor)

                super.onDraw(canvas)

            }

            TextEffect.CURVE -> {


                setGravity(Gravity.CENTER)

                rotateMatrix.reset()
                path.reset()

                setTextColor(mTextColor)


                // The curve is drawn only when it is ready and below 360, or while a seek is
                // running; otherwise plain text is drawn.
                if ((mProgress < 360 && curveReady) || seeking) {

                    if (mProgress >= 0) {
                        // A positive curve runs clockwise from the right-hand point; a negative
                        // one starts on the left and runs counter-clockwise.
                        path.addArc(curveRect, 0F, 360F)
                    } else {
                        path.addArc(curveRect, -180F, -360F)
                    }
                    // For a whole circle the computed bounds match the rect, so curveRect now
                    // holds the drawn circle.
                    path.computeBounds(curveRect, true)

                    if (mProgress >= 0) {
                        canvas?.save()

                        // Rotating by 90 degrees about the centre moves the start of the circle to
                        // the bottom, so text centred on the path lies across the top.
                        rotateMatrix.postRotate(
                            90f,
                            Math.rint(((curveRect.right + curveRect.left)).toDouble())
                                .toFloat() / 2f,
                            Math.rint(((curveRect.bottom + curveRect.top)).toDouble())
                                .toFloat() / 2f
                        )

                        paint?.textAlign = Paint.Align.CENTER
                        if (curvePaint != null) {

                            curvePaint!!.textSize = mTempTextSize
                        } else {
                            curvePaint =
                                Paint(paint).apply { this.textSize = mTempTextSize }
                        }

                        curvePaint?.textAlign = Paint.Align.CENTER
                        Log.wtf("LLL", "Up 360++++++++++++++++")
                    } else {
                        Log.wtf("LLL", "Up 360--------")
                        canvas?.save()
                        rotateMatrix.postRotate(
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) 90f else -90f,
                            (curveRect.right + curveRect.left) / 2F,
                            (curveRect.bottom + curveRect.top) / 2F
                        )
                        // transY grows in step with |aCurvingAngle| and reaches its full value at
                        // 359.
                        val len2: Double = (textBounds.width() * 360F / abs(-230)).toDouble()
                        transY = abs(aCurvingAngle) * (curveRect.top +
                                (len2 / Math.PI).toFloat()) / 359F


                        // Moves the circle up by transY minus the rect height when that is
                        // negative; otherwise no shift is applied.
                        rotateMatrix.postTranslate(
                            0F,
                            if ((transY + (curveRect.top - curveRect.bottom)) >= 0) 0F else (transY + (curveRect.top - curveRect.bottom))
                        )
                    }
                    // The rotation is applied to the path itself, while matrix (the corner resize
                    // scale) is applied to the canvas.
                    path.transform(rotateMatrix)
                    canvas?.concat(matrix)

                    paint?.textAlign = Paint.Align.CENTER
                    if (curvePaint != null) {

                        curvePaint!!.textSize = mTempTextSize
                    } else {
                        curvePaint =
                            Paint(paint).apply { this.textSize = mTempTextSize }
                    }

                    curvePaint?.textAlign = Paint.Align.CENTER

                    // The vertical offset of half the text height moves the glyphs off the line;
                    // curvePaint is used unless it is null.
                    canvas?.drawTextOnPath(
                        this.text.toString(),
                        path,
                        0f,
                        textBounds.height().toFloat() / 2,
                        curvePaint ?: paint
                    )

                    // Pairs with the save in either branch above.
                    canvas?.restore()
                } else {
                    Log.wtf("FATZ", "UP 360")
                    // Plain drawing needs the saved alignment back, since CURVE forced CENTER on
                    // paint.
                    if (::mTempAlign.isInitialized) {
                        paint?.textAlign = mTempAlign
                    }
                    paint?.clearShadowLayer()
                    paint?.style = Paint.Style.FILL


                    super.onDraw(canvas)
                }
            }

            TextEffect.SHADOW -> {
                val textColor = this.currentTextColor
                paint?.style = Paint.Style.FILL
                // A 15 px shadow in the text's own colour.
                paint?.setShadowLayer(15f, 0f, 0f, textColor)
                super.onDraw(canvas)

            }

            TextEffect.GLOW -> {
                //Paint the shape again but in fill style

                paint?.style = Paint.Style.FILL
                // Draws the text once in its colour, then again in white over a halo of mTextColor
                // with radius mStokeWidth, and then puts the colour back.
                super.onDraw(canvas)
                // White is replaced by #fdfdfd before it is used as the halo colour.
                if (mTextColor == Color.WHITE) {
                    mTextColor = Color.parseColor("#fdfdfd")
                }
                val textCurrentColor = mTextColor
                paint?.style = Paint.Style.FILL
                paint?.strokeWidth = 5F
                paint?.setShadowLayer(mStokeWidth, 0f, 0f, textCurrentColor)
                setTextColor(Color.WHITE)
                super.onDraw(canvas)

                setTextColor(textCurrentColor)
            }

            else -> {
                paint?.clearShadowLayer()
                paint?.style = Paint.Style.FILL
                super.onDraw(canvas)
            }
        }
        mFrozen = false
    }


    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureHeight = this.measuredHeight.toFloat()
        measureWidth = this.measuredWidth.toFloat()
        Log.d("BaseTextSticker", "onMeasure: ${measureHeight} ${measureWidth} $color1 $color2")
    }

    /**
     * On a corner resize in CURVE mode, matrix recentres the old ww x hh content and scales it.
     * E.g. ww 200, hh 100 to 300 x 150 moves by (50, 25) and scales by 1.5; shrinking to 100 x 50
     * uses h / hh = 0.5.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (mCornerResize && textEffect == "CURVE") {
            matrix.reset()
            this.transY = 0f
            resizeCurve = true
            matrix.postTranslate(w.toFloat() / 2 - ww.toFloat() / 2f, h.toFloat() / 2 - hh.toFloat() / 2f)
            if (w.toFloat() / ww < 1f) {
                matrix.postScale(h.toFloat() / hh, h.toFloat() / hh, w.toFloat() / 2f, h.toFloat() / 2)
                scaleValue = h.toFloat() / hh
                scaleValueX = h.toFloat() / hh
            } else {
                matrix.postScale(w.toFloat() / ww, w.toFloat() / ww, w.toFloat() / 2f, h.toFloat() / 2)
                scaleValue = w.toFloat() / ww
                scaleValueX = w.toFloat() / ww
            }
        }
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)

    }

    override fun setLetterSpacing(letterSpacing: Float) {
        super.setLetterSpacing(letterSpacing)
        onStickerSizeChange?.invoke()

    }

    /**
     * Keeps mTextColor in step outside drawing, and in CURVE mode colours both paints, since
     * curved text is drawn with curvePaint.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (!mFrozen) {
            mTextColor = color
        }
        if (textEffect == "CURVE") {
            if (paint != null) {
                paint.color = color
            }
            if (curvePaint != null) {
                curvePaint!!.color = color
            }
        }
    }
    /**
     * Saves the alignment only while the current effect is not CURVE, then returns early if
     * nothing changes. Switching to CURVE clears the shadow, centres the text, measures it and
     * posts its width plus 3 dp to the parent; leaving it puts the saved alignment back.
     */
    fun setTextEffect(textEffect: TextEffect) {
        if (this.mTextEffect != TextEffect.CURVE) {
            this.mTempAlign = paint.textAlign
        }
        if (this.mTextEffect == textEffect) {
            return

        }
        this.mTextEffect = textEffect

        if (textEffect == TextEffect.CURVE) {
            paint.clearShadowLayer()
            if (mSaveHeight == 0) {
                mSaveHeight = height

            }

            (curvePaint ?: paint).textAlign = Paint.Align.CENTER


            (curvePaint ?: paint).getTextBounds(
                text.toString(),
                0,
                text.toString().length,
                textBounds
            )
            (parent as? StickerItem)?.let { parent ->

                val kk = textBounds.width() + DimenUtils.dpToPx(context, 3f).toInt()

                parent.post(
                    WidthChangeRunnable(parent, kk, UnitInvoker())
                )

            }
        } else {
            if (::mTempAlign.isInitialized) {
                this.paint.textAlign = this.mTempAlign
            }
        }
        postInvalidate()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        // Compared as the enum: TextView's constructor sets the typeface before mTextEffect is set.
        if (mTextEffect == TextEffect.CURVE) {
            curvePaint?.typeface = tf
        }
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)

        onStickerSizeChange?.invoke()
    }

    /**
     * Turns off spelling suggestions for this field.
     */
    override fun isSuggestionsEnabled(): Boolean = false

    fun setVideo(isVideo: Boolean) {

    }

    private var needToSelfResize = false

    /** Whether the text is refitted on its own while the sticker is resized by a corner. */
    fun setNeedToSelfResize(value: Boolean) {
        needToSelfResize = value
    }

    /**
     * Fits the text size to the view: the largest size (not above the current one) at which the
     * wrapped text fits the inner width and height. The size is the one the layout params give
     * (a text just edited has them for its new text, before the next layout pass), else the
     * laid-out one. Nothing happens before the view has a size.
     */
    fun resizeText() {
        // Layout params width and height count only when 0 or above; MATCH_PARENT and WRAP_CONTENT
        // are negative and fall back to the laid-out size, minus compound padding.
        val availableWidth = (layoutParams?.width?.takeIf { it >= 0 } ?: width) - compoundPaddingLeft - compoundPaddingRight
        val availableHeight = (layoutParams?.height?.takeIf { it >= 0 } ?: height) - compoundPaddingTop - compoundPaddingBottom
        val content = text?.toString() ?: return
        if (availableWidth <= 0 || availableHeight <= 0 || content.isEmpty()) return
        val testPaint = android.text.TextPaint(paint)
        var low = 1f
        var high = textSize
        var best = low
        // Halves the gap between a fitting size (low) and an upper bound until it is at most 0.5
        // px; from 1 to 40 that takes 7 rounds.
        while (high - low > 0.5f) {
            val mid = (low + high) / 2f
            testPaint.textSize = mid
            val layout = android.text.StaticLayout.Builder
                .obtain(content, 0, content.length, testPaint, availableWidth)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .build()
            if (layout.height <= availableHeight) {
                best = mid
                low = mid
            } else {
                high = mid
            }
        }
        // high is never tried inside the loop, so it fits only if it is still the original size
        // and every midpoint fit; then the text keeps that size, otherwise best is used.
        testPaint.textSize = high
        val fitsAtCurrent = android.text.StaticLayout.Builder
            .obtain(content, 0, content.length, testPaint, availableWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build().height <= availableHeight
        // textSize is in pixels, so the result is set in pixels.
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, if (fitsAtCurrent) high else best)
    }

    /** The same as resizeText. */
    fun o() = resizeText()

    /** The same as resizeText. */
    fun autoResize() = resizeText()

    /** The same as resizeText. */
    fun adjustTextSize() = resizeText()

    /** Lays the text out again and redraws it. */
    fun refreshText() {
        requestLayout()
        invalidate()
    }

    /** Redraws a curved text along its curve (refreshCurve). */
    fun redrawCurve() = refreshCurve()

    /** Draws the text with the glow effect. */
    fun applyGlow() {
        setTextEffect(TextEffect.GLOW)
        invalidate()
    }

    /** Redraws the text with the effect set by setTextEffect. */
    /** Re-applies the current effect after it was changed (relayout and redraw). */
    fun updateTextEffect() = applyTextEffect()

    val isBold: Boolean get() = bold
    val isItalic: Boolean get() = italic

    /** The paint the text is measured and drawn with. */
    val textPaint: android.text.TextPaint?
        get() = paint

    /**
     * Run after the sticker frame took a new text width (WidthChangeRunnable): the text keeps that
     * width as its saved width and lays out again.
     */
    class TextWidthCallback(private val view: CurvedTextSticker, private val width: Int) : () -> Unit {
        /**
         * Sets the saved width before relayout, so the next curve calculation is centred on the
         * new width.
         */
        override fun invoke() {
            view.mSaveWidth = width
            view.refreshText()
        }
    }

    /** Lays the text out again with its saved bounds. */
    fun updateBounds() = requestLayout()

    /**
     * Asks for a new layout pass only; nothing is redrawn directly.
     */
    fun updateLayout() = requestLayout()

    /** Lays the text out again and redraws it. */
    fun refresh() = refreshText()

    /** Computes the curve path from the saved bounds and progress. */
    fun prepareCurve() = refreshCurve()

    /** Applies the effect set with setTextEffect. */
    fun commitEffect() = applyTextEffect()

    /** Measures the text again after its saved sizes were changed. */
    fun refreshSize() = requestLayout()

    /** Redraws the text. */
    fun invalidateText() = invalidate()

    /**
     * onDraw reads mTextEffect on every frame, so a relayout and redraw are enough to show a
     * changed effect.
     */
    fun applyTextEffect() {
        requestLayout()
        invalidate()
    }
    /** Refits the text size to the view after each text change (added by TaskRunner case 5). */
    class TextSizeWatcher(private val view: CurvedTextSticker) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * setTextSize does not edit the text, so the resize does not fire this watcher again.
         */
        override fun afterTextChanged(s: android.text.Editable?) {
            view.resizeText()
        }
    }

    /** Lays the text out again and redraws it after each text change. */
    class TextLayoutWatcher(private val view: CurvedTextSticker) : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Runs after every edit, keeping the layout and drawing in step with the new text.
         */
        override fun afterTextChanged(s: android.text.Editable?) {
            view.refreshText()
        }
    }
}
