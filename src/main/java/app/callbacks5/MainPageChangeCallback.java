/*
 * Tracks which ViewPager2 page is selected in MainActivity and passes it to
 * MainActivity.handlePageChange. The page index is stored on the activity before the handler runs.
 */
package app.callbacks5;

import androidx.viewpager2.widget.ViewPager2;

import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        MainActivity mainActivity = activity;
        mainActivity.currentPosition = i;
        // Only page 0 passes true as the third argument. Page 1 and all higher pages make the same
        // call with false.
        if (i != 0) {
            if (i != 1) {
                MainActivity.handlePageChange(mainActivity, i, false);
            } else {
                MainActivity.handlePageChange(mainActivity, i, false);
            }
        } else {
            MainActivity.handlePageChange(mainActivity, i, true);
        }
    }
}
