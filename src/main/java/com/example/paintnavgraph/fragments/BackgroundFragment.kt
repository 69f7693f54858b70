/*
 * Shows the background picker, with gradient, gallery and close buttons. Each button gets an
 * action object from app.editor that holds this fragment. The host activity must implement
 * ToolsListener; it is cast in onCreate and told through onTabletLayoutReady each time the view is
 * created. The binding is inflated in onCreateView, and the NavController is resolved in
 * onViewCreated, so the actions can rely on both once a click arrives.
 */
package com.example.paintnavgraph.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.drawing.databinding.BackgroundPickerBinding
import app.common.ViewUtils
import app.editor.BackgroundGradientAction
import app.editor.BackgroundImagePickAction
import app.editor.BackgroundBackPressAction
import com.example.paintnavgraph.interfaces.ToolsListener

class BackgroundFragment : Fragment() {
    lateinit var navController: NavController
    private lateinit var binding: BackgroundPickerBinding
    lateinit var toolsListener: ToolsListener
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val activity = getActivity()
        // The cast throws during onCreate if the host activity does not implement ToolsListener.
        val toolsListener = activity as ToolsListener
        this.toolsListener = toolsListener
    }
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = BackgroundPickerBinding.inflate(inflater, viewGroup, false)
        binding = inflate
        val root = binding.root
        return root
    }
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The lookup walks up from the created view, so it only succeeds when this fragment sits
        // inside a navigation host.
        val navController = Navigation.findNavController(view)
        this.navController = navController
        // This runs on every view creation, including when the fragment returns from the back
        // stack.
        toolsListener.onTabletLayoutReady()
        val btnGradient = binding.gradientButtonLayout
        val backgroundGradientAction = BackgroundGradientAction(this)
        // The click actions receive this fragment rather than a view, so they can reach
        // navController and toolsListener.
        ViewUtils.setOnClickAction(btnGradient, backgroundGradientAction)
        val btnGallery = binding.galleryButtonLayout
        val backgroundImagePickAction = BackgroundImagePickAction(this)
        ViewUtils.setOnClickAction(btnGallery, backgroundImagePickAction)
        val closeButton = binding.closeButton
        val backgroundBackPressAction = BackgroundBackPressAction(this)
        ViewUtils.setOnClickAction(closeButton, backgroundBackPressAction)
    }
}
