/*
 * Shows home categories in a RecyclerView, choosing one of twelve card holders or a native-ad
 * holder for each item from its ratio string. getItemViewType turns the ratio into a type number,
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder fills in
 * the name, icon and preview images according to the holder's class. Clicks pass through the
 * shared firstClick flag and the hosting MainActivity's overlay check before onItemClick runs and
 * a category screen may be started. Ad holders read and clear the global AdState.firstLaunch flag,
 * so only the first one created while it is set loads an ad in its constructor. DiffCallback lets
 * ListAdapter work out row changes whenever a new list is submitted.
 */
package app.category.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHelper
import app.ads2.AdState
import app.graphics.model.HomeCategoryModel
import app.ui.binding.*
import app.ui.helper.*
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity
import app.ui.binding.NativeAdBinding
import config.AppConfig
import imageload.ImageLoader

/**
 * activity is used to inflate layouts, as the Glide context and as the launcher for new screens,
 * and it is cast to MainActivity when a row is clicked. recyclerView is passed to the native-ad
 * helper. onItemClick is called with the clicked model before any navigation happens.
 */
class CategoryAdapter(
    var activity: Activity,
    var recyclerView: RecyclerView,
    var mType: String,
    val onItemClick: (HomeCategoryModel) -> Unit
) :
    ListAdapter<HomeCategoryModel, RecyclerView.ViewHolder>(DiffCallback()) {

    // Layout selection: true = every item uses the 1:1 card layout, false = layout chosen by view type
    val useAdLayout: Boolean = false

    /**
     * The view-type numbers 1 to 13 are shared by getItemViewType and onCreateViewHolder, so each
     * number must stay unique. A new ratio needs an entry in both methods and a branch in
     * onBindViewHolder.
     */
    val TYPE_1_1 = 1
    /**
     * This one flag serves every row in the adapter. Within this class it is only ever set to
     * false, so after the first click, later clicks do nothing unless other code sets it back to
     * true.
     */
    var firstClick = true
    val TYPE_9_16 = 2
    val TYPE_11_14 = 3
    val TYPE_205_78 = 4
    val TYPE_2_3 = 5
    val TYPE_7_4 = 6
    val TYPE_707_1000 = 7
    val TYPE_1000_707 = 8
    val TYPE_16_9 = 9
    val TYPE_728_180 = 10
    val TYPE_709_567 = 11
    val TYPE_337_213 = 12
    val TYPE_A_D = 13
    /**
     * Ratio strings are compared exactly, so "16:9" gives 9 and "709:567" gives 11, while a
     * variant such as "16 : 9" gives neither. Any unknown ratio falls back to TYPE_1_1, and "A:D"
     * is the only value that gives the ad type 13. The null branch returns TYPE_205_78, which puts
     * a landscape card in that slot.
     */
    override fun getItemViewType(position: Int): Int {

        // The when has only an else branch, so the if/else chain below alone decides the type for
        // a non-null item.
        if (getItem(position) != null) {
           return when {
                 else -> {

                    return if (getItem(position)!!.ratio == "1:1") {
                        TYPE_1_1
                    } else if (getItem(position)!!.ratio == "9:16") {
                        TYPE_9_16
                    } else if (getItem(position)!!.ratio == "205:78") {
                        TYPE_205_78
                    } else if (getItem(position)!!.ratio == "11:14") {
                        TYPE_11_14
                    } else if (getItem(position)!!.ratio == "2:3") {
                        TYPE_2_3
                    } else if (getItem(position)!!.ratio == "7:4") {
                        TYPE_7_4
                    } else if (getItem(position)!!.ratio == "707:1000") {
                        TYPE_707_1000
                    } else if (getItem(position)!!.ratio == "1000:707") {
                        TYPE_1000_707
                    } else if (getItem(position)!!.ratio == "16:9") {
                        TYPE_16_9
                    } else if (getItem(position)!!.ratio == "728:180") {
                        TYPE_728_180
                    } else if (getItem(position)!!.ratio == "709:567") {
                        TYPE_709_567
                    } else if (getItem(position)!!.ratio == "337:213") {
                        TYPE_337_213
                    } else if (getItem(position)!!.ratio == "A:D") {
                        TYPE_A_D
                    } else TYPE_1_1

                }
            }
        } else
            return TYPE_205_78
    }


    /**
     * ListAdapter uses this callback to decide which rows to keep, move, change or rebind when a
     * new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeCategoryModel>() {
        /**
         * Items count as the same row when their names are equal. Two categories with the same
         * name are therefore treated as one row that has moved or changed.
         */
        override fun areItemsTheSame(oldItem: HomeCategoryModel, newItem: HomeCategoryModel): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Contents are compared with the model's equals. If it returns false, DiffUtil reports a
         * change and the row is bound again.
         */
        override fun areContentsTheSame(oldItem: HomeCategoryModel, newItem: HomeCategoryModel): Boolean {
            return oldItem == newItem
        }
    }


    // ----------------------  ImageCardHolder (CategoryItemBinding3) ----------------------
    class ImageCardHolder(val binding: CategoryItemBinding3) : RecyclerView.ViewHolder(binding.root)

    // ----------------------  NativeAdHolder ----------------------
    class NativeAdHolder(val bind: NativeAdBinding, activity: Activity, rvlayout: RecyclerView) :
        RecyclerView.ViewHolder(bind.root) {
        /**
         * The ad work runs once, when the holder is created, not on each bind. An unpurchased app
         * loads an ad only while AdState.firstLaunch is true, and it clears that global flag
         * first. Any later ad holder skips this block and relies on onBindViewHolder instead.
         */
        init {
            if (!AppConfig.purchased) {
                    if (AdState.firstLaunch) {
                        "--- 1  One IFF".logFatal()
                        AdState.firstLaunch = false
                        bind.cardnativeid.visibleView()
                        // Here the ad is requested with an explicit big_nativeads_layout, while
                        // the bind path calls the helper without a layout argument.
                        NativeAdHelper.showBigNativeAd(activity, rvlayout, bind.rcvAdsLayout, R.layout.big_nativeads_layout)

                    }

            } else {
                "1 ELESEE".logFatal()

                // When the app is purchased, GONE takes the ad card out of the layout entirely
                // instead of leaving an empty space.
                bind.cardnativeid.visibility = View.GONE


            }
        }
    }

    /**
     * This holder backs the 1000:707 type and fills four preview images through
     * CategoryItemBinding2.
     */
    class WideFourImageHolder(val binding: CategoryItemBinding2) :
        RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The 11:14 and 2:3 types use the same ItemCategory11x14Binding but separate holder classes.
     * This keeps them apart in the type checks and recycling, although both binding branches are
     * identical.
     */
    class FourImageHolder(val binding: ItemCategory11x14Binding) :
        RecyclerView.ViewHolder(binding.root)

    class FourImageAltHolder(val binding: ItemCategory11x14Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder backs the 7:4 type and shows five previews, more than any other four-slot card.
     */
    class FiveImageHolder(val binding: ItemCategory74Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * This holder backs the 9:16 type and uses the portIv views, which differ from the ivIcon
     * naming used by most holders.
     */
    class PortraitHolder(val binding: CategoryPortraitItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * This holder backs the 205:78 type, which is also the type returned when an item is null.
     */
    class LandscapeHolder(val binding: CategoryLandscapeItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * This holder backs the 707:1000 type and has six preview slots, the most of any holder.
     */
    class SixImageHolder(val binding: ItemCategory700Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * The 16:9 and 337:213 types share ItemCategory16x9Binding, and each fills the same three
     * preview views.
     */
    class ThreeImageHolder(val binding: ItemCategory16x9Binding) :
        RecyclerView.ViewHolder(binding.root)

    class ThreeImageAltHolder(val binding: ItemCategory16x9Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder backs the 728:180 type and shows three previews.
     */
    class BannerHolder(val binding: ItemCategory728180Binding) :
        RecyclerView.ViewHolder(binding.rootView)



    /**
     * This holder backs the 709:567 type and shows four previews.
     */
    class FourImageWideHolder(val binding: ItemCategory709567Binding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * The branch is chosen by the holder's runtime class, so it must match the type that
     * onCreateViewHolder built for this position. Every card branch sets the name, loads the icon
     * with R.drawable.logo as the placeholder, and then loads as many previews as the layout has.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positions: Int) {
        val position = positions
        /**
         * The position is read from currentList, the same list that getItem reads from, so the
         * item matches the one that getItemViewType saw.
         */
        val item = currentList[position]
        /**
         * Marking the holder non-recyclable stops RecyclerView from putting it back into the
         * shared pool and reusing it for another position.
         */
        holder.setIsRecyclable(false)
        /**
         * The listener captures this bind's item, so a click always reports the model that was
         * bound here.
         */
        holder.itemView.setOnClickAction {

            // The flag is cleared before the overlay check, so a click that lands while the
            // overlay is visible still uses up the single allowed click.
            if (firstClick) {
                firstClick = false
                // This cast assumes the adapter was built with a MainActivity. Any other Activity
                // throws ClassCastException on the first click. A visible overlay means the click
                // is only logged.
                if ((activity as MainActivity).overlayView() != null && (activity as MainActivity).overlayView()?.visibility == View.VISIBLE) {
                    Log.d("CategoryAdepter", "bind: if")
                } else {

                    // The callback runs before navigation and also for items without
                    // subcategories, which open no screen.
                    onItemClick.invoke(item)


                    // Only items with a non-null subCategoryList open a new screen. An item with
                    // pid 5 goes to MoreCategoryActivity with this adapter passed along, and every
                    // other item goes to CategoryItemActivity.
                    if (item.subCategoryList != null) {
                        if (item.pid == 5) {
                            activity.startActivityOptional(MoreCategoryActivity::class.java, MoreCategoryLauncher(item, categoryActivity = this))

                        } else {
                            activity.startActivityOptional(CategoryItemActivity::class.java, CategoryItemLauncher(items = item))
                        }
                    }


                }


            }


        }

        /**
         * This branch covers TYPE_1_1 and unknown ratios, with five preview slots, iv0 to iv4.
         */
        if (holder is ImageCardHolder) {
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivCategoryIcon)
            } ?: return


            // تحميق الصور القصوى
            try {
                // Each preview is loaded in order, and the first failure stops the rest. For
                // example, a list of three fills iv0 to iv2, then index 3 throws and iv4 is
                // skipped. A null list or path throws on the first access. In this branch the
                // exception is dropped without a log.
                binding.iv0.loadImage(item.list?.get(0)?.path!!)
                binding.iv1.loadImage(item.list!![1].path!!)
                binding.iv2.loadImage(item.list!![2].path!!)
                binding.iv3.loadImage(item.list!![3].path!!)
                binding.iv4.loadImage(item.list!![4].path!!)
            } catch (e: Exception) {
            }


        } else if (holder is PortraitHolder) {
            // The 9:16 card loads the icon into portIvIcon and fills four previews from list
            // indexes 0 to 3.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.portIvIcon)
            }


            // تحميق الصور القصوى
            try {
                // As in every branch below, previews before a missing index or null path stay
                // loaded, and the exception's stack trace is printed.
                binding.portIv1.loadImage(item.list!![0].path!!)
                binding.portIv2.loadImage(item.list!![1].path!!)
                binding.portIv3.loadImage(item.list!![2].path!!)
                binding.portIv4.loadImage(item.list!![3].path!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is FourImageHolder) {
            // This branch binds the 11:14 card, with four previews from indexes 0 to 3.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                // A list with fewer than four entries leaves the last slots with whatever the
                // inflated layout shows.
                binding.iv11114.loadImage(item.list!![0].path!!)
                binding.iv21114.loadImage(item.list!![1].path!!)
                binding.iv31114.loadImage(item.list!![2].path!!)
                binding.iv41114.loadImage(item.list!![3].path!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is FourImageAltHolder) {
            // This branch binds the 2:3 card. Its body matches the 11:14 branch because both
            // holders wrap the same binding type.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                binding.iv11114.loadImage(item.list!![0].path!!)
                binding.iv21114.loadImage(item.list!![1].path!!)
                binding.iv31114.loadImage(item.list!![2].path!!)
                binding.iv41114.loadImage(item.list!![3].path!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is FiveImageHolder) {
            // This branch binds the 7:4 card, which needs five list entries to fill every slot.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                // Index 4 is needed here, so a list of four fills iv174 to iv474 and leaves iv574
                // unset.
                binding.iv174.loadImage(item.list!![0].path!!)
                binding.iv274.loadImage(item.list!![1].path!!)
                binding.iv374.loadImage(item.list!![2].path!!)
                binding.iv474.loadImage(item.list!![3].path!!)
                binding.iv574.loadImage(item.list!![4].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is SixImageHolder) {
            // This branch binds the 707:1000 card, which needs six entries, indexes 0 to 5.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                // A list of five fills the first five slots, and the exception at index 5 leaves
                // iv67001000 unset.
                binding.iv17001000.loadImage(item.list!![0].path!!)
                binding.iv27001000.loadImage(item.list!![1].path!!)
                binding.iv37001000.loadImage(item.list!![2].path!!)
                binding.iv47001000.loadImage(item.list!![3].path!!)
                binding.iv57001000.loadImage(item.list!![4].path!!)
                binding.iv67001000.loadImage(item.list!![5].path!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is WideFourImageHolder) {
            // This branch binds the 1000:707 card, with four previews.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                binding.iv11000700.loadImage(item.list!![0].path!!)
                binding.iv21000700.loadImage(item.list!![1].path!!)
                binding.iv31000700.loadImage(item.list!![2].path!!)
                binding.iv41000700.loadImage(item.list!![3].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is ThreeImageHolder) {
            // This branch binds the 16:9 card, which uses only indexes 0 to 2, so extra list
            // entries are ignored.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name

            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }

            // تحميق الصور قبل الاستخدام
            try {
                binding.iv1169.loadImage(item.list!![0].path!!)
                binding.iv2169.loadImage(item.list!![1].path!!)
                binding.iv3169.loadImage(item.list!![2].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is LandscapeHolder) {
            // This branch binds the 205:78 card, which also appears for null items, with three
            // previews in the landIv views.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.landIvIcon)
            }


            // تحميق الصور القصوى
            try {
                binding.landIv1.loadImage(item.list!![0].path!!)
                binding.landIv2.loadImage(item.list!![1].path!!)
                binding.landIv3.loadImage(item.list!![2].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is BannerHolder) {
            // This branch binds the 728:180 card, with three previews.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name

            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }

            // تحميق الصور قبل الاستخدام
            try {
                binding.iv1728180.loadImage(item.list!![0].path!!)
                binding.iv2728180.loadImage(item.list!![1].path!!)
                binding.iv3728180.loadImage(item.list!![2].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is FourImageWideHolder) {
            // This branch binds the 709:567 card, with four previews.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                binding.iv1709567.loadImage(item.list!![0].path!!)
                binding.iv2709567.loadImage(item.list!![1].path!!)
                binding.iv3709567.loadImage(item.list!![2].path!!)
                binding.iv4709567.loadImage(item.list!![3].path!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is ThreeImageAltHolder) {
            // This branch binds the 337:213 card. It has the same body as the 16:9 branch because
            // the binding type is shared.
            val binding = holder.binding
            binding.tvCategoryName.text = item.name
            // تحميق الأيقونة
            activity?.let { act ->
                ImageLoader.load(
                    item,
                    Glide.with(act),
                    R.drawable.logo
                ).into(binding.ivIcon)
            }


            // تحميق الصور القصوى
            try {
                binding.iv1169.loadImage(item.list!![0].path!!)
                binding.iv2169.loadImage(item.list!![1].path!!)
                binding.iv3169.loadImage(item.list!![2].path!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is NativeAdHolder) {
            // Every bind of an ad row makes the card visible and asks the helper for an ad using
            // the adapter's recyclerView. This happens in addition to any request made in the
            // holder's constructor.
            val mNativeAdvanceId = holder.bind
            mNativeAdvanceId.cardnativeid.visible()
            NativeAdHelper.showBigNativeAd(activity, recyclerView, mNativeAdvanceId.rcvAdsLayout)

        }
    }

    // ----------------------  onCreateViewHolder ----------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // useAdLayout is a constant false here, so only the when below is used to create holders.
        if (useAdLayout) {
            return ImageCardHolder(
                CategoryItemBinding3
                    .inflate(activity.layoutInflater, parent)
            )
        } else {

            // Each type number is mapped to its holder and binding. The else branch returns an ad
            // holder, but getItemViewType never returns a value that reaches it.
            return when (viewType) {
                // Building the holder runs its init block, so creating this holder may clear
                // AdState.firstLaunch and request an ad.
                TYPE_A_D -> {
                    NativeAdHolder(
                        NativeAdBinding.inflate(
                            LayoutInflater.from(
                                activity

                            ), parent
                        ), activity, recyclerView
                    )
                }

                // The 1:1 card also serves every unknown ratio, because getItemViewType maps those
                // to TYPE_1_1.
                TYPE_1_1 -> {
                    ImageCardHolder(
                        CategoryItemBinding3
                            .inflate(activity.layoutInflater, parent)
                    )
                }

                TYPE_205_78 -> {
                    LandscapeHolder(
                        CategoryLandscapeItemBinding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_9_16 -> {
                    PortraitHolder(
                        CategoryPortraitItemBinding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_11_14 -> {
                    FourImageHolder(
                        ItemCategory11x14Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                // The 2:3 type reuses the 11:14 binding inside its own holder class.
                TYPE_2_3 -> {
                    FourImageAltHolder(
                        ItemCategory11x14Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_7_4 -> {
                    FiveImageHolder(
                        ItemCategory74Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_707_1000 -> {
                    SixImageHolder(
                        ItemCategory700Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_1000_707 -> {
                    WideFourImageHolder(
                        CategoryItemBinding2.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_16_9 -> {
                    ThreeImageHolder(
                        ItemCategory16x9Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_728_180 -> {
                    BannerHolder(
                        ItemCategory728180Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_709_567 -> {
                    FourImageWideHolder(
                        ItemCategory709567Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                TYPE_337_213 -> {

                    // The 337:213 type reuses the 16:9 binding inside ThreeImageAltHolder.
                    ThreeImageAltHolder(
                        ItemCategory16x9Binding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        )
                    )
                }

                else -> {
                    // The fallback builds a full ad holder, including the init-time ad logic, for
                    // any unmapped view type.
                    NativeAdHolder(
                        NativeAdBinding.inflate(
                            LayoutInflater.from(
                                activity
                            ), parent
                        ), activity, recyclerView
                    )
                }
            }
        }
    }
}
