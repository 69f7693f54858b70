/*
 * Keeps a brush's gradient settings in a LiveData and builds the first GradientModel on the IO
 * dispatcher. Each action then runs on the main thread, changes the current model in place and
 * assigns it back, so observers are notified even though the object is the same. The linear action
 * steps through an orientation ring, the radial action flips the inner flag, and the colour setter
 * turns the gradient on. changeLinearGradientStatus and setGradientPositionColor expect the
 * initial model to be posted already.
 */
package app.brush

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.BL_TR
import android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
import android.graphics.drawable.GradientDrawable.Orientation.BR_TL
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.GradientDrawable.Orientation.TR_BL
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datamodel.GradientModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GradientViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val gradientState = MutableLiveData<GradientModel>()

    /**
     * Each entry turns the direction 45 degrees from the one before, and this order is the cycle
     * changeLinearGradientStatus follows.
     */
    private val orientations = arrayOf(
        TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL,
        BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR
    )

    init {
        viewModelScope.launch {
            // The model is built off the main thread, but the assignment runs back in
            // viewModelScope's main-thread context.
            gradientState.value = withContext(Dispatchers.IO) {
                GradientModel()
            }
        }
    }
    
    fun resetGradientColors() {
        // Reset only acts when a model exists and its gradient is enabled; otherwise nothing
        // changes.
        if (gradientState.value?.isGradientEnabled == true) {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    gradientState.value = gradientState.value?.apply {
                        isGradientEnabled = false
                        // Replaces the list with a new two-entry list, which the colour setter
                        // later writes into by index.
                        gradientColors = arrayListOf(0, 0)
                        isRadialInner = true
                        gradientSelection = 0
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
                        gradientType = 0
                    }
                }
            }
        }
    }

    fun changeLinearGradientStatus() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                gradientState.value = gradientState.value!!.apply {
                    gradientType = 0
                    // Step to the next orientation, wrapping around after the last one
                    orientations.indexOf(gradientState.value!!.gradientOrientation).let {
                        // For example, BR_TL at index 3 moves to BOTTOM_TOP, and TL_BR at index 7
                        // wraps to TOP_BOTTOM; an orientation not in the ring gives index -1, so
                        // it becomes TR_BL.
                        if (it < orientations.size - 1) {
                            gradientOrientation = orientations[it + 1]
                        } else {
                            gradientOrientation = orientations[0]
                        }
                    }
                }
            }
        }
    }
    
    fun changeRadialInnerStatus() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                gradientState.value = gradientState.value?.apply {
                    // Type 1 marks radial, while the linear and reset paths set 0.
                    gradientType = 1
                    isRadialInner = gradientState.value!!.isRadialInner.not()
                }
            }
        }
    }

    fun setGradientPositionColor(gradientAdapterStartColor: Int, gradientAdapterEndColor: Int, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                gradientState.value = gradientState.value!!.apply {
                    isGradientEnabled = true
                    // Writes indexes 0 and 1 in place, so the list must already hold at least two
                    // entries.
                    gradientColors[0] = gradientAdapterStartColor
                    gradientColors[1] = gradientAdapterEndColor
                    gradientSelection = position
                }
            }
        }
    }
}
