package app.qrcode.viewmodel;

import com.android.billingclient.api.c1_2;

import app.resources3.DrawableIds;

@il.e_2(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadLogos$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLogosCoroutine extends il.h_2 implements ol.p_2 {

    public LoadLogosCoroutine(gl.d_2<? super LoadLogosCoroutine> continuation) {
        super(continuation);
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object obj, gl.d_2<?> continuation) {
        return (gl.d_2<dl.o_2>) (gl.d_2) new LoadLogosCoroutine((gl.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        a8.d_2.x(obj);
        // Entries carry no id, so list position is their only key. Reordering changes which
        // drawable a given index refers to. Position 0 is ic_none and position 1 is
        // ic_gallery_icon.
        return c1_2.e(new Integer[]{Integer.valueOf(DrawableIds.ic_none), Integer.valueOf(DrawableIds.ic_gallery_icon), Integer.valueOf(DrawableIds.ic_new_logo_whatsapp), Integer.valueOf(DrawableIds.ic_new_logo_facebook), Integer.valueOf(DrawableIds.ic_new_logo_twitter), Integer.valueOf(DrawableIds.ic_new_logo_instagram), Integer.valueOf(DrawableIds.ic_new_logo_youtube), Integer.valueOf(DrawableIds.ic_new_logo_snapchat), Integer.valueOf(DrawableIds.ic_new_logo_pinterest), Integer.valueOf(DrawableIds.ic_new_logo_tiktok), Integer.valueOf(DrawableIds.ic_new_logo_linkedin), Integer.valueOf(DrawableIds.ic_new_logo_line), Integer.valueOf(DrawableIds.ic_new_logo_messenger), Integer.valueOf(DrawableIds.ic_new_logo_spotify)});
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. p2 is passed on as the continuation.
        return new LoadLogosCoroutine((gl.d_2) p2).j(dl.o_2.a);
    }
}
