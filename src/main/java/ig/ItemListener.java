/*
 * A generic callback for a tap on a gallery tile, typed by the tile's item.
 */
package ig;

import android.view.View;

/** Tap on a gallery tile: the tile's item (null for an empty tile) and the tapped view. */
public interface ItemListener<T> {
    void onItemClick(T data, View view);
}
