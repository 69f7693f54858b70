/*
 * Deferred call into the search screen. run casts the target to SearchDataActivity and asks it to
 * load a page, passing the screen's mostSearchPage and the stored items as a raw List.
 */
package runnables;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.List;

/**
 * Delayed work of the search screen; kind 1 loads the next page of the most-searched list (the
 * page number is the one the scroll listener has just advanced).
 */
public final class ShowTextRunnable implements Runnable {
    public final Object target;
    public final Object items;
    public final int kind;

    public ShowTextRunnable(Object target, Object items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        SearchDataActivity activity = (SearchDataActivity) target;
        // mostSearchPage is read when run executes, not when the runnable was built, so a page
        // change made in between is picked up.
        activity.loadNextPage(activity.mostSearchPage, (List) items);
    }
}
