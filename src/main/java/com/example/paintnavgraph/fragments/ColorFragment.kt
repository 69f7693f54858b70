/*
 * Lets the user pick one of seven preset shades and apply it either as the brush and text colour
 * or as the background of the main paint view, depending on the isFromColor argument. onCreate
 * reads that flag, onCreateView inflates the binding, and onViewCreated paints each swatch, stores
 * its base colour in the view's tag and wires the clicks. onClick then derives the applied colour
 * from that tag. Shared state lives in the host's BrushViewModel, in the ToolsListener host, and
 * in values handed to AppConfig.publish under the keys textColor and anyChanges. Swatch clicks act
 * only when AppConfig.purchased is true; otherwise they open another activity, and the premium
 * markers are set to match in both onViewCreated and onResume.
 */
package com.example.paintnavgraph.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.brush.BrushViewModel
import app.brush.update
import app.colorpicker.indicator.DrawableIndicator
import app.dimen.DimenIds
import app.common.DrawableIds
import app.common.ResourceIds
import config.AppConfig
import app.drawing.databinding.ColorFragmentBinding
import app.editor.ColorEditorActionListener
import app.editor.MultiListenerAdapter
import com.example.paintnavgraph.interfaces.ToolsListener
import androidx.navigation.Navigation
import com.example.paint_library.view.PaintView
import com.example.paintnavgraph.activities.PaintMainActivity

/**
 * The fragment is its own click listener for the back button and all seven swatches, so onClick
 * tells them apart by comparing the clicked view against the binding's views.
 */
class ColorFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorFragmentBinding
    /**
     * Set in onAttach from the host activity, which must implement ToolsListener or the cast
     * throws ClassCastException; it is only called when fromColor is true.
     */
    lateinit var toolsListener: ToolsListener

    /**
     * Copied from the isFromColor argument in onCreate. True routes a chosen colour to
     * ToolsListener.onColorChanged; false applies it to the paint view's background.
     */
    var fromColor=false
    /**
     * Reset to false in onViewCreated and set to true only when a swatch repaints the paint view
     * background. It travels with each textColor publish and is published under anyChanges when
     * the back button is pressed.
     */
    var anyChanged=false
    /**
     * Re-read from the host on every access, so the host must be PaintMainActivity; with a null
     * activity or any other host the cast throws.
     */
    val viewModel: BrushViewModel
        get() = (activity as PaintMainActivity).brushViewModel.value

    override fun onAttach(context: Context) {
        super.onAttach(context)

        toolsListener = activity as ToolsListener
    }

    companion object{

        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. A missing key yields false, which selects the background mode.
        fromColor = requireArguments().getBoolean("isFromColor")
    }

    /**
     * binding is assigned inside also before root is returned, so onViewCreated and every later
     * callback can rely on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ColorFragmentBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    /**
     * Runs after onViewCreated and again each time the fragment comes back to the foreground, for
     * example after the activity started from onClick closes. That way the markers reflect the
     * current AppConfig.purchased value every time.
     */
    override fun onResume() {
        super.onResume()

        // The premium markers are only shown while nothing has been purchased
        if (AppConfig.purchased)
        {
            binding.premiumIcon1.visibility = View.GONE
            binding.premiumIcon2.visibility = View.GONE
            binding.premiumIcon3.visibility = View.GONE
            binding.premiumIcon4.visibility = View.GONE
            binding.premiumIcon5.visibility = View.GONE
            binding.premiumIcon6.visibility = View.GONE
            binding.premiumIcon7.visibility = View.GONE
        }
        else
        {

            binding.premiumIcon1.visibility = View.VISIBLE
            binding.premiumIcon2.visibility = View.VISIBLE
            binding.premiumIcon3.visibility = View.VISIBLE
            binding.premiumIcon4.visibility = View.VISIBLE
            binding.premiumIcon5.visibility = View.VISIBLE
            binding.premiumIcon6.visibility = View.VISIBLE
            binding.premiumIcon7.visibility = View.VISIBLE

        }
    }
    /**
     * Order matters here: each swatch's tag is set before any click can read it in onClick, where
     * tag as Int would fail on a missing tag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Navigation.findNavController(view)

        binding.similar1.background = GradientDrawable().apply {
            // blendARGB interpolates every channel, so a ratio of 0.7 moves black 70% of the way
            // toward white. 255 × 0.7 = 178.5, which is cast to 178 per colour channel and gives a
            // light grey. similar2 to similar4 use 0.5, 0.3 and 0.1, giving progressively darker
            // greys.
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.7f)
            setColor(defaultColor)
            // The tag stores the swatch's base colour as an Int. onClick reads it back and blends
            // it a second time to get the colour it applies.
            binding.similar1.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar2.background = GradientDrawable().apply {
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.5f)
            setColor(defaultColor)
            binding.similar2.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar3.background = GradientDrawable().apply {
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.3f)
            setColor(defaultColor)
            binding.similar3.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar4.background = GradientDrawable().apply {
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, 0.1f)
            setColor(defaultColor)
            binding.similar4.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar5.background = GradientDrawable().apply {
            // Blending black with black gives black at any ratio, so similar5, similar6 and
            // similar7 all carry opaque black as both tag and fill.
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.BLACK, 0.2f)
            binding.similar5.tag = defaultColor
            setColor(defaultColor)
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar6.background = GradientDrawable().apply {
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.BLACK, 0.4f)
            setColor(defaultColor)
            binding.similar6.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }
        binding.similar7.background = GradientDrawable().apply {
            val defaultColor = ColorUtils.blendARGB(Color.BLACK, Color.BLACK, 0.6f)
            setColor(defaultColor)
            binding.similar7.tag = defaultColor
            cornerRadius = resources.getDimension(DimenIds._10sdp)
        }

        // These clicks all reach onClick; the colour input and the seek bar get their own
        // listeners further down.
        binding.backButton.setOnClickListener(this)
        binding.similar1.setOnClickListener(this)
        binding.similar2.setOnClickListener(this)
        binding.similar3.setOnClickListener(this)
        binding.similar4.setOnClickListener(this)
        binding.similar5.setOnClickListener(this)
        binding.similar6.setOnClickListener(this)
        binding.similar7.setOnClickListener(this)
        // Each new view starts with no change recorded. A textColor pair of colour 0 and false is
        // published before any swatch is picked.
        anyChanged = false
        AppConfig.publish(this, Pair(0, anyChanged), "textColor")
        // With a purchase, similar4 starts checked and the markers are hidden. Without one, no
        // swatch is checked and the markers keep the layout's visibility until onResume sets them.
        if (AppConfig.purchased)
        {
            showDoneIcon(binding.similar4)
            binding.premiumIcon1.visibility = View.GONE
            binding.premiumIcon2.visibility = View.GONE
            binding.premiumIcon3.visibility = View.GONE
            binding.premiumIcon4.visibility = View.GONE
            binding.premiumIcon5.visibility = View.GONE
            binding.premiumIcon6.visibility = View.GONE
            binding.premiumIcon7.visibility = View.GONE
        }


        // The preview starts as opaque black with 5sdp corners, independent of the swatch colours.
        binding.colorPreview.background = GradientDrawable().apply {
            setColor(Color.parseColor("#000000"))
            cornerRadius = resources.getDimension(DimenIds._5sdp)
        }
        // Keyboard actions in the colour input are handled by one shared ColorEditorActionListener
        // instance.
        binding.colorInput.setOnEditorActionListener(ColorEditorActionListener.INSTANCE)
        // The seek bar's thumb is drawn from the ic_color_seek_thumb drawable through a
        // DrawableIndicator.
        binding.colorSeekBar.setThumbDrawer(DrawableIndicator(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_color_seek_thumb)))
        // Colour changes from the seek bar go to a MultiListenerAdapter built around this
        // fragment, not through onClick.
        binding.colorSeekBar.setOnColorChangeListener(MultiListenerAdapter(this))

    }

    /**
     * Each swatch branch follows the same path. When purchased, it blends the tag colour, pushes
     * it to the view model and moves the check mark. It then either notifies ToolsListener
     * (fromColor) or repaints the paint view background. When not purchased, it opens another
     * activity instead. A view matched by no branch does nothing.
     */
    override fun onClick(view: View) {
        if (view == binding.backButton) {
            // anyChanged is published before leaving, so a reader of anyChanges sees whether the
            // background was altered during this visit.
            AppConfig.publish(this, anyChanged, "anyChanges")
            requireActivity().onBackPressed()
        }
        else if (view == binding.similar1) {
            if (AppConfig.purchased){
                // The stored grey is blended toward white again, so the applied colour is lighter
                // than the swatch shown: 178 × 0.3 + 255 × 0.7 = 231.9, cast to 231 per channel.
                val color = ColorUtils.blendARGB(binding.similar1.tag as Int, Color.WHITE,0.7f)
                // brushColor is updated in both modes, so the brush follows the choice even when
                // the click is meant to change the background.
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar1)
                // fromColor is fixed for the fragment's lifetime, and only the other branch sets
                // anyChanged. So the pair published here carries false.
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    // A top-to-bottom gradient whose two stops are the same colour renders as a
                    // solid fill. It replaces the background of the PaintView that the host finds
                    // by ResourceIds.mainPaintSection, and !! throws if that view is absent.
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    // The change is recorded and published right away under anyChanges as well as
                    // inside the colour pair.
                    anyChanged = true
                    AppConfig.publish(this, anyChanged, "anyChanges")
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }
            }else
            {
                // Class.forName resolves the target activity by name at runtime and throws
                // ClassNotFoundException if no such class exists. Inside this branch purchased is
                // false, so the conditional picks SubscriptionActivity. The AppOpen extra is
                // attached before launch.
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }
        }
        else if (view == binding.similar2) {
            if (AppConfig.purchased){
                // Same path as similar1, but it starts from the 50% grey: 127 × 0.3 + 255 × 0.7 =
                // 216.6, which gives 216 per channel.
                val color = ColorUtils.blendARGB(binding.similar2.tag as Int, Color.WHITE,0.7f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar2)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, anyChanged, "anyChanges")
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }

                binding.similar2.setImageResource(DrawableIds.ic_done_icon)
            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }

        }
        else if (view == binding.similar3) {
            if (AppConfig.purchased){
                // Here the ratio is 0.3, so the 30% grey (76 per channel) moves only 30% toward
                // white: 76 × 0.7 + 255 × 0.3 = 129.7, which gives 129.
                val color = ColorUtils.blendARGB(binding.similar3.tag as Int, Color.WHITE,0.3f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar3)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, anyChanged, "anyChanges")
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }
            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }

        }
        else if (view == binding.similar4) {
            if (AppConfig.purchased){
                // The 10% grey tag (25 per channel) shifts 10% toward white: 25 × 0.9 + 255 × 0.1
                // comes to about 48 per channel, still close to black.
                val color = ColorUtils.blendARGB(binding.similar4.tag as Int, Color.WHITE,0.1f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar4)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }
            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }
        }
        else if (view == binding.similar5) {
            if (AppConfig.purchased){
                // The tag and the target are both black here, so this branch applies opaque black;
                // the same holds for similar6 and similar7 whatever their ratios.
                val color = ColorUtils.blendARGB(binding.similar5.tag as Int, Color.BLACK,0.2f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar5)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }


            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }
        }
        else if (view == binding.similar6) {
            if (AppConfig.purchased){
                val color = ColorUtils.blendARGB(binding.similar6.tag as Int, Color.BLACK,0.4f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar6)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, anyChanged, "anyChanges")
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }

            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }

        }
        else if (view == binding.similar7) {
            if (AppConfig.purchased){
                val color = ColorUtils.blendARGB(binding.similar7.tag as Int, Color.BLACK,0.6f)
                viewModel.brushColor.update(color)
                showDoneIcon(binding.similar7)
                if (fromColor)
                {
                    toolsListener.also {
                        it.onColorChanged(color)
                        AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                    }
                }
                else
                {
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM , intArrayOf(color,color))
                    (requireActivity() as PaintMainActivity).findViewById<PaintView>(ResourceIds.mainPaintSection)!!.background = gradientDrawable
                    anyChanged = true
                    AppConfig.publish(this, anyChanged, "anyChanges")
                    AppConfig.publish(this, Pair(color,anyChanged), "textColor")
                }
            }else
            {
                startActivity(Intent(requireActivity(), Class.forName("com.brirevio.design.digital.businessadsmaker.ui." + ( if (AppConfig.purchased) "TrailActivity" else "SubscriptionActivity"))).also {
                    it.putExtra("AppOpen","HOME")
                })
            }


        }

    }

    // Puts the check mark on the given swatch and clears it from all others
    fun showDoneIcon(v: ImageView){
        // Swatches are matched by reference against the binding's views. The chosen one gets
        // ic_done_icon, and setImageResource(0) removes the image from each of the other six.
        if (v==binding.similar1) {
            binding.similar1.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar2){
            binding.similar2.setImageResource(DrawableIds.ic_done_icon)
            binding.similar1.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar3){
            binding.similar3.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar4){
            binding.similar4.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar5){
            binding.similar5.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar6){
            binding.similar6.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar7.setImageResource(0)
        }else if (v==binding.similar7){
            binding.similar7.setImageResource(DrawableIds.ic_done_icon)
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar1.setImageResource(0)
        }else{
            // If the view is none of the seven swatches, the check mark is removed from all of
            // them.
            binding.similar2.setImageResource(0)
            binding.similar3.setImageResource(0)
            binding.similar4.setImageResource(0)
            binding.similar5.setImageResource(0)
            binding.similar6.setImageResource(0)
            binding.similar1.setImageResource(0)
            binding.similar7.setImageResource(0)
        }
    }
}
