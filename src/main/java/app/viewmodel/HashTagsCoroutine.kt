/*
 * Fetches hashtags on the IO dispatcher through the view model's repository and posts their tags,
 * reversed, to suggestions only when code is "1" and status is "success".
 */
package app.viewmodel

import android.util.Log
import app.api.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun TrendingViewModel.hashTags() {
    CoroutineScope(Dispatchers.IO).launch {
        val hashTagResponse = repository.getHashTags(25, 1, 11)!!
        if (hashTagResponse.code == "1" && hashTagResponse.status == "success") {
            val updateList = mutableListOf<String>()
            hashTagResponse.items?.forEach {
                // Null items and null tags are kept as empty strings.
                updateList.add(it?.tag ?: "")
            }
            Log.d("TAG", "hashTags: ${updateList.size}")
            updateList.reverse()

            suggestions.postValue(updateList)
        }
    }
}
