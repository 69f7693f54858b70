/*
 * Runs the animation picker panel. It builds the AnimPanel view model, puts its adapter in a
 * horizontal list, and forwards every choice to whichever of the three editor activities hosts it.
 * onItemSelected sets locked, marks the item, disables the list and posts DispatchRunnable to undo
 * that later, so previews cannot overlap. Opening the view tells the host with position -1, and
 * destroying the view closes the host panel the same way, so each view gives one open and one
 * close.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.AnimationFragmentArgs
import app.dispatch.DispatchRunnable
import app.textstyle.AnimPanel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import listeners.ColorPickListener
import ui.callbacks.ClickListener

/**
 * The editor's animation panel (animationFragment of the editor and logo nav graphs), opened with
 * the current animation type as the "anim" argument. Picking an animation plays its preview in
 * the host editor; the list stays locked (items disabled) until DispatchRunnable case 5 clears
 * the adapter's flag and [locked] again after the preview time.
 */
class AnimationFragment : Fragment(), ColorPickListener<String>, ClickListener {

  /**
   * Shared with the adapter. It holds the selected index, which both onViewCreated and
   * onItemSelected use.
   */
  lateinit var viewModel: AnimPanel

  // True while a picked animation is previewing; further picks are ignored until it clears.
  @JvmField
  var locked = false

  /**
   * Kept only between onCreateView and onDestroyView; it is cleared there so the fragment does not
   * hold the old view.
   */
  private var recyclerView: RecyclerView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment. The callbacks and the index are set right after, before any view
    // asks the adapter for items.
    viewModel = ViewModelProvider(this).get(AnimPanel::class.java)
    viewModel.itemCallback = this
    viewModel.clickCallback = this
    // The starting selection comes from the "anim" navigation argument; requireArguments throws if
    // the fragment was opened without arguments.
    viewModel.index = AnimationFragmentArgs.fromBundle(requireArguments()).anim
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.animation_fragment, container, false)
    val animationList: RecyclerView = view.findViewById(R.id.animation_fragment_v2)
    animationList.layoutManager = LinearLayoutManager(animationList.context, RecyclerView.HORIZONTAL, false)
    animationList.adapter = viewModel.getAdapter()
    recyclerView = animationList
    // Toolbar buttons (back / done) of the included bottom-menu toolbar close the panel.
    view.findViewById<View>(R.id.layout_bottom_menu_toolbar_v1)?.setOnClickListener { onClick(it) }
    view.findViewById<View>(R.id.layout_bottom_menu_toolbar_v4)?.setOnClickListener { onClick(it) }
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Marks the starting animation before the list first draws.
    viewModel.getAdapter().setSelectedIndex(viewModel.index)
    // Position -1 only opens the host's animation panel.
    selectAnimation(true, -1)
    // Items start enabled when the panel opens; only onItemSelected disables them.
    viewModel.getAdapter().animateItems = false
    viewModel.getAdapter().notifyDataSetChanged()
  }

  override fun onItemSelected(item: String, position: Int) {
    // A pick during a running preview is dropped entirely, so the selection does not move while
    // the host animates.
    if (locked) return
    locked = true
    // Stored in the view model, so a rebuilt view marks this pick again in onViewCreated.
    viewModel.index = position
    viewModel.getAdapter().setSelectedIndex(position)
    // Items stay disabled while the preview plays.
    viewModel.getAdapter().animateItems = true
    viewModel.getAdapter().notifyDataSetChanged()
    // Starts the preview in the host with the picked position. For example, picking 3 unlocks
    // after 1500 ms and picking 5 after 2000 ms.
    selectAnimation(true, position)
    // Animation 5 previews longer than the others (the host's fade waits 2000 ms, else 1500 ms).
    Handler(Looper.getMainLooper()).postDelayed(
      DispatchRunnable(this, 5), if (position == 5) 2000L else 1500L
    )
  }

  override fun onClick(view: View) {
    // Both toolbar buttons only go back; nothing here keeps or discards the pick.
    requireActivity().onBackPressed()
  }

  override fun onDestroyView() {
    // Leaving the panel closes the host's animation panel.
    selectAnimation(false, -1)
    recyclerView = null
    super.onDestroyView()
  }

  private fun selectAnimation(open: Boolean, position: Int) {
    // Only the three known editor hosts react. Any other host, or a null activity after detach, is
    // ignored.
    when (val host = activity) {
      is StoriesActivity -> host.onAnimationSelect(open, position)
      is VideoStoryActivity -> host.onAnimationSelect(open, position)
      is LogoStoryActivity -> host.onAnimationSelect(open, position)
      else -> {}
    }
  }
}
