package app.clicks

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

import com.example.namegenerate.ui.fragments.HomeNameFragment

suspend fun homeNameSearch(fragment: HomeNameFragment, s: String) {
    // Names are generated from s directly, not from the stored search text.
    fragment.getMainViewModel().generateNamesList(s)
}

/** Starts homeNameSearch in the fragment's lifecycle scope (the name screen's observers call this). */
fun launchHomeNameSearch(fragment: HomeNameFragment, s: String): kotlinx.coroutines.Job =
    fragment.lifecycleScope.launch { homeNameSearch(fragment, s) }
