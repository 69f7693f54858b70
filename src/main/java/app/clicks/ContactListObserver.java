/*
 * Receives a list and, when it has entries, shows it in the home fragment's font list. It hides
 * the font progress indicator, puts the list in place of the font adapter's items and asks the
 * adapter to redraw everything. An empty list leaves both the indicator and the adapter as they
 * were.
 */
package app.clicks;

import android.view.View;

import com.example.namegenerate.ui.fragments.HomeNameFragment;

import java.util.List;

import app.databinding.MainBinding;
import app.fonts.FontsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactListObserver extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");

        if (!list.isEmpty()) {
            MainBinding binding = this.fragment.binding;
            // binding is a late-initialized property, so reading it before the fragment has set it
            // throws instead of giving null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.fontsProgress.setVisibility(View.GONE);
            FontsAdapter fontsAdapter = (FontsAdapter) this.fragment.nameAdapter.getValue();
            fontsAdapter.items = list;
            fontsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public ContactListObserver(HomeNameFragment fragment) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.fragment = fragment;
    }
}
