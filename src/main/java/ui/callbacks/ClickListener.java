/*
 * Callback for click events that receives the clicked View.
 */
package ui.callbacks;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
