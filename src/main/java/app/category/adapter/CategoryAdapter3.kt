/*
 * Shows home category rows in a RecyclerView, laying out each row by its item's ratio string and
 * filling it with the category name, an icon and a fixed number of thumbnails from item.list.
 * ListAdapter diffs each submitted list with DiffCallback. getItemViewType maps the ratio to an
 * int, onCreateViewHolder inflates the matching binding into one of the holder classes, and
 * onBindViewHolder fills the row according to the holder's class. A click must pass the canClick
 * gate and the MainActivity blocking view, then reaches the onItemClick callback and, for items
 * with a subcategory list, starts one of two activities. Rows with ratio "A:D" become native ad
 * slots, where the shared AdState.firstLaunch flag and AppConfig.purchased decide whether a new
 * holder loads an ad.
 */
package app.category.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHelper
import app.ads2.AdState
import app.graphics.model.HomeCategoryModel
import app.ui.binding.CategoryItemBinding2
import app.ui.binding.CategoryItemBinding3
import app.ui.binding.CategoryLandscapeItemBinding
import app.ui.binding.CategoryPortraitItemBinding
import app.ui.binding.ItemCategory11x14Binding
import app.ui.binding.ItemCategory16x9Binding
import app.ui.binding.ItemCategory700Binding
import app.ui.binding.ItemCategory709567Binding
import app.ui.binding.ItemCategory728180Binding
import app.ui.binding.ItemCategory74Binding
import app.ui.helper.loadImage
import app.ui.helper.logFatal
import app.ui.helper.makeVisible
import app.ui.helper.setOnClickAction
import app.ui.helper.startActivityOptional
import app.ui.helper.visibleView
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity
import app.ui.binding.NativeAdBinding
import imageload.ImageLoader
import config.AppConfig

/**
 * The adapter must be given a MainActivity for row clicks to work, because the click handler casts
 * activity to it. recyclerView is passed to every native ad holder and to each ad load.
 */
