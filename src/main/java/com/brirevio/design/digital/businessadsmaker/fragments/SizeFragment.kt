/*
 * Shows a searchable three-column grid of canvas size presets and opens a blank editor when a
 * subscribed user returns from an activity result. onCreateView looks up every required view and
 * builds the binding. onViewCreated then sizes the header, attaches the adapter over the shared
 * `sizes` list, routes typed text to the adapter's filter and fills `sizes` in a coroutine. The
 * host MainActivity's onAddItem callback calls addItem, which hides the empty-state views and
 * submits `sizes`. Because addItem reads `binding` and `adapter`, it relies on onCreateView and
 * onViewCreated having already run.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import app.category.adapter.SizeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.SizeFragmentBinding
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.dialog.SizeDialog
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import app.ads2.AdState
import decoration.SpacingItemDecoration
import app.ui.helper.convertDpToPixel
import app.ui.helper.openActivity
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks4.SizeDialogLambda
import app.callbacks4.SizeVisibilityLambda
import app.graphics.model.SizeModel

class SizeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: SizeFragmentBinding

    /**
     * One list shared three ways: the adapter is built over it, the coroutine in onViewCreated
     * appends presets to it, and addItem submits it.
     */
    val sizes = arrayListOf<SizeModel>()

    /**
     * Created in onViewCreated; addItem dereferences it with `!!`, while getFilteredResult uses a
     * safe call, so filtering before creation does nothing.
     */
    var adapter: SizeAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be set before onActivityResult runs, because that method dismisses it through `!!` for
     * every request code.
     */
    @JvmField
    var dialog: SizeDialog? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.wtf(
            "FATZ",
            "**** onActivityResult: ${requestCode}  ${resultCode} ${AdState.launchCount} ${AdState.retryCount} isSub: ${isSubscribe()} "
        )
        // Dismissed before the request code is checked, so every result closes the dialog.
        dialog!!.dismiss()

        // Only request code 1906 goes further, and only when isSubscribe() is true; every other
        // case ends after the dismiss.
        if (requestCode == 1906) {
            val isSub = isSubscribe()
            if (isSub) {
                // Opens a blank canvas with catId 1, ratio from AdState.lastScreenName, width from
                // AdState.launchCount and height from AdState.retryCount.
                requireContext().openActivity(StoriesActivity::class.java) {
                    putInt("catId", 1)
                    putBoolean("isBlank", true)
                    putString("ratio", AdState.lastScreenName)
                    putInt("width", AdState.launchCount)
                    putInt("height", AdState.retryCount)
                }
            }


        }
    }

    /**
     * The cast requires the host to be MainActivity, otherwise attaching throws
     * ClassCastException; the callback registered here is what later calls addItem.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as MainActivity).onAddItem = {
            addItem()
        }
    }

    /**
     * Hides the no-data text and image, then hands the current `sizes` list to the adapter.
     */
    private fun addItem() {
        Log.d("TAGS", "addItem: ")
        binding.noDataFound.setGone()
        binding.imageView9.setGone()
        adapter!!.submitList(sizes)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_size, container, false)


        // Each lookup throws through missingView if the layout lacks the id; imageView4 is checked
        // but not kept in the binding.
        val clSearchView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clSearchView)
            ?: throw missingView(view, R.id.clSearchView)
        val imageView10 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView10)
            ?: throw missingView(view, R.id.imageView10)
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView4)
            ?: throw missingView(view, R.id.imageView4)
        val imageView9 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView9)
            ?: throw missingView(view, R.id.imageView9)
        val no_data_found = ViewBindings.findChildViewById<TextView>(view, R.id.no_data_found)
            ?: throw missingView(view, R.id.no_data_found)
        val recyclerViewSize = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewSize)
            ?: throw missingView(view, R.id.recyclerViewSize)
        val textView19 = ViewBindings.findChildViewById<EditText>(view, R.id.textView19)
            ?: throw missingView(view, R.id.textView19)
        val topView = ViewBindings.findChildViewById<View>(view, R.id.topView)
            ?: throw missingView(view, R.id.topView)
        val view13 = ViewBindings.findChildViewById<View>(view, R.id.view13)
            ?: throw missingView(view, R.id.view13)



        // Arguments follow the binding's constructor order, with the inflated root cast to
        // ConstraintLayout first.
        binding = SizeFragmentBinding(
            view as ConstraintLayout,
            clSearchView,
            imageView10,
            imageView9,
            no_data_found,
            recyclerViewSize,
            textView19,
            topView,
            view13
        )



        return binding.root

    }

    // Error for a view that the layout is required to contain
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is resized to the _48sdp dimension plus the status bar height, e.g. 96 px +
        // 63 px = 159 px.
        val layoutParams = binding.clSearchView.layoutParams

        val cheight: Float =
            resources.getDimension(R.dimen._48sdp)

