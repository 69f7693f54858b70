/*
 * Keeps the home screen's selected-item highlight in step with navigation. On each destination
 * change it turns the destination label into a string. For five known labels, it passes the
 * matching icon and text views from the fragment's binding to highlightSelectedItem.
 */
package app.listeners;

import com.example.qrcodeui.ui.fragments.HomeFragment;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentHomeBinding;

public final class HomeDestinationListener implements NavController.OnDestinationChangedListener {
    public final HomeFragment fragment;

    public HomeDestinationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDestinationChanged(@NotNull NavController navController, @NotNull NavDestination destination, android.os.Bundle arguments) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // String.valueOf turns a null label into "null". That matches no case, so nothing is
        // highlighted.
        String s = String.valueOf(destination.getLabel());
        FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
        // The fragment's binding must be set before this listener fires; otherwise the
        // uninitialized-property exception is thrown.
        if (fragmentHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A label outside these five cases changes nothing, so the previous highlight stays as it
        // was.
        switch (s) {
            case "fragment_add_contact": {
                // Each Pair is icon view first, text view second.
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.ivAddContact, fragmentHomeBinding.tvAddContact));
                break;
            }
            case "fragment_add_email": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.ivAddEmail, fragmentHomeBinding.tvAddEmail));
                break;
            }
            case "fragment_add_messenger": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.ivAddMessage, fragmentHomeBinding.tvAddMessage));
                break;
            }
            case "fragment_add_text": {
                homeFragment.highlightSelectedItem(new Pair<>(fragmentHomeBinding.ivAddText, fragmentHomeBinding.tvAddText));
                break;
            }
            case "fragment_add_website" : {
                homeFragment.highlightSelectedItem(new Pair(fragmentHomeBinding.ivAddWebsite, fragmentHomeBinding.tvAddWebsite));
                break;
            }
        }
    }
}
