package com.google.android.material.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.editor.MultiListenerAdapter
import app.callbacks3.ProgressResultListener
import app.events.FileFilter2
import app.events.FileFilter3
import app.events.MetadataCollector
import app.listeners.SpinnerItemListener
import app.runner.ItemFormatter
import app.tasks2.CallbackAdapter
import app.ui.helper.logFatal
import app.ui.helper.putPreference
import app.ui.helper.visibleView
import backgrounds.BackgroundTextFormatter
import app.res.BillingPrefs
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import formatting.BackgroundCountFormatter
import graphics.GraphicCountFormatter
import store.listeners.AlbumTitleFormatter
import store.listeners.PhotoCountFormatter
import java.lang.ref.WeakReference

class TabLayoutMediator(
	@JvmField val tabLayout: TabLayout,
	@JvmField val viewPager: ViewPager2,
	@JvmField val configurationStrategy: TabConfigurationStrategy,
) {
	
	/**
	 * While this is null, populateTabs adds no tabs.
	 */
	@JvmField
	var adapter: RecyclerView.Adapter<*>? = null
	@JvmField
	var attached = false
	@JvmField
	var onTabSelectedListener: ViewPagerOnTabSelectedListener? = null
	@JvmField
	var adapterDataObserver: PagerAdapterObserver? = null
	
	interface TabConfigurationStrategy
	
	fun populateTabs() {
		tabLayout.k()
		adapter?.let { adapter ->
			val adapterCount = adapter.itemCount
			for (i in 0..<adapterCount) {
				val tab = tabLayout.i()
				// populateTabs requires the strategy to be a ProgressResultListener whose target
				// is a StoreActivity. This cast is outside the try blocks, so a mismatch throws
				// out of populateTabs.
				val fr = (configurationStrategy as ProgressResultListener).target as StoreActivity
				
				if (i == 0) {
					// The first tab hosts an album spinner for some store types
					try {
						val type = fr.type
						if (type == "Backgrounds") {
							val inflate = LayoutInflater.from(fr.context)
								.inflate(R.layout.simple_spinner, null)
							setupSpinnerA(fr, inflate, i, tab)
						} else if (type == "Graphics" && BillingPrefs.getStyleDisplay() == "replace") {
							val inflate = LayoutInflater.from(fr.context)
								.inflate(R.layout.simple_spinner, null)
							setupSpinnerB(fr, inflate, i, tab)
						} else if (type == "Video" && BillingPrefs.getStyleDisplay() == "replace") {
							val inflate = LayoutInflater.from(fr.context).inflate(
								R.layout.simple_spinner,
								null,
							)
							setupSpinnerC(fr, inflate, i, tab)
						} else {
							val inflate = LayoutInflater.from(fr.context)
								.inflate(R.layout.layout_custom_tab, null)
							(inflate.findViewById<View>(R.id.tv_tag_item) as TextView).text =
								fr.dataList[i].name
							tab.a(inflate)
						}
					} catch (ignored: Exception) {
					}
				} else {
					try {
						val inflate = LayoutInflater.from(fr.context)
							.inflate(R.layout.layout_custom_tab, null)
						(inflate.findViewById<View>(R.id.tv_tag_item) as TextView).text =
							fr.dataList[i].name
						tab.a(inflate)
					} catch (ignored: Exception) {
					}
				}
				// This runs for every position, even when building the custom view above threw,
				// because those exceptions are caught and ignored.
				tabLayout.b(tab, false)
			}
			
			// Make sure we reflect the currently set ViewPager item
			if (adapterCount > 0) {
				// Clamps the pager position to the last tab, so a pager ahead of the tab list
				// still maps to a real tab. With currentItem 5 and 3 tabs, tab 2 is used. The
				// adapterCount > 0 check keeps this from running with no tabs, where lastItem
				// would be -1.
				val lastItem = tabLayout.tabCount - 1
				val currItem = viewPager.currentItem.coerceAtMost(lastItem)
				// Selection is only changed when it differs, so an unchanged position causes no
				// reselection.
				if (currItem != tabLayout.selectedTabPosition) {
					tabLayout.l(tabLayout.h(currItem), true)
				}
			}
		}
	}
	
	private fun setupSpinnerA(
		fr: StoreActivity,
		inflate: View,
		index: Int,
		tab: TabLayout.Tab,
	) {
		try {
			fr.spinner = inflate.findViewById(R.id.mSpinner)
			val fileFilter = BackgroundTextFormatter
			val cursorMapper = BackgroundCountFormatter
			val collector = MetadataCollector(
				fr,
			)
			
			// Set spinner item formatters
			fr.spinner?.setSpinnerTextFormatter(fileFilter)
			fr.spinner?.setSpinnerTextFormatter1(cursorMapper)
			fr.spinner?.setSpinnerTextFormatter2(collector)
			
			// Set selection formatter
			fr.spinner?.setSelectedTextFormatter(fileFilter)
			
			// Set spinner data
			fr.spinner?.i(BillingPrefs.getStoreAlbums())
		} catch (e: Exception) {
			logFatal("E: " + e.message!!)
		}
		try {
			// Set the spinner popup window height (only once time input)
			if (fr.binding.contentLayout.height > 0) {
				val popupHeight = fr.getSharedPreferences(
					"DATA",
					Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				if (popupHeight == 0) {
					putPreference(
						fr,
						fr.binding.contentLayout.height -
							fr.binding.headerLayout.height,
						"item_popup_height",
					)
				}
			}
			
			// The stored height is read back after the write above, so the first call already uses
			// it. If nothing was stored, the popup gets 0.
			fr.spinner?.let {
				val popupHeight = fr.getSharedPreferences(
					"DATA", Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				it.setPopupWindowHeight(
					popupHeight,
				)
			}
			
			// Set spinner item selection listener
			fr.spinner?.setOnSpinnerItemSelectedListener(
				MultiListenerAdapter(fr),
			)
			
			// Show the empty-state views when the album has no media
			val storeAlbums = BillingPrefs.getStoreAlbums()
			// index is 0 here, so this checks the first album. An empty album list throws here,
			// and the catch below swallows it.
			if (storeAlbums[index].mediaUris.isEmpty()) {
				visibleView(fr.binding.imageView9)
				visibleView(fr.binding.noDataFound)
			}
			// This shares the try with the popup and listener setup, so any failure there leaves
			// this tab without its spinner view.
			tab.a(inflate)
		} catch (ignored: Exception) {
		}
	}
	
	private fun setupSpinnerB(
		fr: StoreActivity,
		inflate: View,
		index: Int,
		tab: TabLayout.Tab,
	) {
		try {
			fr.spinner = inflate.findViewById(R.id.mSpinner)
			val fileFilter: FileFilter3 = FileFilter3
			val collector = GraphicCountFormatter
			val cursorMapper =
				ItemFormatter(
					fr,
				)
			
			// Set spinner item formatters
			fr.spinner?.setSpinnerTextFormatter(fileFilter)
			fr.spinner?.setSpinnerTextFormatter1(collector)
			fr.spinner?.setSpinnerTextFormatter2(cursorMapper)
			
			// Set selection formatter
			fr.spinner?.setSelectedTextFormatter(fileFilter)
			
			// Set spinner data
			fr.spinner?.i(BillingPrefs.getStoreAlbums())
			
			// Set the spinner popup window height (only once time input)
			if (fr.binding.contentLayout.height > 0) {
				val popupHeight = fr.getSharedPreferences(
					"DATA",
					Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				if (popupHeight == 0) {
					putPreference(
						fr,
						fr.binding.contentLayout.height -
							fr.binding.headerLayout.height,
						"item_popup_height",
					)
				}
			}
			
			fr.spinner?.let {
				val popupHeight = fr.getSharedPreferences(
					"DATA", Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				it.setPopupWindowHeight(
					popupHeight,
				)
			}
			
			// Set spinner item selection listener
			fr.spinner?.setOnSpinnerItemSelectedListener(
				CallbackAdapter(fr),
			)
			
			// Show the empty-state views when the album has no media
			val storeAlbums = BillingPrefs.getStoreAlbums()
			if (storeAlbums[index].mediaUris.isEmpty()) {
				visibleView(fr.binding.imageView9)
				visibleView(fr.binding.noDataFound)
			}
		} catch (e: Exception) {
			logFatal("E: " + e.message!!)
		}
		// This is kept in its own try, so the spinner view is attached even when the setup above
		// threw.
		try {
			tab.a(inflate)
		} catch (ignored: Exception) {
		}
	}
	
	private fun setupSpinnerC(
		fr: StoreActivity,
		inflate: View,
		index: Int,
		tab: TabLayout.Tab,
	) {
		try {
			fr.spinner = inflate.findViewById(R.id.mSpinner)
			val fileFilter: FileFilter2 = FileFilter2
			val collector = PhotoCountFormatter
			val cursorMapper = AlbumTitleFormatter(fr)
			
			// Set spinner item formatters
			fr.spinner?.setSpinnerTextFormatter(fileFilter)
			fr.spinner?.setSpinnerTextFormatter1(collector)
			fr.spinner?.setSpinnerTextFormatter2(cursorMapper)
			
			// Set selection formatter
			fr.spinner?.setSelectedTextFormatter(fileFilter)
			
			// Set spinner data
			fr.spinner?.i(BillingPrefs.getStoreAlbums())
			
			// Set the spinner popup window height (only once time input)
			if (fr.binding.contentLayout.height > 0) {
				val popupHeight = fr.getSharedPreferences(
					"DATA",
					Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				if (popupHeight == 0) {
					putPreference(
						fr,
						fr.binding.contentLayout.height -
							fr.binding.headerLayout.height,
						"item_popup_height",
					)
				}
			}
			
			fr.spinner?.let {
				val popupHeight = fr.getSharedPreferences(
					"DATA", Context.MODE_PRIVATE,
				).getInt("item_popup_height", 0)
				it.setPopupWindowHeight(
					popupHeight,
				)
			}
			
			// Set spinner item selection listener
			fr.spinner?.setOnSpinnerItemSelectedListener(
				SpinnerItemListener(fr),
			)
			
			// Show the empty-state views when the album has no media
			val storeAlbums = BillingPrefs.getStoreAlbums()
			if (storeAlbums[index].mediaUris.isEmpty()) {
				visibleView(fr.binding.imageView9)
				visibleView(fr.binding.noDataFound)
			}
		} catch (e: Exception) {
			logFatal("E: " + e.message!!)
		}
		
		// This is kept in its own try, so the spinner view is attached even when the setup above
		// threw.
		try {
			tab.a(inflate)
		} catch (ignored: Exception) {
		}
	}
	
	/**
	 * A [ViewPager2.OnPageChangeCallback] class which contains the necessary calls back
	 * to the provided [TabLayout] so that the tab position is kept in sync.
	 *
	 *
	 * This class stores the provided TabLayout weakly, meaning that you can use
	 * [ViewPager2.registerOnPageChangeCallback] without removing the
	 * callback and not cause a leak.
	 */
	class PageChangeCallback(tabLayout: TabLayout) :
		ViewPager2.OnPageChangeCallback() {
		@JvmField
		val tabLayoutRef: WeakReference<TabLayout> = WeakReference(tabLayout)
		@JvmField
		var scrollState = 0
		@JvmField
		var previousScrollState = 0
		
		override fun a(state: Int) {
			// Keeping the previous state lets the scroll handlers tell a settle after a drag from
			// a settle that started from idle.
			previousScrollState = scrollState
			scrollState = state
		}
		
		override fun b(
			position: Int,
			positionOffset: Float,
			positionOffsetPixels: Int,
		) {
			val tabLayout = tabLayoutRef.get()
			if (tabLayout != null) {
				// Only update the text selection if we're not settling, or we are settling after
				// being dragged
				val updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING ||
					previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
				// Update the indicator if we're not settling after being idle. This is caused
				// from a setCurrentItem() call and will be handled by an animation from
				// onPageSelected() instead.
				val updateIndicator = !(
					scrollState == ViewPager2.SCROLL_STATE_SETTLING &&
						previousScrollState == ViewPager2.SCROLL_STATE_IDLE
					)
				tabLayout.n(
					position,
					positionOffset,
					updateText,
					updateIndicator,
				)
			}
		}
		
		override fun c(position: Int) {
			val tabLayout = tabLayoutRef.get()
			// Positions with no matching tab are ignored, and so is the tab that is already
			// selected.
			if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
				// Select the tab, only updating the indicator if we're not being dragged/settling
				// (since onPageScrolled will handle that).
				val updateIndicator =
					(
						scrollState == ViewPager2.SCROLL_STATE_IDLE ||
							(
								scrollState == ViewPager2.SCROLL_STATE_SETTLING &&
									previousScrollState == ViewPager2.SCROLL_STATE_IDLE
								)
						)
				tabLayout.l(tabLayout.h(position), updateIndicator)
			}
		}
	}
	
	class ViewPagerOnTabSelectedListener(
		@JvmField val viewPager: ViewPager2,
		@JvmField val smoothScroll: Boolean,
	) : TabLayout.OnTabSelectedListener {
		override fun a() {
			// No-op
		}
		
		override fun b(tab: TabLayout.Tab) {
			viewPager.d(tab.d, smoothScroll)
		}
		
		override fun c() {
			// No-op
		}
	}
	
	/**
	 * Every kind of adapter change rebuilds all tabs, so the position and count arguments are not
	 * used. This is an inner class so it can call populateTabs.
	 */
	inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
		override fun a() {
			populateTabs()
		}
		
		override fun b(positionStart: Int, itemCount: Int) {
			populateTabs()
		}
		
		override fun c(positionStart: Int, itemCount: Int, payload: Any?) {
			populateTabs()
		}
		
		override fun d(positionStart: Int, itemCount: Int) {
			populateTabs()
		}
		
		override fun e(fromPosition: Int, toPosition: Int) {
			populateTabs()
		}
		
		override fun f(positionStart: Int, itemCount: Int) {
			populateTabs()
		}
	}
}
