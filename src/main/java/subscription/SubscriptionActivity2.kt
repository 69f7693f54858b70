/*
 * Base activity that loads stored plan prices and a currency code from SubscriptionManager's
 * prefs, connects the application's BillingClientLifecycle to its lifecycle, and observes
 * purchases and the view model's subscription result. Subclasses implement onSubscriptionResult.
 * Both lateinit fields are set only in onCreate, so reading them earlier throws.
 */
package subscription

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.callbacks2.MultiTypeObserver
import app.callbacks2.StateObserver
import com.valrero.vision.subscription.billing.BillingClientLifecycle
import manager.SubscriptionManager
import plans.PlanType
import base.SubscriptionApp
import viewmodel.SubscriptionViewModel

abstract class SubscriptionActivity2: AppCompatActivity() {

   lateinit var billingClientLifecycle: BillingClientLifecycle

   private val viewModel: SubscriptionViewModel by viewModels()

   lateinit var subscriptionManager: SubscriptionManager
   private var prices: HashMap<String, Long> = hashMapOf()
   private var pricesLiveData = MutableLiveData<HashMap<String, Long>>()
   private var currencyLiveData = MutableLiveData<String>()


   companion object {
      const val ZERO: Int = 0
   }

   abstract fun onSubscriptionResult(subscribed: Boolean, subPlanType: String?, formattedPrice: String?)




   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      subscriptionManager = SubscriptionManager(this)

      // Prices are keyed by product id, and each default is used only when nothing is stored under
      // its key.
      prices[PlanType.subscriptionProductId] = subscriptionManager.prefs.getLong("month_price_micro", 300000000)
      prices[PlanType.yearProductId] = subscriptionManager.prefs.getLong("year_price_micro", 1800000000)
      prices[PlanType.weekProductId] = subscriptionManager.prefs.getLong("week_price_micro", 120000000)
      val currencyCode: String = subscriptionManager.prefs.getString("currency_code", "INR")!!

      currencyLiveData.setValue(currencyCode)
      pricesLiveData.setValue(prices)

      // The cast requires the Application class to be SubscriptionApp and throws
      // ClassCastException otherwise.
      billingClientLifecycle = (application as SubscriptionApp).billingClientLifecycle
      // Registering it as a lifecycle observer gives it this activity's lifecycle callbacks.
      lifecycle.addObserver(billingClientLifecycle)

      // Both values below are created or read and then left unused.
      subscriptionManager
      SubscriptionApp()
      // Both observers are bound to this activity as LifecycleOwner, so they receive updates only
      // while it is active and are removed when it is destroyed.
      billingClientLifecycle.purchasesLiveData.observe(this, StateObserver(this, 3))
      viewModel.subscriptionResult.observe(this, MultiTypeObserver(this, 3))
   }
}
