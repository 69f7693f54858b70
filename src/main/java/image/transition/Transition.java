/*
 * The contract for an animation that applies a resource to a target and reports whether it did so.
 */
package image.transition;

public interface Transition<R> {

    /**
     * A marker with no methods; each implementation casts it to the concrete target it needs.
     */
    public interface TransitionTarget {}

    boolean transition(R current, TransitionTarget adapter);
}