// Get the status bar height
        val resourceId: Int = requireActivity().resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )

        // When the platform has no status_bar_height resource, getIdentifier returns 0 and no
        // extra height is added.
        val sbHeight = if (resourceId > 0) {
            requireActivity().resources.getDimensionPixelSize(resourceId)

        } else {
            0
        }

// Calculate the new height

        val newHeight = (cheight + sbHeight).toInt()


// Update the height of clSearchView
        layoutParams.height = newHeight

// Request layout to apply the changes
        binding.clSearchView.requestLayout()

        binding.recyclerViewSize.apply {


            // Three columns, with a 10 dp gap converted to pixels for the current density.
            val manager = GridLayoutManager(requireContext(), 3)
            layoutManager = manager
            addItemDecoration(SpacingItemDecoration(convertDpToPixel(10f, requireContext()).toInt()))

            // The same instance is stored in the field and set on the RecyclerView, so filtering
            // and addItem act on the adapter that is on screen.
            this@SizeFragment.adapter = SizeAdapter(
                requireContext(),
                sizes,
                SizeVisibilityLambda(this@SizeFragment),
                SizeDialogLambda(this@SizeFragment)
            )
            adapter = this@SizeFragment.adapter

        }

        binding.textView19.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit and passes the whole current text, so each keystroke filters
            // afresh.
            override fun afterTextChanged(s: Editable?) {
                getFilteredResult(s.toString())
            }
        })


        binding.textView19?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only for a key-down event with action id 66, after hiding the
                // keyboard; anything else returns false and keeps the default editor handling.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (actionId == 66) {
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.textView19?.windowToken, 0)

                        return true
                    }
                }

                return false
            }
        })

        binding.imageView10.setOnClickAction {

        }

        // Appends nine presets on the IO dispatcher without submitting them; they appear once
        // addItem submits `sizes`. Custom and Insta Post share id 3.
        lifecycleScope.launch(Dispatchers.IO) {
            sizes.add(SizeModel(3, "Custom", "1:1", "Dimension", 100, 100, "file:///android_asset/icons/ic_custom_dimensions.png"))
            sizes.add(SizeModel(1, "Logo", "1:1", "500 x 500", 500, 500, "file:///android_asset/icons/ic_logo.png"))
            sizes.add(SizeModel(10, "Facebook Cover", "205:78", "2050 x 780", 2050, 780, "file:///android_asset/icons/ic_facebook.png"))
            sizes.add(SizeModel(3, "Insta Post", "1:1", "1080 x 1080", 1080, 1080, "file:///android_asset/icons/ic_instapost.png"))
            sizes.add(SizeModel(7, "Insta Story", "9:16", "1080 x 1920", 1080, 1920, "file:///android_asset/icons/ic_insta_story.png"))
            sizes.add(SizeModel(8, "Invitation Card", "1:1", "1080 x 1080", 1080, 1080, "file:///android_asset/icons/ic_invitation_card.png"))
            sizes.add(SizeModel(9, "Business Card", "7:4", "1050 x 600", 1050, 600, "file:///android_asset/icons/ic_business_card.png"))
            sizes.add(SizeModel(4, "Poster", "11:14", "792 × 1008", 792, 1008, "file:///android_asset/icons/ic_poster.png"))
            sizes.add(SizeModel(12, "Youtube Thumbnail", "16:9", "1280 × 720", 1280, 720, "file:///android_asset/icons/ic_youtube_thumb.png"))


        }

    }

    /**
     * Null query text and a missing adapter are both passed through or skipped by the safe calls.
     */
    private fun getFilteredResult(query: String?) {
        adapter?.getFilter()?.filter(query)
    }


    override fun onPause() {
        super.onPause()

    }

    /**
     * Left empty; all view setup happens in onViewCreated.
     */
    override fun initView(view: View) {

    }


}
