/*
 * Observer callback for a (code, data) pair on the home screen. Code 1 sends the data string to
 * the generate screen through the fragment's root navigation controller. Any nonzero code then
 * resets the status view model to (0, ""), and a later 0 does nothing.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.example.qrcodeui.ui.fragments.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.resources3.ViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.qrcode.viewmodel.StatusViewModel;

import java.util.HashMap;
import java.util.Objects;

public final class HomeObserverLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public HomeObserverLambda(HomeFragment fragment) {
        // Arity 1 matches Function1, a single-argument callback.
        super(1);
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // A null value is ignored, and Unit is still returned.
        if (pair != null) {
            HomeFragment homeFragment = this.fragment;
            Log.d("Home_Fragment", "setupObservers: " + pair);

            Objects.requireNonNull(homeFragment);
            if (((Number) pair.getFirst()).intValue() == 1) {
                String str = (String) pair.getSecond();
                HashMap arguments = new HashMap();
                // Code 1 needs a non-null string as the second element; null throws before any
                // navigation.
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                arguments.put("data", str);
                // rootNavController must be set before a code 1 arrives; otherwise the
                // uninitialized-property exception is thrown.
                NavController navController = homeFragment.rootNavController;
                if (navController != null) {
                    int action_homeFragment_to_generateFragment = ViewIds.action_homeFragment_to_generateFragment;
                    Bundle bundle = new Bundle();
                    if (arguments.containsKey("data")) {
                        bundle.putString("data", (String) arguments.get("data"));
                    }
                    navController.navigate(action_homeFragment_to_generateFragment, bundle, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            // This runs after navigation, so code 1 is reset too. For example, (1, "abc")
            // navigates with data "abc" and then sets status (0, ""), while (2, x) only resets.
            if (((Number) pair.getFirst()).intValue() != 0) {
                ((StatusViewModel) homeFragment.viewModel.getValue()).setStatus(0, "");
            }
        }
        return Unit.INSTANCE;
    }
}
