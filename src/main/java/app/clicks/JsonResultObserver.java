package app.clicks;

import com.example.namegenerate.ui.fragments.HomeNameFragment;

import org.json.JSONArray;

import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every emitted array launches a new HomeNameSetupCoroutine for the fragment. Nothing here cancels
 * an earlier launch.
 */
public final  class JsonResultObserver extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a JSONArray throws ClassCastException.
        JSONArray jSONArray = (JSONArray) obj;

                HomeNameSetupCoroutine homeNameSetupCoroutine = new HomeNameSetupCoroutine(fragment, null);

                CoroutineLauncher.launch(androidx.lifecycle.u_2.e(fragment), null, homeNameSetupCoroutine, 3);

        return Unit.INSTANCE;
    }

    public JsonResultObserver(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
