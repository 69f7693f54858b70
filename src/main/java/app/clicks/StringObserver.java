/*
 * Callback that passes each received string, together with its fragment, to the home-name search
 * routine. It returns Unit so that it fits a Kotlin one-argument function type.
 */
package app.clicks;

import com.example.namegenerate.ui.fragments.HomeNameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringObserver extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        HomeNameSearchCoroutineKt.launchHomeNameSearch(fragment, str);
        return Unit.INSTANCE;
    }

    public StringObserver(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
