package app.clicks

import com.example.namegenerate.ui.fragments.HomeNameFragment

suspend fun homeNameSearch(fragment: HomeNameFragment, s: String) {
    // Names are generated from s directly, not from the stored search text.
    fragment.mainViewModel.generateNamesList(s)
}
