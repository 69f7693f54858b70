/*
 * Hosts the main drawing toolbar. It inflates the tools layout and takes the hosting activity as
 * its ToolsListener. Once the view exists, it tells that listener the layout is ready and then
 * wires each toolbar button to its own action object. Every action is built with this fragment, so
 * it can reach the fragment's state and the NavController exposed through getNavController.
 */
package com.example.paintnavgraph.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.example.paintnavgraph.interfaces.ToolsListener
import app.drawing.databinding.ToolbarBinding
import app.editor.BrushToolAction
import app.editor.ColorSelectionAction
import app.editor.MainToolsEraserAction
import app.editor.MainToolsGradientAction
import app.editor.MainToolsGradientToolAction
import app.editor.MainToolsImagePickAction
import app.editor.MainToolsTextBrushAction
import com.brirevio.design.digital.businessadsmaker.R.layout as LayoutIds
import paint.setOnClickAction

class MainToolsFragment : Fragment() {

    private lateinit var binding: ToolbarBinding
    /**
     * Public and set in onCreate, so it is usable from then on and is already assigned when
     * onViewCreated calls onTabletLayoutReady.
     */
    lateinit var toolsListener: ToolsListener
    private lateinit var navController: NavController


    /**
     * Exposed as a plain public field through JvmField and starts at zero.
     */
    @JvmField
    var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("MainToolsFragment", "onCreate: MainTools")
        // The cast throws ClassCastException if the hosting activity does not implement
        // ToolsListener.
        toolsListener = activity as ToolsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       // attachToParent is false because the fragment manager adds the returned root to the
       // container itself.
       binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_main_tools, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Assigned only here, so getNavController throws UninitializedPropertyAccessException if
        // called before the view is created.
        navController = view.findNavController()

        // Fired before the buttons get their click actions, so the listener runs while none of
        // them can act yet.
        toolsListener.onTabletLayoutReady()

        // setOnClickAction is used infix, pairing each button with a fresh action object that
        // holds this fragment.
        binding.brushButton setOnClickAction BrushToolAction(this@MainToolsFragment)


        binding.colorButton setOnClickAction ColorSelectionAction(this@MainToolsFragment)

        binding.backgroundButton setOnClickAction MainToolsGradientAction(this@MainToolsFragment)


        binding.gradientButton setOnClickAction  MainToolsGradientToolAction(this@MainToolsFragment)


        binding.galleryButton setOnClickAction MainToolsImagePickAction(this@MainToolsFragment)


        binding.eraserButton setOnClickAction MainToolsEraserAction(this@MainToolsFragment)


        binding.textBrushButton setOnClickAction MainToolsTextBrushAction(this@MainToolsFragment)


    }




    /**
     * Lets the click actions navigate from this fragment's view without looking the controller up
     * again.
     */
    fun getNavController() = navController

}
