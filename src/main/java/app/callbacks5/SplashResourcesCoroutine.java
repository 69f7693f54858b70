/*
 * Coroutine body run by SplashActivity that seeds two default color palettes into the DATA shared
 * preferences, as JSON lists of ints under color_list_new and effect_color_list_new. Each key is
 * written only when absent, so later launches keep any stored value. create builds a fresh
 * instance bound to the same activity. invoke creates one and runs invokeSuspend right away with
 * Unit. invokeSuspend does all the work in one pass without suspending.
 */
package app.callbacks5;

import android.content.SharedPreferences;
import android.graphics.Color;

import kotlin.ResultKt;
import app.util.LogUtil;

import com.google.gson.Gson;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.ui.SplashActivity$handleResources$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashResourcesCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashResourcesCoroutine(SplashActivity activity, Continuation<? super SplashResourcesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> ignored) {
        return (Continuation<Unit>) (Continuation) new SplashResourcesCoroutine(activity, (Continuation<? super SplashResourcesCoroutine>) ignored);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashResourcesCoroutine) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no palette is written after an
        // error.
        ResultKt.throwOnFailure(result);

        SharedPreferences sharedPref = activity.getSharedPreferences("DATA", 0);

        // Default palettes are written only once
        if (sharedPref.getString("color_list_new", null) == null) {
            // Twelve hex strings feed a chain of LogUtil.addColor calls, starting from parsed
            // white. Each call takes the previous call's int, the list and the next hex string.
            ArrayList colorList = new ArrayList();
            int color1 = LogUtil.addColor(Color.parseColor("#ffffff"), colorList, "#000000");
            int color2 = LogUtil.addColor(color1, colorList, "#ffffff");
            int color3 = LogUtil.addColor(color2, colorList, "#0000ff");
            int color4 = LogUtil.addColor(color3, colorList, "#008000");
            int color5 = LogUtil.addColor(color4, colorList, "#ff0000");
            int color6 = LogUtil.addColor(color5, colorList, "#ff6700");
            int color7 = LogUtil.addColor(color6, colorList, "#800080");
            int color8 = LogUtil.addColor(color7, colorList, "#6f3e15");
            int color9 = LogUtil.addColor(color8, colorList, "#ffff28");
            int color10 = LogUtil.addColor(color9, colorList, "#fe0aef");
            int color11 = LogUtil.addColor(color10, colorList, "#03ffff");
            int color12 = LogUtil.addColor(color11, colorList, "#808080");
            // The last call's int is not passed to another addColor call, so it is appended here
            // directly to end the list.
            colorList.add(Integer.valueOf(color12));
            Gson gson = new Gson();
            // toList copies the list into a read-only List before Gson turns it into a JSON array
            // of numbers.
            String colorListString = gson.toJson(kotlin.collections.CollectionsKt.toList(colorList));
            // apply updates the in-memory preferences at once and saves them to disk in the
            // background.
            sharedPref.edit().putString("color_list_new", colorListString).apply();
        }

        if (sharedPref.getString("effect_color_list_new", null) == null) {
            // Same sequence as the main palette, except that the second hex string is #fdfdfd
            // instead of #ffffff.
            ArrayList effectColorList = new ArrayList();
            int e1 = LogUtil.addColor(Color.parseColor("#ffffff"), effectColorList, "#000000");
            int e2 = LogUtil.addColor(e1, effectColorList, "#fdfdfd");
            int e3 = LogUtil.addColor(e2, effectColorList, "#0000ff");
            int e4 = LogUtil.addColor(e3, effectColorList, "#008000");
            int e5 = LogUtil.addColor(e4, effectColorList, "#ff0000");
            int e6 = LogUtil.addColor(e5, effectColorList, "#ff6700");
            int e7 = LogUtil.addColor(e6, effectColorList, "#800080");
            int e8 = LogUtil.addColor(e7, effectColorList, "#6f3e15");
            int e9 = LogUtil.addColor(e8, effectColorList, "#ffff28");
            int e10 = LogUtil.addColor(e9, effectColorList, "#fe0aef");
            int e11 = LogUtil.addColor(e10, effectColorList, "#03ffff");
            int e12 = LogUtil.addColor(e11, effectColorList, "#808080");
            effectColorList.add(Integer.valueOf(e12));
            Gson gson2 = new Gson();
            String effectColorListString = gson2.toJson(kotlin.collections.CollectionsKt.toList(effectColorList));
            sharedPref.edit().putString("effect_color_list_new", effectColorListString).apply();
        }

        return Unit.INSTANCE;
    }
}
