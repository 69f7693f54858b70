/*
 * Loads the yearly calendar entries for a media type and maps each into a YearlyDataModel tagged
 * with a random color and that type. The list is stored in calendarItems for searchFilterData to
 * filter.
 */
package app.viewmodel

import android.util.Log
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphics.model.YearlyDataModel

suspend fun ViewCategoryActivityViewModel.yearlyCalendarCoroutine(value: String) {
    val response = mainRepository.getYearlyCalendar(value)
    Log.d(
        "ViewCategory", "getYearlyCalendar: " +
                "${response.responseCode} ${response.responseMessage}"
    )
    // Success needs both code "1" and message "success". Otherwise errorMessage is set and
    // isLoading is cleared.
    if (response.responseCode == "1" && response.responseMessage == "success") {
        val onlineCalendarList = ArrayList<YearlyDataModel>()
        Log.d(
            "ViewCategory", "getYearlyCalendar: " +
                    "${response.data!!.size} ${response.responseMessage}"
        )
        for (i in response.data!!) {
            // A null id, name, yearlyCalenderName or its name throws and abandons the whole list.
            val id = i.id!!
            val name = i.name!!
            val description = i.icon ?: ""
            val image = i.yearlyCalenderName!!.name!!
            val calendarUnsplashDataModel =
                YearlyDataModel(id, name, description, image).apply {
                    status = colors[Random.nextInt(0, colors.size - 1)]
                    mediaType = value
                }
            onlineCalendarList.add(calendarUnsplashDataModel)
        }
        Log.d("ViewCategory", "getAllCount: uniqueList " + onlineCalendarList.size)

        // Set with value directly, so this must run on the main thread, as loadCalendar's
        // viewModelScope launch does.
        calendarItems.value = onlineCalendarList

        // isLoading is cleared only after calendarItems is set, so observers see the data before
        // the loading state ends.
        withContext(Dispatchers.Main) { isLoading.postValue(false) }
    } else {
        withContext(Dispatchers.Main) {
            errorMessage.value = "Error : ${response.responseMessage} "
            isLoading.value = false
        }
    }
}
