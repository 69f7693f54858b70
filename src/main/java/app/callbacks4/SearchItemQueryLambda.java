/*
 * Shows a SearchItemFragment's empty state whenever it is invoked, ignoring the query value it
 * receives.
 */
package app.callbacks4;

import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchItemQueryLambda extends Lambda implements Function1 {

	public final SearchItemFragment fragment;

	@Override
    public final Object invoke(final Object query) {
		SearchItemFragment.showEmptyState(fragment);
		return Unit.INSTANCE;
    }

	public SearchItemQueryLambda(final SearchItemFragment fragment) {
		// Arity 1 marks this lambda as taking one argument, the observed query.
		super(1);
		this.fragment = fragment;
	}
}
