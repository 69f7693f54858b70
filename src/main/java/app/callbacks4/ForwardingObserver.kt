/*
 * Routes values from an observed stream to one of five screens, chosen by the integer id the
 * observer was built with. Each branch casts the owner to the screen type it expects and the
 * emitted value to a fixed type, then updates that screen. An owner and id that do not match, or a
 * value of the wrong type, throws ClassCastException inside onChanged. Ids 0 to 3 each have their
 * own branch, and every other id falls through to a toast.
 */
package app.callbacks4

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.sticker.StickerEventListener
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity
import com.valrero.vision.subscription.ui.BaseSubscriptionActivity

/**
 * The owner must be an instance of the screen type that the given id selects in the when block
 * below.
 */
class ForwardingObserver(
    private val owner: Any,
    private val id: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {

        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                var values = owner as TrendingFragment
                // Because of type erasure, the element type is not checked here. hashTagAdapter
                // must be non-null, or the !! throws.
                val response = it as List<String>
                values.hashTagAdapter!!.submitList(response)
            }

            1 -> {
                var valueFor: TextEditOptionFragment = owner as TextEditOptionFragment
                val currentColor = it as Int
                // The host context must implement StickerEventListener. The color goes to that
                // listener first, then into the view model, and finally the sticker lock is
                // switched on.
                valueFor.apply {
                    (requireContext() as StickerEventListener).onColorChanged(
                        currentColor,
                    )
                    // setValue must run on the main thread, which is where LiveData delivers
                    // observer callbacks.
                    viewModel.textColor.setValue(currentColor)
                    Log.d(
                        javaClass.simpleName,
                        "onViewCreated: TempColor",
                    )
                    mStickerCallback.onLockChanged(true)
                }
            }

            2 -> {
                var dialog = owner as StoreActivity
                val isConnected = it as Boolean?
                isConnected?.let {
                    dialog.apply {
                        isNetworkConnected = isConnected
                        if (isConnected) {
                            // The stored content is shown only when both the emitted flag and
                            // hasInternet() are true. Each other combination calls
                            // refreshConnectionState instead.
                            if (hasInternet()) {
                                // Data loads once while isLoaded is true. Resetting the flag keeps
                                // later reconnects from loading it again.
                                if (isLoaded) {
                                    initData()
                                    isLoaded = false
                                }
                                dialog.apply {
                                    binding.errorContainer.requestLayout()
                                    binding.errorContainer.setGone()
                                    binding.tabs.visibleView()
                                }
                                Log.d(
                                    dialog.screenName,
                                    "backGroundConnected: 1 $isFirstLoad",
                                )
                                val isLoad = false
                                // isFirstLoad is set to false after the first connected pass, and
                                // the logs on either side record the value before and after.
                                dialog.isFirstLoad = isLoad
                                Log.d(
                                    dialog.screenName,
                                    "backGroundConnected: 0 $isFirstLoad",
                                )
                            } else {
                                Log.d(
                                    dialog.screenName,
                                    "backGroundConnected: 2 $isFirstLoad",
                                )
                                refreshConnectionState()
                            }
                        } else {
                            Log.d(
                                dialog.screenName,
                                "backGroundConnected: 3 $isFirstLoad",
                            )
                            refreshConnectionState()
                        }
                    }
                }
            }

            3 -> {
                var range: SearchDataActivity = owner as SearchDataActivity
                // Id 3 only stores the page number, and a non-Int value throws.
                val page = it as Int
                range.suggestionPage = page
            }

            else -> {
                // Any id other than 0 to 3 ends up here, for example 7, so the owner must then be
                // a BaseSubscriptionActivity and the value a nullable String.
                var messageOps = owner as BaseSubscriptionActivity
                val message = it as String?
                Toast
                    .makeText(
                        messageOps,
                        message,
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }
}
