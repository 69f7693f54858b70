/*
 * Wraps a target object and an integer code in a Runnable whose run() casts the target to the
 * class tied to that code and performs one UI step on it. The code and target must match, or the
 * cast throws ClassCastException. The steps include starting image loading for a gallery fragment,
 * syncing a trending fragment with subscription state, resetting search focus, finishing an
 * activity, re-enabling a button and applying a wallpaper. Because these steps touch views and
 * call setValue, run() must be executed on the main thread.
 */
package tasks3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ContentLayoutBinding
import com.brirevio.design.digital.businessadsmaker.fragments.GalleryFragment
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailNewActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import app.ui.helper.setGone
import app.images.ImageLoadState
import app.images.ImageLoader as ImageRepository
import app.images.LoadImagesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks5.SearchFocusListener2
import app.callbacks4.SwitchObserver
import java.text.SimpleDateFormat
import java.util.Date

// Runs one of several deferred UI actions on the target, chosen by type.
class ActionTask(val target: Any, val type: Int) : Runnable {
    /**
     * Any code outside 1 to 5 falls to the last branch, which treats the target as a ViewActivity,
     * commits "NeedToOpenScreen" as false synchronously and then sets the wallpapers.
     */
    override fun run() {
        when(type) {
            // The observer is attached before the loading state is set, so it receives that state
            // first; the coroutine then loads on the Default dispatcher and reports through the
            // same LiveData.
            1 -> { val fragment = target as GalleryFragment; val repository = ImageRepository(fragment.getAppContext()); val liveData = MutableLiveData<ImageLoadState>().also { it.observe(fragment.viewLifecycleOwner, SwitchObserver(fragment, 0)) }; liveData.setValue(ImageLoadState.ImageLoadLoading); CoroutineScope(Dispatchers.Default).launch(block = LoadImagesCoroutine(repository, liveData, true)) }
            // Acts only when the subscription state differs from the remembered one and stores the
            // new value, so repeated runs do nothing; only a change to subscribed hides the
            // premium, ad and ad-frame views and resets the adapter items.
            2 -> { val fragment = target as TrendingFragment; if (fragment.isSubscribe() != fragment.wasSubscribed) { val subscribed = fragment.isSubscribe(); fragment.wasSubscribed = subscribed; if (subscribed) { (fragment.requireActivity() as MainActivity).getPremiumView().setGone(); (fragment.requireActivity() as MainActivity).getAdView().setGone(); fragment.binding.frameAdsLayouts.setGone(); fragment.trendingAdapter?.resetItems() } } }
            // Focus is cleared before the listener is set, so that focus change does not reach the
            // new listener.
            3 -> { val activity = target as SearchDataActivity; activity.binding.searchView.clearFocus(); activity.binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener2(activity)) }
            4 -> { val activity = target as TrailNewActivity; activity.finish() }
            5 -> { val activity = target as VideoStoryActivity; (activity.binding.contentLayout as ContentLayoutBinding).actionButton.setEnabled(true) }
            else -> { val activity = target as ViewActivity; SimpleDateFormat("dd/MM/yyyy").format(Date()); activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit().also { it.putBoolean("NeedToOpenScreen", false); it.commit() }; activity.setWallpaper(true); activity.setHomeScreenWallpaper() }
        }
    }
}
