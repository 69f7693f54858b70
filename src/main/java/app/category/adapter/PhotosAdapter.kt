/*
 * Binds a list of MediaItem entries into a RecyclerView. Entries that are loaded and carry a
 * non-empty label become date headers. All other entries become image or video tiles, and the type
 * string chooses which tile layout is used. Each entry's muted flag doubles as its checked state:
 * setItemChecked writes it for every entry sharing a label, and onBindViewHolder reads it back
 * into the header or tile checkbox, which is shown only while selectionMode is true. Clicks go to
 * separate listener objects built with this adapter and the bound position, and select runs
 * SelectPhotosTask against this adapter on the IO dispatcher after cancelling any earlier run.
 */
package app.category.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.editor.ClickHandler
import app.graphics.model.MediaItem
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.visibleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter showing image or video items under date headers in a RecyclerView.
 */
class PhotosAdapter(
    var context: Context,
    @JvmField
    val items: ArrayList<MediaItem>?,
    var type: String,
    @JvmField
    var listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only read during binding, where it switches both header and tile checkboxes between VISIBLE
     * and GONE, so a change shows once rows are rebound.
     */
    @JvmField
    var selectionMode = false
    /**
     * Handle to the latest select run, kept so the next call can cancel it before launching
     * another.
     */
    var selectJob: Job? = null
    /**
     * Resource dimension truncated to whole pixels, used as the inset on every side of thumbnails
     * whose entry has visible set.
     */
    val itemPadding = context.resources.getDimension(R.dimen._4sdp).toInt()

    @JvmField
    var enabled = true
    @JvmField var currentIndex = 0
    /**
     * Any running filter is cancelled before a new one starts, so only the latest index is
     * processed. currentIndex restarts at 0 for each run, and the work runs on the IO dispatcher.
     */
    fun select(index: Int) {
        val task = selectJob
        if (task != null) {
            task.cancel()
        }
        currentIndex = 0
        // GlobalScope ties the job to no lifecycle, so selectJob is the only handle this class
        // keeps for stopping it.
        selectJob = GlobalScope.launch {
            withContext(Dispatchers.IO) { SelectPhotosTask(this@PhotosAdapter, index).invokeSuspend() }

        }
    }


    /**
     * Writes checked into muted on every entry whose label equals that of the entry at position,
     * then rebinds the whole list; with labels A, A, B and position 0, entries 0 and 1 get muted =
     * checked while entry 2 is untouched.
     */
    fun setItemChecked(position: Int, checked: Boolean) {
        // Requires a non-null items list and a valid position, since both are dereferenced
        // directly.
        for (item in items!!.indices) {
            if (items[position].label == items[item].label) {
                items[item].muted = checked
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Header type 1 needs both loaded and a non-empty label, and anything else is type 2;
     * onCreateViewHolder picks the layout from this value, while onBindViewHolder branches on
     * loaded alone.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!![position].loaded && items[position].label != "") {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null list binds nothing.
        if (items == null) return
        when (items[position].loaded) {
            true -> {

                // Header branch: shows the label, mirrors muted into the date checkbox, and gives
                // it a click listener holding this position.
                val holder = viewHolder as PhotoViewHolder

                holder.dateText?.text = items[position].label
                holder.dateCheckBox?.isChecked = items[position].muted
                if (selectionMode) {
                    holder.dateCheckBox?.visibility = View.VISIBLE
                } else {
                    holder.dateCheckBox?.visibility = View.GONE
                }

                // Handle checkbox click
                holder.dateCheckBox?.setOnClickListener(
                    CheckboxClickListener(
                        holder,
                        this@PhotosAdapter,
                        position
                    )
                )
            }

            else -> {
                val holder = viewHolder as PhotoViewHolder

                // The ratio is reapplied on every bind because recycled holders move between
                // entries of different shapes; cloning keeps mainLayout's other constraints and
                // changes only contentLayout's ratio.
                val set = ConstraintSet()
                set.clone(holder.mainLayout)
                Log.d("MyPhotosAdapter", "onBindViewHolder: 123456"+items[position].aspectRatio)

                // The stored ratio 364:45 is swapped for 360:137, and any other string goes to
                // setDimensionRatio unchanged, e.g. "1:1" gives contentLayout a square shape.
                if (items[position].aspectRatio == "364:45") {
                    set.setDimensionRatio(holder.contentLayout!!.id,"360:137")

                } else {
                    set.setDimensionRatio(holder.contentLayout!!.id, items[position].aspectRatio)

                }
                set.applyTo(holder.mainLayout)




                // Looping entries show the video icon, and both branches set visibility so a
                // recycled holder does not keep the previous entry's icon state.
                when (items[position].looping) {
                    true -> {
                        holder.videoIcon.visibleView()
                    }

                    else -> {
                        holder.videoIcon.setGone()
                    }
                }
                // Hidden by default and shown only when the entry's position is not -1. Clicking
                // it then opens StoriesActivity with isDraft true and that position value as id.
                holder.editIcon?.setGone()

                if (items[position].position != -1) {
                    holder.editIcon?.visibleView()
                    // The lambda reads items[position] when clicked, using the adapter position
                    // captured at bind time.
                    holder.editIcon?.setOnClickAction {
                        context.startActivity(
                            Intent(context, StoriesActivity::class.java).apply {
                                putExtra("isDraft", true)
                                putExtra("id", items[position].position)
                            })
                    }
                }

                if (selectionMode) {
                    holder.imageCheckBox?.visibility = View.VISIBLE
                } else {
                    holder.imageCheckBox?.visibility = View.GONE
                }
                holder.imageCheckBox?.isChecked = items[position].muted
                // The thumbnail is first reset to FIT_XY with no padding, because a recycled
                // holder may still have the inset look. Entries flagged visible then get
                // itemPadding on every side and CENTER_INSIDE.
                holder.thumbnail?.scaleType = ImageView.ScaleType.FIT_XY
                holder.thumbnail?.setPadding(0, 0, 0, 0)

                if (items[position].visible) {
                    holder.thumbnail?.setPadding(
                        itemPadding,
                        itemPadding,
                        itemPadding,
                        itemPadding
                    )
                    holder.thumbnail?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }

                // For the video type, the duration text is looked up and filled on each bind from
                // the entry's duration string.
                if (type == "video") {
                    val duration = holder.itemView.findViewById<TextView>(R.id.tvDuration)
                    duration.text = items[position].duration
                }
                // Glide decodes the path at 400 by 400 pixels rather than at the view's size.
                Glide.with(context).load(items[position].path)
                    .override(400, 400).listener(object :
                        RequestListener<Drawable> {
                        // When the image is ready the card turns white and gains 1sdp of
                        // elevation; returning false lets Glide still set the drawable on the
                        // thumbnail.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.card?.setCardBackgroundColor(Color.WHITE) // Set card color to white when image loads
                            holder.card?.setCardElevation(
                                context.resources.getDimension(
                                    R.dimen._1sdp
                                )
                            )
                            return false
                        }
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide's default, and the
                            // card is not changed here.
                            return false
                        }
                    }).into(holder.thumbnail!!)

                // Listeners are rebuilt on every bind so each one holds this holder and the
                // current position.
                holder.imageCheckBox?.setOnClickListener(
                    ClickHandler(
                        this@PhotosAdapter,
                        position,
                        holder,
                        1
                    )
                )

                holder.thumbnail?.setOnLongClickListener(
                    ItemLongClickListener(
                        holder,
                        this@PhotosAdapter,
                        position
                    )
                )
                holder.thumbnail?.setOnClickListener(
                    ItemToggleClickListener(
                        this@PhotosAdapter,
                        holder,
                        position
                    )
                )
            }
        }
    }

    /**
     * viewType 1 inflates the header layout tagged "date". Other types inflate the image layout
     * when type is exactly "image" and the video layout for any other type, both tagged "image".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val photoView = LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.rv_my_photo_header,
                    parent,
                    false
                )
            photoView.tag = "date"
            PhotoViewHolder(photoView)
        }
        else -> {
            if (type == "image") {
                val photoView = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.rv_my_photo,
                        parent,
                        false
                    )
                photoView.tag = "image"
                PhotoViewHolder(photoView)
            } else {
                val photoView = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.rv_my_video,
                        parent,
                        false
                    )
                photoView.tag = "image"
                PhotoViewHolder(photoView)
            }
        }
    }

    /**
     * Requires a non-null items list, as the !! throws otherwise.
     */
    override fun getItemCount(): Int = items!!.size


    /**
     * One holder class serves all three layouts. Views absent from the inflated layout come back
     * null from findViewById, which is why most fields are nullable and reached with ?. in
     * binding.
     */
    inner class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: ImageView?
        var videoIcon: ImageView
        var editIcon: ImageView?
        var dateText: TextView?
        @JvmField
        var imageCheckBox: CheckBox?
        @JvmField
        var dateCheckBox: CheckBox?
        var card: CardView?
        var mainLayout: ConstraintLayout?
        var contentLayout: ConstraintLayout?
        init {
            thumbnail = view.findViewById(R.id.myphotos_image)
            editIcon = view.findViewById(R.id.iv_edit)
            dateText = view.findViewById(R.id.txtDate)
            imageCheckBox = view.findViewById(R.id.checkBoxImage)
            videoIcon = itemView.findViewById<ImageView>(R.id.iv_video_icon)
            dateCheckBox = view.findViewById(R.id.checkBoxDate)
            card = view.findViewById(R.id.cardView4)
            mainLayout = view.findViewById(R.id.mainLayoutCreation)
            contentLayout = view.findViewById(R.id.constraintLayout)
        }
    }

    /**
     * Listener interface to handle photo selection events.
     */
    interface SelectionListener {
        fun onSelectionChanged()
        fun onClick(position: Int)
    }
}
