/*
 * Contract for a source that has an initialize step and returns its items as a raw List.
 */
package app.items;

import java.util.List;

public interface ItemProvider {
    List getItems();

    void initialize();
}
