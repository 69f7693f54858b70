/*
 * Builds the fourteen preset colour pairs for a QR code, each a library Color with an int id and
 * two parsed colours. The android.graphics.Color import is used only for parseColor, so the
 * library class is written fully qualified. create and invoke only bind a new continuation, and
 * invokeSuspend returns a fresh mutable list in one step without suspending.
 */
package app.qrcode.viewmodel;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadTwoColors$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadTwoColorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 matches the Function2 contract, and no other state is captured.
    public LoadTwoColorsCoroutine(Continuation<? super LoadTwoColorsCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadTwoColorsCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any colour is parsed.
        ResultKt.throwOnFailure(obj);
        // Ids run from 0 to 13 and equal the list index. Entry 0 holds "#FFFFFF" and "#000000",
        // which parseColor turns into -1 (0xFFFFFFFF) and -16777216 (0xFF000000). These are the
        // same values InitQrOptionsCoroutine uses for its default colour with id 0. A malformed
        // hex string would make parseColor throw IllegalArgumentException, and no list would be
        // returned.
        return new ArrayList<>(Arrays.asList(new com.github.sumimakito.awesomeqr.option.color.Color[]{new com.github.sumimakito.awesomeqr.option.color.Color(0, Integer.valueOf(Color.parseColor("#FFFFFF")), Integer.valueOf(Color.parseColor("#000000"))), new com.github.sumimakito.awesomeqr.option.color.Color(1, Integer.valueOf(Color.parseColor("#FFE6E6")), Integer.valueOf(Color.parseColor("#B22727"))), new com.github.sumimakito.awesomeqr.option.color.Color(2, Integer.valueOf(Color.parseColor("#E7E6E1")), Integer.valueOf(Color.parseColor("#314E52"))), new com.github.sumimakito.awesomeqr.option.color.Color(3, Integer.valueOf(Color.parseColor("#EFEAD8")), Integer.valueOf(Color.parseColor("#5F7161"))), new com.github.sumimakito.awesomeqr.option.color.Color(4, Integer.valueOf(Color.parseColor("#F8ECD1")), Integer.valueOf(Color.parseColor("#85586F"))), new com.github.sumimakito.awesomeqr.option.color.Color(5, Integer.valueOf(Color.parseColor("#ECDBBA")), Integer.valueOf(Color.parseColor("#C84B31"))), new com.github.sumimakito.awesomeqr.option.color.Color(6, Integer.valueOf(Color.parseColor("#D7E9F7")), Integer.valueOf(Color.parseColor("#205375"))), new com.github.sumimakito.awesomeqr.option.color.Color(7, Integer.valueOf(Color.parseColor("#E9EFC0")), Integer.valueOf(Color.parseColor("#4E944F"))), new com.github.sumimakito.awesomeqr.option.color.Color(8, Integer.valueOf(Color.parseColor("#F7F5F2")), Integer.valueOf(Color.parseColor("#F56D91"))), new com.github.sumimakito.awesomeqr.option.color.Color(9, Integer.valueOf(Color.parseColor("#FCF0C8")), Integer.valueOf(Color.parseColor("#FFB344"))), new com.github.sumimakito.awesomeqr.option.color.Color(10, Integer.valueOf(Color.parseColor("#EEEEEE")), Integer.valueOf(Color.parseColor("#00C1D4"))), new com.github.sumimakito.awesomeqr.option.color.Color(11, Integer.valueOf(Color.parseColor("#E0ECE4")), Integer.valueOf(Color.parseColor("#FF4B5C"))), new com.github.sumimakito.awesomeqr.option.color.Color(12, Integer.valueOf(Color.parseColor("#A1E3D8")), Integer.valueOf(Color.parseColor("#069A8E"))), new com.github.sumimakito.awesomeqr.option.color.Color(13, Integer.valueOf(Color.parseColor("#E0DDAA")), Integer.valueOf(Color.parseColor("#203239")))}));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored. A new instance is run with Unit, so each call produces a
        // separate list.
        return new LoadTwoColorsCoroutine((Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
