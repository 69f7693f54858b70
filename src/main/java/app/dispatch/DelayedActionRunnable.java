/*
 * Carries the paint screen's binding and a kind until the main thread runs it. run() then turns on
 * only the one button that its kind names.
 */
package app.dispatch;

import app.drawing.databinding.GraphicAdapter2;

/**
 * The paint screen's delayed follow-ups, posted 1000 ms after a toolbar button was disabled on
 * tap: they turn the button back on, so taps in the meantime are ignored. kind 1: the back button
 * (BackPressLambda), kind 2: the save button (SaveClickListener).
 */
public final class DelayedActionRunnable implements Runnable {
    public final GraphicAdapter2 binding;
    public final int kind;

    public DelayedActionRunnable(GraphicAdapter2 binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // findViewById leaves a field null when the layout has no such id, so a missing
                // button is skipped rather than throwing.
                if (binding.btnActionBack != null) {
                    binding.btnActionBack.setEnabled(true);
                }
                return;
            case 2:
                if (binding.btnSave != null) {
                    binding.btnSave.setEnabled(true);
                }
                return;
            // Any other kind returns without doing anything.
            default:
                return;
        }
    }
}
