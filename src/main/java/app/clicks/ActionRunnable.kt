package app.clicks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.example.qrcodeui.ui.activities.MainQrActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity
import com.revenuecat.purchases.amazon.AmazonBilling
import com.vasu.image.video.pickrandom.galleryapp.activity.ImagePickerActivity
import k8.VideoSurfaceHolder
import le.SessionState
import app.databinding.MainBinding
import app.ui.helper.enableView
import app.tasks2.TaskCallback
import app.tasks2.TaskHolder
import wa.TaskCompleter
import wa.TaskCompletionSource
import app.runner.ProxyDelivery

/**
 * caseIndex picks the branch, and target must match that branch's cast. Any index above 12 goes to
 * ImagePickerActivity.
 */
class ActionRunnable(val target: Any, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> (target as MainBinding).run {
                favouriteImage.setEnabled(true)
            }
            // The branch is empty, but the cast still runs, so a wrong target throws.
            1 -> (target as MainQrActivity).run {
            }
            2 -> (target as TaskHolder).run { dispatcher.dispatch(TaskCallback(this))}
            3 -> (target as VideoSurfaceHolder).run {
                // The listener is told before anything is released. Both fields are then nulled,
                // so a second run skips the block and nothing is released twice.
                if (surface != null) {
                    surfaceListener?.onSurfaceReleased()
                    surfaceTexture?.release()
                    surface?.release()
                    surfaceTexture = null
                    surface = null
                }
            }
            4 -> run {
                val app = (target as FirebaseMessaging).d
                // Falls back to the app object itself when applicationContext is null.
                val appContext = app.applicationContext ?: app
                val prefs = appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                val isProxyNotificationInitialized = prefs.getBoolean("proxy_notification_initialized",
                    false)
                // Once proxy_notification_initialized is true in these preferences, this whole
                // step is skipped.
                if (!isProxyNotificationInitialized){
                // Defaults to true when the manifest has no
                // firebase_messaging_notification_delegation_enabled entry or the package lookup
                // fails. NameNotFoundException is ignored.
                var isProxyNotificationEnabledByUser= true
                try {
                    val context = app.applicationContext
                    val packageManager = context.packageManager
                    if (packageManager != null) {
                        val applicationInfo = packageManager.getApplicationInfo(
                            context.packageName, PackageManager.GET_META_DATA)
                        if (applicationInfo != null) {
                            val metadata = applicationInfo.metaData
                            if (metadata != null && metadata.containsKey(
                                    "firebase_messaging_notification_delegation_enabled")) {
                                isProxyNotificationEnabledByUser = metadata.getBoolean(
                                    "firebase_messaging_notification_delegation_enabled")
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // Delegation is only set up on Android Q (API 29) and later
                if (Build.VERSION.SDK_INT < 29) {
                    TaskCompleter.fromResult(null)
                } else {
                    ProxyDelivery.deliver(app, isProxyNotificationEnabledByUser, TaskCompletionSource<Nothing?>())
                }
                }
            }
            5 -> (target as AppStartTrace).run { b.d(e.o(), SessionState.FOREGROUND_BACKGROUND) }
            // The branch is empty, but the cast still throws for a wrong target.
            6 -> (target as CardItemFragment).run {
            }
            // This relies on the fragment's context being MainActivity. Otherwise the cast throws
            // ClassCastException.
            7 -> (target as CreationFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            // Same MainActivity assumption as the CreationFragment branch.
            8 -> (target as VideoFragment).requireContext().run {
                (this as MainActivity).onCreateNew.invoke()
            }
            // Re-enables every list-style control: number, dots, check and bullets 1 to 9.
            9 -> (target as AlignmentFragment).run {
                binding.icNumber.enableView(true)
                binding.icDots.enableView(true)
                binding.icCheck.enableView(true)
                binding.bullet1.enableView(true)
                binding.bullet2.enableView(true)
                binding.bullet3.enableView(true)
                binding.bullet4.enableView(true)
                binding.bullet5.enableView(true)
                binding.bullet6.enableView(true)
                binding.bullet7.enableView(true)
                binding.bullet8.enableView(true)
                binding.bullet9.enableView(true)
            }
            10 -> (target as MainActivity).run {
                binding.viewPager.setCurrentItem(2)
            }
            11 -> (target as SubscriptionNewActivity).run {
                invokeSuperOnBackPressed()
            }
            12 -> AmazonBilling.b(target as Function1<*, Unit>)
            else -> (target as ImagePickerActivity).run {
                refreshPicker()
            }
        }
    }
}
