/*
 * A generic callback that reports which list item was picked and where.
 */
package listeners;

/**
 * Reports the item picked in a list (a colour, a tag, a graphic...) and its position.
 */
public interface ColorPickListener<T> {
    void onItemSelected(T item, int position);
}
