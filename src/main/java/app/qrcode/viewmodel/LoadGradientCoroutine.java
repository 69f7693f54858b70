/*
 * Builds the fixed list of gradient presets, each made of an id, two parsed colours and a drawable
 * id. Nothing is captured, so create and invoke only bind a new continuation. invokeSuspend
 * returns a fresh mutable list in one step without suspending.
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

import com.github.sumimakito.awesomeqr.option.gradient.Gradient;
import app.resources3.DrawableIds;

@DebugMetadata(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadGradient$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadGradientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Arity 2 matches the Function2 contract, and the coroutine carries no other state.
    public LoadGradientCoroutine(Continuation<? super LoadGradientCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadGradientCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any colour is parsed.
        ResultKt.throwOnFailure(obj);
        // Entry 0 has a null id and null colours and carries only ic_none; entries 1 to 13 sit at
        // the index equal to their id. parseColor turns each "#RRGGBB" string into an opaque ARGB
        // int, so "#A56DFC" becomes 0xFFA56DFC. A malformed string would make it throw
        // IllegalArgumentException and fail the whole list. The lighter colour comes second for
        // some ids (6) and first for others (1).
        return new ArrayList<>(Arrays.asList(new Gradient[]{new Gradient((Integer) null, (Integer) null, (Integer) null, Integer.valueOf(DrawableIds.ic_none)), new Gradient((Integer) 1, Integer.valueOf(Color.parseColor("#A56DFC")), Integer.valueOf(Color.parseColor("#6547F1")), Integer.valueOf(DrawableIds.ic_gradient_one)), new Gradient((Integer) 2, Integer.valueOf(Color.parseColor("#79C0FF")), Integer.valueOf(Color.parseColor("#107CFF")), Integer.valueOf(DrawableIds.ic_gradient_two)), new Gradient((Integer) 3, Integer.valueOf(Color.parseColor("#55F38E")), Integer.valueOf(Color.parseColor("#24C358")), Integer.valueOf(DrawableIds.ic_gradient_three)), new Gradient((Integer) 4, Integer.valueOf(Color.parseColor("#FECF8D")), Integer.valueOf(Color.parseColor("#F86B6D")), Integer.valueOf(DrawableIds.ic_gradient_four)), new Gradient((Integer) 5, Integer.valueOf(Color.parseColor("#8EF0B7")), Integer.valueOf(Color.parseColor("#65C78D")), Integer.valueOf(DrawableIds.ic_gradient_five)), new Gradient((Integer) 6, Integer.valueOf(Color.parseColor("#56A3A0")), Integer.valueOf(Color.parseColor("#8BDBC8")), Integer.valueOf(DrawableIds.ic_gradient_six)), new Gradient((Integer) 7, Integer.valueOf(Color.parseColor("#636FA4")), Integer.valueOf(Color.parseColor("#E8CBC0")), Integer.valueOf(DrawableIds.ic_gradient_seven)), new Gradient((Integer) 8, Integer.valueOf(Color.parseColor("#D1913C")), Integer.valueOf(Color.parseColor("#FFD194")), Integer.valueOf(DrawableIds.ic_gradient_eight)), new Gradient((Integer) 9, Integer.valueOf(Color.parseColor("#757F9A")), Integer.valueOf(Color.parseColor("#D7DDE8")), Integer.valueOf(DrawableIds.ic_gradient_nine)), new Gradient((Integer) 10, Integer.valueOf(Color.parseColor("#282536")), Integer.valueOf(Color.parseColor("#928DAB")), Integer.valueOf(DrawableIds.ic_gradient_ten)), new Gradient((Integer) 11, Integer.valueOf(Color.parseColor("#42275A")), Integer.valueOf(Color.parseColor("#734B6D")), Integer.valueOf(DrawableIds.ic_gradient_eleven)), new Gradient((Integer) 12, Integer.valueOf(Color.parseColor("#D66D75")), Integer.valueOf(Color.parseColor("#E29587")), Integer.valueOf(DrawableIds.ic_gradient_twelve)), new Gradient((Integer) 13, Integer.valueOf(Color.parseColor("#642B73")), Integer.valueOf(Color.parseColor("#C6426E")), Integer.valueOf(DrawableIds.ic_gradient_thirteen))}));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored. A new instance is built so repeated calls never share
        // state, and it is then run with Unit as its resume value.
        return new LoadGradientCoroutine((Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
