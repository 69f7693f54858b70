package app.clicks

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

import com.example.namegenerate.ui.fragments.HomeNameFragment

suspend fun homeNameSetup(fragment: HomeNameFragment) {
    // The stored search text must be a non-null String, or the cast throws.
    fragment.getMainViewModel().generateNamesList(fragment.getHomeViewModel().searchText.getValue() as String)
}

/** Starts homeNameSetup in the fragment's lifecycle scope (the name screen's observers call this). */
fun launchHomeNameSetup(fragment: HomeNameFragment): kotlinx.coroutines.Job =
    fragment.lifecycleScope.launch { homeNameSetup(fragment) }
