package app.clicks

import app.names.MainDataViewModel
import com.example.namegenerate.ui.fragments.HomeNameFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * On a true value, collapses the bottom sheet, hands its state to the view model and clears the loading flag.
 */
class BottomSheetStateObserver(@JvmField val fragment: HomeNameFragment, @JvmField val viewModel: MainDataViewModel) :
        Function1<Any?, Unit> {
            /**
             * A null or false value does nothing. On true, G is called first, so J is read after
             * that call and passed to setProgress. loading must be a MutableLiveData for the cast
             * to succeed.
             */
            override fun invoke(p1: Any?) {
            (p1 as Boolean?)?.let {
                        if (it) {
                            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            viewModel.setProgress(fragment.bottomSheetBehavior.state)
                            (viewModel.loading as androidx.lifecycle.MutableLiveData<Boolean>).setValue(false)
                        }
                    }
        }
}
