/*
 * Callback contract between a PaintView's host and its toolbar: three requests go in and one
 * change notice comes out.
 */
package com.example.paint_library.interfaces

/**
 * Host of a PaintView: receives the undo, redo and clear requests of the toolbar and is told when
 * the drawing history changed, so the undo/redo buttons can follow it.
 */
interface UndoRedoListener {
    fun onUndoRequested()

    fun onRedoRequested()

    fun onClearRequested()

    fun onStateChanged()
}
