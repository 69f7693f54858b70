package app.clicks

import com.example.namegenerate.ui.fragments.HomeNameFragment

suspend fun homeNameSetup(fragment: HomeNameFragment) {
    // The stored search text must be a non-null String, or the cast throws.
    fragment.mainViewModel.generateNamesList(fragment.homeViewModel.searchText.getValue() as String)
}