class CategoryAdapter3(
    private val activity: Activity, var recyclerView: RecyclerView,
    mTypeFrom: String, private val onItemClick: (HomeCategoryModel) -> Unit
) : ListAdapter<HomeCategoryModel, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * When true, onCreateViewHolder ignores the view type and builds a SquareHolder for every row.
     * onBindViewHolder still binds by holder class, so every row, ad slots included, would take
     * the square branch.
     */
    @JvmField
    val legacyMode = false
    /**
     * Guards against repeated taps. The first click that reaches the handler clears it, and
     * nothing in this class sets it back, so later taps are ignored until code outside sets it to
     * true again.
     */
    var canClick = true
    /**
     * View type ids are returned by getItemViewType and matched in onCreateViewHolder. They must
     * stay distinct, because the type decides which binding is inflated. Some types share a
     * binding class: viewType23 reuses the 11x14 layout and viewType337 reuses the 16:9 one.
     */
    private val viewTypeSquare = 1
    private val viewTypeStory = 2
    private val viewType11x14 = 3
    private val viewTypeBanner = 4
    private val viewType23 = 5
    private val viewType74 = 6
    private val viewType707 = 7
    private val viewType1000 = 8
    private val viewType169 = 9
    private val viewType728 = 10
    private val viewType709 = 11
    private val viewType337 = 12
    private val viewTypeNativeAd = 13

    /** Shows the given rows (the video tab's name for submitList). */
    fun updateList(list: List<HomeCategoryModel>?) = submitList(list)

    /**
     * Reads itemCount, which ListAdapter changes only after a submitted list has been diffed and
     * committed. Right after updateList it can still report the old list.
     */
    fun isEmpty(): Boolean = itemCount == 0

    /**
     * Example: an item with ratio "709:567" gives 11 and a Grid709Holder. A ratio missing from the
     * table, such as "4:5", falls back to the square layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item: HomeCategoryModel? = getItem(position)
        if (item != null) {
            // The view type follows the item's aspect ratio; "A:D" marks an ad slot
            return when (item.ratio) {
                "1:1" -> viewTypeSquare
                "9:16" -> viewTypeStory
                "205:78" -> viewTypeBanner
                "11:14" -> viewType11x14
                "2:3" -> viewType23
                "7:4" -> viewType74
                "707:1000" -> viewType707
                "1000:707" -> viewType1000
                "16:9" -> viewType169
                "728:180" -> viewType728
                "709:567" -> viewType709
                "337:213" -> viewType337
                "A:D" -> viewTypeNativeAd
                else -> viewTypeSquare
            }
        }
        // Reached only when getItem yields null, which gets the landscape layout.
        return viewTypeBanner
    }

    /**
     * Binds by holder class, not by view type, so the branch follows whatever onCreateViewHolder
     * built for the row. Each content branch sets the name, loads the icon, and then fills a fixed
     * number of thumbnail views from item.list in index order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Marks the holder as not recyclable, so while this holds RecyclerView does not pass it to
        // another row.
        holder.setIsRecyclable(false)

        // The listener captures this row's item, and each bind replaces the listener with one for
        // the current item.
        holder.itemView.setOnClickAction {
            if (!canClick) return@setOnClickAction

            // The gate closes here, before the blocking-view check, so a click stopped by that
            // view also leaves canClick false. The cast below throws ClassCastException if the
            // adapter was built with an Activity other than MainActivity.
            canClick = false

            (activity as MainActivity).blockingView()?.let {
                // A visible blocking view in MainActivity ends the click before the callback runs.
                if (it.isVisible) {
                    Log.d("CategoryAdepter", "bind: if")
                    return@setOnClickAction
                }
            }

            // The callback runs before any activity starts, and it runs for every item, including
            // items without a subcategory list.
            onItemClick(item)

            // An activity opens only when subCategoryList is non-null. pid 5 goes to
            // MoreCategoryActivity with this adapter passed along, and any other pid goes to
            // CategoryItemActivity.
            item.subCategoryList?.let {
                if (item.pid == 5) {
                    activity.startActivityOptional(
                        MoreCategoryActivity::class.java,
                    OpenSubCategoryAction(item, this@CategoryAdapter3))
                } else activity.startActivityOptional(
                    CategoryItemActivity::class.java,
                OpenCategoryAction(item))
            }
        }

        // Square rows take five thumbnails. A short or null list throws inside the try, and the
        // catch swallows it without logging, so slots before the failing index keep their new
        // images.
        if (holder is SquareHolder) {
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            activity ?: return

            item.apply {


                // The icon is requested before the thumbnail block, so it is set even when the
                // thumbnails fail.
                ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                    .into(binding.ivCategoryIcon)


                try {


                    // Example: a list of three entries loads iv0 to iv2. Index 3 then throws
                    // IndexOutOfBoundsException, and iv3 and iv4 keep whatever they showed before.
                    // A null path throws NullPointerException at its slot in the same way.
                    item.list!![0].apply { binding.iv0.loadImage(path!!) }
                    item.list!![1].apply { binding.iv1.loadImage(path!!) }
                    item.list!![2].apply { binding.iv2.loadImage(path!!) }
                    item.list!![3].apply { binding.iv3.loadImage(path!!) }
                    item.list!![4].apply { binding.iv4.loadImage(path!!) }


                } catch (_: Exception) {
                }
            }


        } else if (holder is PortraitHolder) {
            // Story rows fill four thumbnails. Here and in the branches below, a failing index is
            // printed as a stack trace and the remaining slots are skipped.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.portIvIcon)

            try {

                item.list!![0].apply { binding.portIv1.loadImage(path!!) }
                item.list!![1].apply { binding.portIv2.loadImage(path!!) }
                item.list!![2].apply { binding.portIv3.loadImage(path!!) }
                item.list!![3].apply { binding.portIv4.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid11x14Holder) {
            // 11:14 rows fill four thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv11114.loadImage(path!!) }
                item.list!![1].apply { binding.iv21114.loadImage(path!!) }
                item.list!![2].apply { binding.iv31114.loadImage(path!!) }
                item.list!![3].apply { binding.iv41114.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid2x3Holder) {
            // 2:3 rows use the same binding and view names as 11:14 rows, so the two bind
            // identically.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv11114.loadImage(path!!) }
                item.list!![1].apply { binding.iv21114.loadImage(path!!) }
                item.list!![2].apply { binding.iv31114.loadImage(path!!) }
                item.list!![3].apply { binding.iv41114.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid74Holder) {
            // 7:4 rows fill five thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv174.loadImage(path!!) }
                item.list!![1].apply { binding.iv274.loadImage(path!!) }
                item.list!![2].apply { binding.iv374.loadImage(path!!) }
                item.list!![3].apply { binding.iv474.loadImage(path!!) }
                item.list!![4].apply { binding.iv574.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid707Holder) {
            // 707:1000 rows fill six thumbnails, the most of any layout, so a list needs at least
            // six entries for every slot to load.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv17001000.loadImage(path!!) }
                item.list!![1].apply { binding.iv27001000.loadImage(path!!) }
                item.list!![2].apply { binding.iv37001000.loadImage(path!!) }
                item.list!![3].apply { binding.iv47001000.loadImage(path!!) }
                item.list!![4].apply { binding.iv57001000.loadImage(path!!) }
                item.list!![5].apply { binding.iv67001000.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid169Holder) {
            // 16:9 rows fill three thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv1169.loadImage(path!!) }
                item.list!![1].apply { binding.iv2169.loadImage(path!!) }
                item.list!![2].apply { binding.iv3169.loadImage(path!!) }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid1000Holder) {
            // 1000:707 rows use a binding with its own view names (categoryName, iconFive) and
            // fill four thumbnails.
            val binding = holder.binding

            binding.categoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.iconFive)

            try {

                item.list!![0].apply { binding.iv11000700.loadImage(path!!) }
                item.list!![1].apply { binding.iv21000700.loadImage(path!!) }
                item.list!![2].apply { binding.iv31000700.loadImage(path!!) }
                item.list!![3].apply { binding.iv41000700.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is LandscapeHolder) {
            // Banner rows, which cover ratio 205:78 and also the null-item fallback, fill three
            // thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.landIvIcon)

            try {

                item.list!![0].apply { binding.landIv1.loadImage(path!!) }
                item.list!![1].apply { binding.landIv2.loadImage(path!!) }
                item.list!![2].apply { binding.landIv3.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is Grid728Holder) {
            // 728:180 rows fill three thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv1728180.loadImage(path!!) }
                item.list!![1].apply { binding.iv2728180.loadImage(path!!) }
                item.list!![2].apply { binding.iv3728180.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid709Holder) {
            // 709:567 rows fill four thumbnails.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv1709567.loadImage(path!!) }
                item.list!![1].apply { binding.iv2709567.loadImage(path!!) }
                item.list!![2].apply { binding.iv3709567.loadImage(path!!) }
                item.list!![3].apply { binding.iv4709567.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is Grid337Holder) {
            // 337:213 rows share the 16:9 binding and fill the same three views.
            val binding = holder.binding

            binding.tvCategoryName.text = item.name

            ImageLoader.buildIconRequest(item, Glide.with(activity), R.drawable.logo)
                .into(binding.ivIcon)

            try {

                item.list!![0].apply { binding.iv1169.loadImage(path!!) }
                item.list!![1].apply { binding.iv2169.loadImage(path!!) }
                item.list!![2].apply { binding.iv3169.loadImage(path!!) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is NativeAdHolder) {
            // Ad slots show the card and call showBigNativeAd on every bind, passing 0 and 24 as
            // the last two arguments. The one-time load in NativeAdHolder's init passes
            // R.layout.big_nativeads_layout and 16 instead.
            val binding = holder.binding
            binding.cardnativeid.makeVisible()
            NativeAdHelper.showBigNativeAd(
                activity,
                recyclerView,
                binding.rcvAdsLayout,
                0,
                24
            )
        }
    }

    /**
     * Creates one holder per view type. A type missing from the table also gets a native ad
     * holder, though getItemViewType only returns ids from 1 to 13.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = if (legacyMode) {
        SquareHolder(
            CategoryItemBinding3.inflate(
                activity.layoutInflater, parent
            )
        )
    } else {
        when (viewType) {
            viewTypeNativeAd -> NativeAdHolder(
                NativeAdBinding.inflate(
                    LayoutInflater.from(activity), parent
                ), activity, recyclerView
            )
            viewTypeBanner -> LandscapeHolder(
                CategoryLandscapeItemBinding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewTypeSquare -> SquareHolder(
                CategoryItemBinding3.inflate(
                    activity.layoutInflater, parent
                )
            )
            viewTypeStory -> PortraitHolder(
                CategoryPortraitItemBinding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType11x14 -> Grid11x14Holder(
                ItemCategory11x14Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType23 -> Grid2x3Holder(
                ItemCategory11x14Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType74 -> Grid74Holder(
                ItemCategory74Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType707 -> Grid707Holder(
                ItemCategory700Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType1000 -> Grid1000Holder(
                CategoryItemBinding2.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType169 -> Grid169Holder(
                ItemCategory16x9Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType728 -> Grid728Holder(
                ItemCategory728180Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType709 -> Grid709Holder(
                ItemCategory709567Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            viewType337 -> Grid337Holder(
                ItemCategory16x9Binding.inflate(
                    LayoutInflater.from(activity), parent
                )
            )
            else -> NativeAdHolder(
                NativeAdBinding.inflate(
                    LayoutInflater.from(activity), parent
                ), activity, recyclerView
            )
        }
    }


    /**
     * Rows are matched by name alone. Two categories with the same name count as one row to
     * DiffUtil, and a renamed category is treated as removed and re-added. Contents are compared
     * with HomeCategoryModel's equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeCategoryModel>() {
        override fun areItemsTheSame(
            oldItem: HomeCategoryModel, newItem: HomeCategoryModel
        ): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: HomeCategoryModel, newItem: HomeCategoryModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holders only keep their binding, and all filling happens in onBindViewHolder. Their root
     * views come from differently named binding properties (root, rootView, rootLayout), so each
     * holder must use the one its binding class has.
     */
    class SquareHolder(val binding: CategoryItemBinding3) :
        RecyclerView.ViewHolder(binding.root)

    class LandscapeHolder(val binding: CategoryLandscapeItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class PortraitHolder(val binding: CategoryPortraitItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class Grid11x14Holder(val binding: ItemCategory11x14Binding) :
        RecyclerView.ViewHolder(binding.root)

    class Grid2x3Holder(val binding: ItemCategory11x14Binding) :
        RecyclerView.ViewHolder(binding.root)

    class Grid74Holder(val binding: ItemCategory74Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    class Grid707Holder(val binding: ItemCategory700Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    class Grid1000Holder(val binding: CategoryItemBinding2) :
        RecyclerView.ViewHolder(binding.rootLayout)

    class Grid169Holder(val binding: ItemCategory16x9Binding) :
        RecyclerView.ViewHolder(binding.root)

    class Grid728Holder(val binding: ItemCategory728180Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    class Grid709Holder(val binding: ItemCategory709567Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    class Grid337Holder(val binding: ItemCategory16x9Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Decides at creation whether the ad card is loaded, hidden, or left as inflated.
     */
    class NativeAdHolder(
        val binding: NativeAdBinding,
        activity: Activity, rvlayout: RecyclerView
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // For purchased users the card is set to GONE, so it takes no space in the row.
            if (!AppConfig.purchased) {
                // The big native ad is loaded only once, for the first ad slot
                if (AdState.firstLaunch) {

                    logFatal("--- 1  One IFF")
                    // The shared flag is cleared before loading, so only the first ad holder
                    // created while it is true loads here. Later holders, and rows bound again,
                    // depend on onBindViewHolder.
                    AdState.firstLaunch = false

                    binding.cardnativeid.visibleView()

                    NativeAdHelper.showBigNativeAd(
                        activity,
                        rvlayout,
                        binding.rcvAdsLayout,
                        R.layout.big_nativeads_layout,
                        16

                    )
                }
            } else {
                logFatal("1 ELESEE")
                binding.cardnativeid.visibility = View.GONE
            }
        }

    }
}
