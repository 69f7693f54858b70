package com.example.paintnavgraph.interfaces

import app.datamodel.FontModel
import app.editor.DrawingTool
import brush.Brush

/**
 * Implemented by PaintMainActivity: the tool panels report the user's choices through it.
 */
interface ToolsListener {
    fun onBrushPresetSelected(font: Brush)

    fun registerLayoutListener(fromWhere: DrawingTool)

    fun showFontSelectionFragment()

    fun onBrushSizeChanged(seekValue: Int)

    fun onEraserSizeChanged(seekValue: Int)

    fun onFontSizeChanged(seekValue: Int)

    fun onColorChanged(color: Int)

    fun onTextChanged(text: String)

    fun onOpacityChanged(opacity: Int)

    fun onBrushOpacityChanged(opacity: Int)

    fun onTabletLayoutReady()

    fun applyBrushPreset(font: FontModel)
}
