package app.qrcode.viewmodel;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import colormodel.ColorItem;
import qrlogo.QrLogo;
import qroptions.QrOptions;
import qrpart.QrPart;

@il.e_2(c = "com.example.qrcodeui.data.viewmodels.QRViewModel$initQROptions$2", f = "QRViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitQrOptionsCoroutine extends il.h_2 implements ol.p_2 {
    public final String text;

    public InitQrOptionsCoroutine(String str, gl.d_2<? super InitQrOptionsCoroutine> continuation) {
        super(continuation);
        this.text = str;
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object obj, gl.d_2<?> continuation) {
        return (gl.d_2<dl.o_2>) (gl.d_2) new InitQrOptionsCoroutine(this.text, (gl.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        a8.d_2.x(obj);
        // Each run builds a fresh QrOptions, so nothing from earlier runs carries over.
        QrOptions qrOptions = new QrOptions();
        qrOptions.text = this.text;
        qrOptions.size = 1080;
        qrOptions.margin = 20;
        // ZXing level M can recover about 15% of the codewords.
        qrOptions.errorLevel = ErrorCorrectionLevel.M;
        qrOptions.scale = 1.0f;
        qrOptions.enabled = true;
        // -1 is 0xFFFFFFFF and -16777216 is 0xFF000000. This is the same pair as entry 0 of the
        // two-color list, but with 11 as the last value instead of 10.
        qrOptions.colors = new ColorItem(0, Integer.valueOf(-1), Integer.valueOf(-16777216), 11);
        // release the current logo and store it again
        QrLogo logo = qrOptions.logo;
        if (logo != null) {
            logo.release();
        }
        qrOptions.logo = logo;
        qrOptions.applyLogo(qrOptions.logoImage);
        QrPart part = QrPart.EYES;
        if (qrOptions.part != null) {
            qrOptions.part = part;
        }
        return qrOptions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new InitQrOptionsCoroutine(this.text, (gl.d_2) p2).j(dl.o_2.a);
    }
}
