// Stand-in for the Trinity video editor's operation listener (native engine, not served by the
// registry). Every method has an empty default, so a listener implements only what it uses.
package com.trinity.listener;

public interface OnVideoOperationListener {
    /** The editor has a surface and a clip and can play. */
    default void onReady() {
    }

    /** Playback was stopped. */
    default void onStopped() {
    }

    /** The editor was destroyed while it held clips. */
    default void onCancel() {
    }
}
