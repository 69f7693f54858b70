/*
 * Lays out a small rotate button at the top centre of a constraint layout and turns drags that
 * start on that button into rotation of the whole view. A touch down inside the button's scaled
 * bounds starts a gesture. Each move measures the angle from the view's centre to the finger and
 * adds the change since the previous event to an accumulated rotation. It then applies a snapped
 * copy with setRotation and reports the raw total to onRotate. Up or cancel ends the gesture;
 * onTouchDown and onTouchUp bracket it, and all three callbacks default to shared no-op instances.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.helper.DimenUtils;

public final class RotateHandleView extends ConstraintLayout {

    public ImageView   rotateButton;
    /**
     * Angle in degrees from the centre to the finger at the previous processed event; each move
     * adds only the difference from it.
     */
    public float       startAngle;
    /**
     * Reused x,y buffers that hold points mapped through the view matrix, so no arrays are
     * allocated per event.
     */
    public float[]     centerPoint  = new float[2];
    public float[]     currentPoint = new float[2];
    /**
     * Accumulated rotation in degrees, never wrapped to a range; the rotation actually applied to
     * the view may be a snapped copy of it.
     */
    public       float currentRotation;
    /**
     * True from a down on the button until up or cancel; while it is true every touch event is
     * consumed.
     */
    public       boolean rotating;
    public       int     buttonSize;

    public Function0<Unit> onTouchDown;
    public Function0<Unit> onTouchUp;

    public Function1<? super Float, Unit> onRotate;

    public RotateHandleView(final Context context) {
        super(context);

        this.buttonSize = (int) DimenUtils.sizeFromDp(getContext(), 22.0f);
        this.rotateButton = new ImageView(getContext());
        this.rotateButton.setId(ViewCompat.generateViewId());
        this.rotateButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        final int padding = (int) DimenUtils.sizeFromDp(getContext(), 4.0f);

        this.rotateButton.setBackgroundResource(ResourceIds.bg_back_ground_icon);
        this.rotateButton.setImageResource(ResourceIds.ic_sticker_rotate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.rotateButton.setElevation(DimenUtils.offsetFromDp(getContext(), 3.0f));
        }
        this.rotateButton.setPadding(padding, padding, padding, padding);
        addView(this.rotateButton, new ConstraintLayout.LayoutParams(buttonSize, buttonSize));

        final ConstraintSet set = new ConstraintSet();
        // Cloning first makes the set start from the layout's current constraints before the
        // button's are added.
        set.clone(this);
        final int buttonId = this.rotateButton.getId();
        final int margin = (int) DimenUtils.offsetFromDp(getContext(), 3.0f);
        // constraint values of the rotate button, written straight into the set's layout entry
        set.connect(buttonId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin);

        // Connecting both start and end to the parent centres the button horizontally.
        set.connect(this.rotateButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(this.rotateButton.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.applyTo(this);
        // No-op defaults let the callbacks be invoked before any listener is set.
        this.onRotate = EmptyRotateListener.INSTANCE;
        this.onTouchUp = EmptyTouchUpListener.INSTANCE;
        this.onTouchDown = EmptyTouchDownListener.INSTANCE;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        this.currentPoint[0] = event.getX();
        this.currentPoint[1] = event.getY();

        final Matrix matrix = this.getMatrix();
        // Mapping through the view's transform matrix puts the touch point in the same frame as
        // the centre mapped in updateCenterPoint.
        matrix.mapPoints(this.currentPoint);

        int action = event.getAction();
        switch (action) {
            case 0:
                View button = this.rotateButton;
                float left = button.getX();
                float right = button.getX() + button.getWidth();
                float top = button.getY();
                float bottom = button.getY() + button.getHeight();
                // These insets shrink the hit box to the button's drawn size when it is scaled:
                // width 60 with scaleX 0.5 gives (60 - 30) / 2 = 15 off each side, a 30-wide
                // target. The test uses raw event coordinates, not the mapped point.
                float padding = (button.getWidth() - (button.getWidth() * button.getScaleX())) / 2f;
                float scaledHeight = (button.getHeight() - (button.getHeight() * button.getScaleY())) / 2f;

                if (!(event.getX(0) < left + padding || event.getX(0) > right - padding || event.getY(0) < top + scaledHeight || event.getY(0) > bottom - scaledHeight)) {
                    this.onTouchDown.invoke();
                    this.rotating = true;
                    this.updateCenterPoint();
                    // Recording the starting angle makes the first move add only the motion since
                    // this down.
                    this.startAngle = this.angleBetween(this.centerPoint, this.currentPoint);
                }
                break;
            // ACTION_UP or ACTION_CANCEL ends a rotation and consumes the event.
            case 1:
            case 3:
                if (this.rotating) {
                    this.rotating = false;
                    this.onTouchUp.invoke();
                    return true;
                }
                break;
            case 2:
                if (this.rotating) {
                    this.updateCenterPoint();
                    final float angle = this.angleBetween(this.centerPoint, this.currentPoint);
                    // Example: with centre (50,50), a previous finger at (50,100) gives
                    // atan2(-50,0) = -90. Moving to (40,100) gives atan2(-50,10) ≈ -78.7, so about
                    // 11.3 degrees is added.
                    this.currentRotation += angle - this.startAngle;
                    final float currentRotation = this.currentRotation;
                    // Values within about 2 degrees of 90, 180 or 270, or their negative
                    // equivalents -270, -180 and -90, snap to that right angle. A magnitude under
                    // 3 snaps to 0, so 89.5 is shown as 90 and 2.5 as 0.
                    this.setRotation(
                            (Math.abs(currentRotation) < 3.0f) || ((Math.abs(currentRotation) > 367) && (Math.abs(currentRotation) <= 360)) ? 0.0f : ((currentRotation >= 88.0f && currentRotation <= 92.0f) || (currentRotation >= -272.0f && currentRotation <= -268.0f) ? 90.0f : ((currentRotation >= 178.0f && currentRotation <= 182.0f) || (currentRotation >= -182.0f && currentRotation <= -178.0f) ? 180.0f : ((currentRotation >= 268.0f && currentRotation <= 272.0f) || (currentRotation >= -92.0f && currentRotation <= -88.0f) ? 270.0f : currentRotation)))
                    );
                    // Listeners receive the unsnapped total, which can differ from the view's
                    // applied rotation by a few degrees near a snap point.
                    this.onRotate.invoke(this.currentRotation);
                    this.startAngle = angle;
                }
                break;
        }

        // Returning true while rotating keeps the following move and up events coming to this
        // view; other touches fall through to the default handling.
        return rotating || super.onTouchEvent(event);
    }

    /**
     * Takes half of the layout-param width and height, so the centre is meaningful only when those
     * hold explicit pixel sizes rather than the negative MATCH_PARENT or WRAP_CONTENT constants.
     */
    public void updateCenterPoint() {

        centerPoint[0] = getLayoutParams().width / 2.0f;
        centerPoint[1] = getLayoutParams().height / 2.0f;
        Matrix matrix = getMatrix();
        matrix.mapPoints(centerPoint);
    }

    /**
     * Gives the direction of the vector q minus p in degrees, in the range -180 to 180 produced by
     * atan2.
     */
    public float angleBetween(float[] q, float[] p) {
        double atan2 = Math.atan2((double) q[1] - p[1], (double) q[0] - p[0]);
        double degrees = (float) Math.toDegrees(atan2);
        return (float) degrees;
    }

    public Function1<Float, Unit> getOnRotate() {
        return (Function1<Float, Unit>) onRotate;
    }

    public void setOnRotate(Function1<? super Float, Unit> function1) {
        onRotate = function1;
    }

    public Function0<Unit> getOnTouchDown() {
        return onTouchDown;
    }

    public void setOnTouchDown(Function0<Unit> function0) {
        onTouchDown = function0;
    }

    public Function0<Unit> getOnTouchUp() {
        return onTouchUp;
    }

    public void setOnTouchUp(Function0<Unit> function0) {
        onTouchUp = function0;
    }
}
