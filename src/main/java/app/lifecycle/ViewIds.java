/*
 * Holds one int constant, the view id named view_tree_saved_state_registry_owner.
 */
package app.lifecycle;

public final class ViewIds{
    public static final int view_tree_saved_state_registry_owner = 0x7f0a07e9;
}
