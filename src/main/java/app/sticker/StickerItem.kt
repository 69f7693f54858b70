package app.sticker

import android.util.Log

class StickerItem {

    /**
     * Records an undo step after a text edit, unless the sticker is being removed.
     */
    inner class EditorListenerImpl : StickerAction {
        override fun onAction() {
            Log.d("FATZ", "addUndoRedoOnAddSticker:onEditorAction " + viewSelected)
            // Stickers tagged "remove" record no undo step.
            if (tag != "remove") {
                pushUndoState(initial = false, update = false, withSticker = true)
                // removed is a one-shot flag: when set, it is cleared here in place of the tap
                // handling, so the next edit taps again.
                if (!removed) {
                    handleSingleTap()
                } else {
                    removed = false
                }
            }
        }
    }

    /**
     * Runs the given block only when the layout height differs from the measured text height.
     */
    private inner class SizeCheckLambda : (() -> Unit) -> Unit {
        override fun invoke(block: () -> Unit) {
            val previousHeight: Int = layoutParams.height

            // The expected height is the measured text height plus iconSize, truncated to Int;
            // e.g. 120.6 + 48 gives 168, so a layout height of 168 skips block.
            val expectedHeight: Int =
                (measureSize(mBaseTextSticker).second.toFloat() + iconSize).toInt()
            if (previousHeight != expectedHeight) {
                block()
            }
        }
    }

    private object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object EmptyAction2 : () -> Unit {
        override fun invoke() = Unit
    }

    private object BooleanIgnoreLambda : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }
}
