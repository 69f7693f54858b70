/*
 * Tracks whether a LifecycleHost is started by setting its started flag to true on ON_START and to
 * false on ON_STOP; every other lifecycle event leaves the flag unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import pl.j_2;

public final class LifecycleStartStopObserver implements LifecycleEventObserver{
    public final LifecycleHost owner;

    public LifecycleStartStopObserver(LifecycleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleHost host = this.owner;
        j_2.f(host, "this$0");
        // Identity comparison works because Lifecycle.Event values are enum constants.
        if (event == Lifecycle.Event.ON_START) {
            host.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            host.started = false;
        }
    }
}
