package app.listeners;

import com.example.qrcodeui.ui.fragments.HomeFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import r6.FragmentHomeBinding;

/**
 * Keeps the home screen's highlighted tab in step with the current navigation destination.
 */
public final class HomeDestinationListener implements NavController.OnDestinationChangedListener {
    public final HomeFragment fragment;

    public HomeDestinationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDestinationChanged(@NotNull NavController navController, @NotNull NavDestination destination) {
        HomeFragment homeFragment = this.fragment;
        int companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The destination value is matched as text; a null becomes "null" and matches no case.
        String s = String.valueOf(destination.d);
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        // A destination change that arrives while binding is null fails here instead of touching
        // views.
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Destinations not listed leave the current highlight as it is.
        switch (s) {
            case "fragment_add_contact": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.contactIcon, fragmentHomeBinding.contactLabel));
                break;
            }
            case "fragment_add_email": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.emailIcon, fragmentHomeBinding.emailLabel));
                break;
            }
            case "fragment_add_messenger": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.messengerIcon, fragmentHomeBinding.messengerLabel));
                break;
            }
            case "fragment_add_text": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.textIcon, fragmentHomeBinding.textLabel));
                break;
            }
            case "fragment_add_website" : {
                homeFragment.highlightSelectedItem(new Pair(fragmentHomeBinding.websiteIcon, fragmentHomeBinding.websiteLabel));
                break;
            }
        }
    }
}
