/*
 * Callback surface from the drawing tool panels to the paint screen. Implementers write the
 * abstract callbacks; the default methods are aliases under the names the tool actions and
 * swatches call, each forwarding to exactly one of them.
 */
package com.example.paintnavgraph.interfaces

import app.datamodel.FontModel
import app.editor.DrawingTool
import brush.Brush

/**
 * Implemented by PaintMainActivity: the tool panels report the user's choices through it.
 */
interface ToolsListener {
    fun onBrushPresetSelected(font: Brush)

    /**
     * Receives the tool whose panel is opening; both selectTool and onToolSelected end here.
     */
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

    // The names the tool buttons' actions (app/editor/MainTools*Action, BrushToolAction,
    // ColorSelectionAction, BackgroundGradientAction) and colour swatches call.

    /** A tool button was tapped: on tablets the paint view is scaled for that tool's panel. */
    fun selectTool(tool: DrawingTool) = registerLayoutListener(tool)

    fun onToolSelected(tool: DrawingTool) = registerLayoutListener(tool)

    /** A brush row was picked in the brush panel. */
    fun setBrush(brush: Brush) = onBrushPresetSelected(brush)

    /** A swatch picked the brush colour. */
    fun setBrushColor(color: Int) = onColorChanged(color)

    /** The colour panel's reset swatch reports black as selected, then as applied. */
    fun onColorSelected(color: Int) = onColorChanged(color)

    fun onColorApplied(color: Int) = onColorChanged(color)

    /** A tool panel has been navigated to; the layout work is already set up by selectTool. */
    fun onToolOpened() {}

    /**
     * The per-tool open notices all reach onToolOpened, which does nothing unless an implementer
     * overrides it.
     */
    fun onEraserToolOpened() = onToolOpened()

    fun onGradientToolOpened() = onToolOpened()

    fun onTextBrushToolOpened() = onToolOpened()
}
