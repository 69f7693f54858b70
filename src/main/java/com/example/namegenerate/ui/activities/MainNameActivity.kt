/*
 * Hosts the navigation layout, opens the favourites DAO, and decides what the back press does from
 * the bottom-sheet state reported by MainDataViewModel. onCreate must run first, because binding
 * is lateinit and bottomSheetState is only updated by the sheetState observer. When that state
 * equals 4 and the home destination shows, one press opens a two-second window and, after 200 ms,
 * sets the shared sheetCollapsed flag. Any other state posts closeSheet instead.
 */
package com.example.namegenerate.ui.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import config.AppConfig
import app.names.ui.NavHostBinding
import app.names.DefaultViewModelFactory
import app.names.MainDataViewModel
import app.names.MainViewModelFactory
import app.names.NameViewModel
import com.brirevio.design.digital.businessadsmaker.R
import com.example.namegenerate.data.storage.FavouriteDatabase
import com.example.namegenerate.data.storage.FavouriteDao

class MainNameActivity : AppCompatActivity() {


    lateinit var binding: NavHostBinding
    lateinit var favouriteDao: FavouriteDao
    /**
     * Stays -1 until the observer delivers a value; -1, like any value other than 4, leads back
     * presses to post closeSheet.
     */
    private var bottomSheetState = -1
    /**
     * Set for 2000 ms after a back press on home. While it is set, further presses in that state
     * only rewrite the preference.
     */
    private var exitPending = false
    private val viewModel: MainDataViewModel by viewModels{ MainViewModelFactory(application) }
    private val nameViewModel: NameViewModel by viewModels { DefaultViewModelFactory() }

    override fun onBackPressed() {
        try {
            // Runs on every back press before any branch. commit writes synchronously, and any
            // exception is caught and ignored.
            val editor = this.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit()
            editor.putBoolean("ActivityOpen", false)
            editor.commit()
        } catch (e: Exception) {
            e.message
        }

        Log.d("Main_Activity", "onBackPressed:bottomSheetState $bottomSheetState")

        if (bottomSheetState == 4) {
            // A non-home destination uses default back navigation. A null destination falls
            // through to the exit-window logic.
            if (binding.navHostController.findNavController().currentDestination != null) {
                val isHomeFragment = binding.navHostController.findNavController().currentDestination?.id == R.id.homeFragment
                if (!isHomeFragment) {
                    super.onBackPressed()
                    return
                }
            }
            // Example: presses at 0 ms and 1500 ms mean the second one returns here, while a press
            // at 2100 ms opens the window again.
            if (exitPending) {
                return
            }
            exitPending = true
            Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000)
            Handler(Looper.getMainLooper()).postDelayed({ sheetCollapsed.value = true }, 200)
        } else{
            (viewModel.closeSheet as MutableLiveData<Boolean>).postValue(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The instance is forced non-null, so a null return throws NullPointerException before the
        // DAO is assigned.
        FavouriteDatabase.getInstance(this)!!.let {
            favouriteDao = it.favouriteDao()
        }

        // sheetCollapsed lives in the companion and outlives this activity, so each creation
        // resets it to false.
        sheetCollapsed.value = false


        // Null values are skipped, so bottomSheetState keeps the last non-null state.
        viewModel.sheetState.observe(this  ) {
            it?.let {
                Log.d("Main_Activity", "onCreate:bottomSheetState $it")
                bottomSheetState = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppConfig.activityOpen = false
    }

    /** The name being styled (shared with the fragments). */
    @JvmName("provideNameViewModel")
    fun getNameViewModel(): NameViewModel = nameViewModel

    /** Loaded lists (symbols, fonts, suggestions) and the bottom-sheet state. */
    fun getResourcesViewModel(): MainDataViewModel = viewModel

    companion object {
        /**
         * Companion fields are shared by every instance of this activity for the life of the
         * process.
         */
        @JvmField var sheetCollapsed = MutableLiveData<Boolean>()

        /** Receiver of the text typed in EditDialogName (read when the dialog attaches). */
        @JvmField
        var textEnteredListener: com.example.namegenerate.ui.fragments.EditDialogName.TextEnteredListener? = null
    }
}
