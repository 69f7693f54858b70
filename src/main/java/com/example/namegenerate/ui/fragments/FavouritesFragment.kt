/*
 * Shows the stored favourites in a vertical list that refreshes whenever the stored data changes.
 * The view binding is inflated once in onCreate, so onCreateView only hands back its root.
 * onViewCreated then attaches the lazily built FontsAdapter and wires the back button. It also
 * observes the LiveData from favouriteDao.getAll(), which FavouritesListUpdater receives through
 * LiveDataObserverWrapper. The DAO comes from the host activity, so the fragment must sit in a
 * MainNameActivity and be attached before favouriteDao is first read.
 */
package com.example.namegenerate.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.FavouritesListUpdater
import app.clicks.FragmentClickListener
import app.clicks.LiveDataObserverWrapper
import com.example.namegenerate.data.storage.FavouriteDao
import app.databinding.FavouriteBinding
import app.fonts.FontsAdapter
import com.example.namegenerate.ui.activities.MainNameActivity

class FavouritesFragment : Fragment() {
    lateinit var binding: FavouriteBinding
    // Resolved on first use: the host activity is not attached while the fragment is constructed.
    val favouriteDao: FavouriteDao by lazy {
        // The cast throws if the fragment is detached or hosted by any other activity type.
        val activity: MainNameActivity = getActivity() as MainNameActivity
        activity.favouriteDao
    }
    @JvmField
    val favouritesAdapter: Lazy<FontsAdapter>
    init {
        // The adapter is built on the first read of value in onViewCreated, and clicksSuppressed
        // is set before the RecyclerView ever sees it.
        favouritesAdapter = lazy {
            FontsAdapter(
                FavouritesIndexHandler(this),
                FavouritesActivityOpenHandler(this),
                EmptyStringConsumer.INSTANCE
            ).apply {
                clicksSuppressed = true
            }
        }
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val inflater = getLayoutInflater()
        // The binding is inflated with no parent here, so it already exists when onCreateView
        // runs.
        val inflate = FavouriteBinding.inflate(inflater)
        binding = inflate
    }
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The inflater argument is ignored because the root comes from the binding made in
        // onCreate.
        val root = binding.root
        return root
    }
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val recyclerView = binding.favouriteList
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        val fontsAdapter = favouritesAdapter.value
        recyclerView.setAdapter(fontsAdapter)
        val backButton = binding.backButton
        val fragmentClickListener = FragmentClickListener(this, 0)
        backButton.setOnClickListener(fragmentClickListener)
        val allFonts = favouriteDao.getAll()
        val fontsListUpdater = FavouritesListUpdater(this)
        val observerWrapper = LiveDataObserverWrapper(fontsListUpdater, 0)
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed, even while the fragment lives on.
        allFonts.observe(viewLifecycleOwner, observerWrapper)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
