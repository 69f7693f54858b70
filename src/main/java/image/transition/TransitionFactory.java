package image.transition;

import app.option.DataSource;

/**
 * A factory class that produces an animation that should be run on a view.
 *
 * @param <R> The type of resource the transition will run on.
 */

public interface TransitionFactory<R> {
    /**
     * dataSource and isFirstResource let a factory choose per load, for example no animation on a
     * memory-cache hit.
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
