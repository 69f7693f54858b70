/*
 * Function object that, when invoked, sends a back press to the activity hosting the captured
 * background fragment and returns Unit.
 */
package app.editor;

import com.example.paintnavgraph.fragments.BackgroundFragment;

public final class BackgroundBackPressAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BackgroundFragment $fragment;

    public BackgroundBackPressAction(BackgroundFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.$fragment.requireActivity().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
