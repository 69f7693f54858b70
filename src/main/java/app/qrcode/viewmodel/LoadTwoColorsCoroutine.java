package app.qrcode.viewmodel;

import android.graphics.Color;

import com.android.billingclient.api.c1_2;

import colormodel.ColorItem;

@il.e_2(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadTwoColors$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadTwoColorsCoroutine extends il.h_2 implements ol.p_2 {

    // No state is captured, so only the continuation is passed on.
    public LoadTwoColorsCoroutine(gl.d_2<? super LoadTwoColorsCoroutine> continuation) {
        super(continuation);
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object obj, gl.d_2<?> continuation) {
        return (gl.d_2<dl.o_2>) (gl.d_2) new LoadTwoColorsCoroutine((gl.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        a8.d_2.x(obj);
        // Ids 0 to 13 match list positions. Entry 0 pairs #FFFFFF with #000000. Every entry here
        // passes 10 as the last argument. Each hex string must stay a valid #RRGGBB, or parseColor
        // throws while the list is built.
        return c1_2.e(new ColorItem[]{new ColorItem(0, Integer.valueOf(Color.parseColor("#FFFFFF")), Integer.valueOf(Color.parseColor("#000000")), 10), new ColorItem(1, Integer.valueOf(Color.parseColor("#FFE6E6")), Integer.valueOf(Color.parseColor("#B22727")), 10), new ColorItem(2, Integer.valueOf(Color.parseColor("#E7E6E1")), Integer.valueOf(Color.parseColor("#314E52")), 10), new ColorItem(3, Integer.valueOf(Color.parseColor("#EFEAD8")), Integer.valueOf(Color.parseColor("#5F7161")), 10), new ColorItem(4, Integer.valueOf(Color.parseColor("#F8ECD1")), Integer.valueOf(Color.parseColor("#85586F")), 10), new ColorItem(5, Integer.valueOf(Color.parseColor("#ECDBBA")), Integer.valueOf(Color.parseColor("#C84B31")), 10), new ColorItem(6, Integer.valueOf(Color.parseColor("#D7E9F7")), Integer.valueOf(Color.parseColor("#205375")), 10), new ColorItem(7, Integer.valueOf(Color.parseColor("#E9EFC0")), Integer.valueOf(Color.parseColor("#4E944F")), 10), new ColorItem(8, Integer.valueOf(Color.parseColor("#F7F5F2")), Integer.valueOf(Color.parseColor("#F56D91")), 10), new ColorItem(9, Integer.valueOf(Color.parseColor("#FCF0C8")), Integer.valueOf(Color.parseColor("#FFB344")), 10), new ColorItem(10, Integer.valueOf(Color.parseColor("#EEEEEE")), Integer.valueOf(Color.parseColor("#00C1D4")), 10), new ColorItem(11, Integer.valueOf(Color.parseColor("#E0ECE4")), Integer.valueOf(Color.parseColor("#FF4B5C")), 10), new ColorItem(12, Integer.valueOf(Color.parseColor("#A1E3D8")), Integer.valueOf(Color.parseColor("#069A8E")), 10), new ColorItem(13, Integer.valueOf(Color.parseColor("#E0DDAA")), Integer.valueOf(Color.parseColor("#203239")), 10)});
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. p2 is passed on as the continuation.
        return new LoadTwoColorsCoroutine((gl.d_2) p2).j(dl.o_2.a);
    }
}
