/*
 * Shows one event's banner. onCreateView inflates the slider layout and builds an EventBinding
 * from its card and banner image. initView then reads the event model from the arguments and
 * starts a Glide load into the banner with a listener attached. Because initView uses binding,
 * onCreateView must have run first.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.EventBinding
import app.ui.binding.ViewFinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import app.graphics.model.EventModel

class EventFragment : BaseFragment() {

    /**
     * Set in initView from the "model" argument; the cast fails if that argument is absent or of
     * another type.
     */
    lateinit var eventModel: EventModel
    lateinit var binding: EventBinding

    override fun initView(view: View) {
        eventModel=requireArguments().getSerializable("model") as EventModel

        Glide.with(getAppContext())
            .load(null as Any?)
            .listener(EventImageListener())
            .into(binding.ivBanner)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_event_slider, container, false)
        val rootView = root
        // id of the view looked up last, reported when it is missing
        var id = R.id.eventCardView
        // Views are looked up one at a time, and id is moved forward before each lookup, so the
        // exception below names the first missing view. For example, with the card present but no
        // ivBanner, the message names ivBanner.
        val eventCardView = ViewFinder.findChildViewById(root, R.id.eventCardView) as CardView?
        if (eventCardView != null) {
            id = R.id.ivBanner
            val ivBanner = ViewFinder.findChildViewById(root, R.id.ivBanner) as ImageView?
            if (ivBanner != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                binding = EventBinding((rootView as ConstraintLayout), eventCardView, ivBanner, 2)
                return binding.rootView
            }

        }
        val msg = "Missing required view with ID: "
        throw NullPointerException(msg + root.resources.getResourceName(id))
    }

    @Suppress("NAME_SHADOWING")
    class EventImageListener: RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide pass the failure on to the target as usual, so the
            // listener only observes.
            return false
        }
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Also false, so Glide still sets the drawable on the banner itself.
            return false
        }
    }
}
