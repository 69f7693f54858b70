/*
 * A do-nothing transition shared as a single instance, plus a factory that returns that same
 * instance for every request.
 */
package image.transition;

import app.option.DataSource;

public final class NoTransition<R> implements Transition<R> {

    public static final NoTransition<?> instance = new NoTransition<>();

    public static final NoTransitionFactory factory = new NoTransitionFactory<>();

    @Override
    public final boolean transition(R current, TransitionTarget adapter) {
        // Returns false and leaves the target untouched, unlike CrossFadeTransition, which returns
        // true after setting the drawable.
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        @SuppressWarnings("unchecked")
        public final Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // The unchecked cast holds for any R because transition never reads its resource.
            return (Transition<R>) NoTransition.instance;
        }
    }

}
