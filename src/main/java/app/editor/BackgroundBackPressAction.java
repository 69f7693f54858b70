package app.editor;

import com.example.paintnavgraph.fragments.BackgroundFragment;

public final class BackgroundBackPressAction extends pl.k_2 implements ol.a_2 {
    public final BackgroundFragment $fragment;

    public BackgroundBackPressAction(BackgroundFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final Object invoke() {
        this.$fragment.requireActivity().onBackPressed();
        return dl.o_2.a;
    }
}
