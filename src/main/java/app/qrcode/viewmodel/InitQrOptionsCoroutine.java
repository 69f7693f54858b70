/*
 * Builds a fresh RenderOption for a given text with fixed defaults: size 1080, border width 20,
 * error correction level M, pattern scale 1, a cleared border, and the colour pair whose id and
 * values match entry 0 of LoadTwoColorsCoroutine. The text is captured at construction and copied
 * into every new instance that create or invoke makes. invokeSuspend does all its work in one step
 * without suspending, so each run yields an independent options object.
 */
package app.qrcode.viewmodel;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.qrcodeui.data.viewmodels.QRViewModel$initQROptions$2", f = "QRViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitQrOptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;

    public InitQrOptionsCoroutine(String str, Continuation<? super InitQrOptionsCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitQrOptionsCoroutine(this.text, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        RenderOption qrOptions = new RenderOption();
        qrOptions.content = this.text;
        qrOptions.size = 1080;
        qrOptions.borderWidth = 20;
        // Level M lets a reader recover about 15% of damaged codewords.
        qrOptions.ecl = ErrorCorrectionLevel.M;
        qrOptions.patternScale = 1.0f;
        qrOptions.clearBorder = true;
        // -1 is 0xFFFFFFFF and -16777216 is 0xFF000000, the same opaque white and black that
        // parseColor gives for "#FFFFFF" and "#000000".
        qrOptions.color = new Color(0, Integer.valueOf(-1), Integer.valueOf(-16777216));
        // release the current logo and store it again
        Logo logo = qrOptions.logo;
        if (logo != null) {
            logo.recycle();
        }
        qrOptions.logo = logo;
        return qrOptions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new InitQrOptionsCoroutine(this.text, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
