/*
 * Callback that starts the home-name setup routine for its fragment each time it is invoked. The
 * argument must cast to JSONArray, but the array's contents are never read.
 */
package app.clicks;

import com.example.namegenerate.ui.fragments.HomeNameFragment;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final  class JsonResultObserver extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;

                HomeNameSetupCoroutineKt.launchHomeNameSetup(fragment);


        return Unit.INSTANCE;
    }

    public JsonResultObserver(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
