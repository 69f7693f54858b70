package app.colors;

import dl.o_2;

import app.model2.GradientModel;

import ol.l_2;

import pl.j_2;

import pl.k_2;

public final class GradientSelectAction extends k_2 implements ol.a_2 {
    public final GradientAdapter owner;
    public final GradientModel gradient;
    public final int position;

    public GradientSelectAction(GradientAdapter gradientAdapter, GradientModel gradientModel, int position) {
        super(0);
        this.owner = gradientAdapter;
        this.gradient = gradientModel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        GradientAdapter gradientAdapter = this.owner;
        l_2<GradientModel, o_2> callback = gradientAdapter.onGradientSelected;
        GradientModel gradientModel = this.gradient;
        j_2.e(gradientModel, "gradient");
        // The callback sees the gradient before the shared selection moves; the full refresh then
        // redraws every indicator, since the previous row is not tracked.
        callback.invoke(gradientModel);
        GradientAdapter.selectedPosition = this.position;
        gradientAdapter.notifyDataSetChanged();
        return o_2.a;
    }
}
