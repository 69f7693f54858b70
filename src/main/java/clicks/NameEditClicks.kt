/*
 * Key listeners and observers of the name editor fragment. The keys edit the EditText with id
 * textViewMain, and the observers act on flags the activity sets. Each listener looks up the field
 * on every click and returns quietly when the fragment has no view.
 */
package clicks

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.example.namegenerate.ui.fragments.HomeNameFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirevio.design.digital.businessadsmaker.R

/** "Clear all" key of the name editor: empties the name field. */
class AllClearClickListener(private val fragment: HomeNameFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // fragment.view is null before onCreateView and after onDestroyView, and the click is then
        // ignored.
        val editText: EditText = fragment.view?.findViewById(R.id.textViewMain) ?: return
        editText.setText("")
    }
}

/** Backspace key of the name editor: deletes the selection or the character before the cursor. */
class BackspaceClickListener(private val fragment: HomeNameFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val editText: EditText = fragment.view?.findViewById(R.id.textViewMain) ?: return
        val text = editText.text ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        // selectionStart is -1 when the field has no cursor, and nothing is deleted then.
        if (start < 0) return
        if (start != end) {
            // min and max cover a selection made backwards, where start is greater than end.
            text.delete(minOf(start, end), maxOf(start, end))
        } else if (start > 0) {
            // Surrogate pairs (styled letters) are removed as one character.
            val from = Character.offsetByCodePoints(text, start, -1)
            text.delete(from, start)
        }
    }
}

/**
 * MainNameActivity sets sheetCollapsed to true on back at the home screen while the sheet is
 * collapsed (state 4): the name styler closes. (onCreate resets the flag, so a later screen does
 * not close at once.)
 */
class SheetCollapsedObserver(private val fragment: HomeNameFragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true finishes the activity. false and null do nothing, so resetting the flag has no
        // effect here.
        if (value == true) {
            fragment.activity?.finish()
        }
    }
}

/**
 * MainNameActivity asks for the symbols sheet to close (MainDataViewModel.closeSheet) on back while
 * the sheet is open: the sheet goes down (state 4), and the next back reaches the exit.
 */
class SheetCloseObserver(private val fragment: HomeNameFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            // Only true collapses the sheet. A null bottomSheetBehavior is skipped by ?.
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
