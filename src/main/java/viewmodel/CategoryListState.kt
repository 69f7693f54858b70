/*
 * Two singleton states, so callers can compare them by identity or in a when.
 */
package viewmodel

/** Progress of the store's category load (MediaViewModel.categoryState). */
sealed class CategoryListState {
    object Loading : CategoryListState()
    object Success : CategoryListState()
}
