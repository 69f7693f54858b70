/*
 * Shows the store's category names as tags in a wrapping list, laid out below a status bar made
 * transparent. The fragment depends on its host being StoreActivity, both when attaching and when
 * it reads categoryList in onViewCreated. Choosing any tag pops the back stack and closes the
 * screen. The app bar height is computed at runtime so the bar clears the status bar.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.category.adapter.TagAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import app.ui.helper.setGone
import listeners.ColorPickListener
import com.google.android.flexbox.JustifyContent
import app.ui.binding.SearchFragmentBinding

class GraphicBGSearchFragment : BaseFragment() {
    var tagAdapter: TagAdapter? = null
    lateinit var binding: SearchFragmentBinding
    var tags = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not StoreActivity, so attaching anywhere else fails
        // early.
        context as StoreActivity
        val addItemListener = {
            val index = DEFAULT_INDEX
            Log.d("TAGS", "addItem: ")
            binding.flNoSearchResult.setGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataList: MutableList<String> = ArrayList()
        // Each category contributes its catName in list order; tags holds these names for the
        // adapter.
        for (category in (context as StoreActivity).categoryList) {
            dataList.add(category.catName)
        }
        tags.addAll(dataList)

        tagAdapter = TagAdapter (object : ColorPickListener<String> {
            override fun onItemSelected(data: String?, position: Int) {
                // Any value other than the empty string, null included, pops this fragment off the
                // back stack.
                if (data != "") {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        })
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusBar(true)
            }
            // Layout-stable plus layout-fullscreen lets content draw under the status bar, and the
            // light flags switch the system bar icons to dark. Any exception in this block is
            // ignored.
            requireActivity().window
                .decorView
                .systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            // The translucent flag is cleared so the transparent status bar colour takes effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusBar(false)
                requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        }
        catch (e: Exception) { }

        val params = binding.appBarLayout.layoutParams
        val actionBarSize: Float = resources.getDimension(R.dimen._44sdp)
        val statusBarId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarSize = 0
        // getIdentifier returns 0 when the resource is absent, in which case the bar gets the
        // action-bar height alone.
        if (statusBarId > 0) {
            statusBarSize = resources.getDimensionPixelSize(statusBarId)
        }
        // The height is the action-bar dimension plus the status bar, truncated to whole pixels.
        // For example, 110.5f plus 63 gives 173.
        val height = statusBarSize.let { actionBarSize + it }.toInt()
        params.height = height
        binding.appBarLayout.requestLayout()

        // A copy is passed, so the adapter's list stays separate from the tags field.
        tagAdapter!!.submitList(ArrayList(tags))

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        // Rows wrap the tags and spread each row's items evenly across its width.
        if (layoutManager.justifyContent != JustifyContent.SPACE_BETWEEN) {
            layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
            layoutManager.requestLayout()
        }
        binding.searchRecyclerView.layoutManager = layoutManager
        binding.searchRecyclerView.adapter = tagAdapter
    }


    @Suppress("DEPRECATION", "SameParameterValue")
    fun setTranslucentStatusBar(statusZBar: Boolean) {
        val win: Window = requireActivity().window
        val winParams: WindowManager.LayoutParams = win.attributes
        // FLAG_TRANSLUCENT_STATUS is set with a bitwise OR or cleared with AND of its inverse,
        // leaving the other window flags untouched.
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (statusZBar) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The attributes are assigned back because changing the flags on the copy alone does not
        // update the window.
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun initView(view: View) {
    }

    companion object {
        private const val DEFAULT_INDEX = 0

    }
}
