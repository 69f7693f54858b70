/*
 * Builds a home screen whose layout holds a nested navigation host and a bottom bar of five
 * buttons. When the view is created, it gets two navigation controllers: the one that owns this
 * fragment and the child one inside the home container. It then adds a destination listener to the
 * child controller, sets a click listener on each button, and observes the activity-scoped status
 * LiveData. highlightSelectedItem restyles the bar by resetting all five icon and label pairs to
 * black, then marking one pair red and bold.
 */
package com.example.qrcodeui.ui.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.clicks.NavigationClickListener
import app.clicks.SearchDataObserverWrapper
import databinding.FragmentHomeBinding
import app.listeners.ClickHandler
import app.listeners.FragmentClickListener
import app.listeners.HomeDestinationListener
import app.listeners.HomeObserverLambda
import app.listeners.ImagePickClickListener
import app.listeners.MultiActionClickListener
import app.qrcode.viewmodel.StatusViewModel
import com.brirevio.design.digital.businessadsmaker.R
import app.resources3.ViewIds

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    @JvmField
    val viewModel = activityViewModels<StatusViewModel>()


    /**
     * Both controllers are assigned in onViewCreated. The root one is found from this fragment's
     * view, and the child one drives the nested home container.
     */
    lateinit var rootNavController: NavController
    lateinit var childNavController: NavController


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The returned root becomes the fragment's view, which onViewCreated then receives.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The cast throws if no NavHostFragment sits under that id, so the layout must provide one
        // there.
        val childNavHostFragment = childFragmentManager
            .findFragmentById(ViewIds.homeFragmentContainer) as NavHostFragment
        childNavController = childNavHostFragment.navController

        rootNavController = view.findNavController()

        val destinationChangedListener = HomeDestinationListener(this)
        // This must follow the childNavController assignment, because the listener is added to
        // that controller.
        childNavController.addOnDestinationChangedListener(destinationChangedListener)


        // Each listener gets this fragment and an integer; only the messenger button passes 1, all
        // others pass 0.
        binding.btnAddContact.setOnClickListener(FragmentClickListener(this, 0))
        binding.btnAddEmail.setOnClickListener(MultiActionClickListener(this, 0))
        binding.btnAddMessenger.setOnClickListener(NavigationClickListener(this, 1))
        binding.btnAddText.setOnClickListener(ClickHandler(this, 0))
        binding.btnAddWebsite.setOnClickListener(ImagePickClickListener(this, 0))


        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so status
        // changes stop arriving once the view is destroyed.
        viewModel.value.status.observe(viewLifecycleOwner, SearchDataObserverWrapper(HomeObserverLambda(this), 1))
    }

    // Resets every bottom bar item to black, then highlights the selected one
    fun highlightSelectedItem(selectedItem: Pair<ImageView, TextView>) {
        binding.ivAddContact.setColorFilter(Color.BLACK)
        binding.ivAddEmail.setColorFilter(Color.BLACK)
        binding.ivAddMessage.setColorFilter(Color.BLACK)
        binding.ivAddWebsite.setColorFilter(Color.BLACK)
        binding.ivAddText.setColorFilter(Color.BLACK)
        binding.tvAddContact.setTextColor(Color.BLACK)
        binding.tvAddContact.setTypeface(null, Typeface.NORMAL)
        binding.tvAddEmail.setTextColor(Color.BLACK)
        binding.tvAddEmail.setTypeface(null, Typeface.NORMAL)
        binding.tvAddMessage.setTextColor(Color.BLACK)
        binding.tvAddMessage.setTypeface(null, Typeface.NORMAL)
        binding.tvAddText.setTextColor(Color.BLACK)
        binding.tvAddText.setTypeface(null, Typeface.NORMAL)
        binding.tvAddWebsite.setTextColor(Color.BLACK)
        binding.tvAddWebsite.setTypeface(null, Typeface.NORMAL)

        // After the reset, only the passed pair shows the highlight; a pair outside the bar leaves
        // all five items black.
        selectedItem.first.setColorFilter(resources.getColor(R.color.selected_red))
        selectedItem.second.setTextColor(resources.getColor(R.color.selected_red))
        selectedItem.second.setTypeface(null, Typeface.BOLD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
