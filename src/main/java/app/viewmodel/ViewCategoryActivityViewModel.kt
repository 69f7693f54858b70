/*
 * Holds the dated category list for a category screen and a text filter over it. loadCalendar
 * launches yearlyCalendarCoroutine in viewModelScope with the TemplateErrorHandler, and that
 * coroutine fills calendarItems. searchFilterData then filters that list off the main thread and
 * pushes the matches straight to the activity's adapter. It must run after a load has stored a
 * list, since it reads calendarItems.value with a non-null assertion.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.graphics.model.YearlyDataModel
import repository.MainRepository
import java.util.Locale

class ViewCategoryActivityViewModel(
    val colors: Array<Int>,
    val mainRepository: MainRepository
) :
    ViewModel() {
    private val eventHandler: CoroutineExceptionHandler =
        TemplateErrorHandler(this)
    val calendarItems: MutableLiveData<List<YearlyDataModel>> =
        MutableLiveData<List<YearlyDataModel>>()
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var emptyState: MutableLiveData<Boolean> = MutableLiveData()
    val isVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var searchJob: Job? = null

    fun searchFilterData(context: MoreCategoryActivity, string: String) {
        if (calendarItems.value!!.isEmpty()) return
        // The cast holds because yearlyCalendarCoroutine stores an ArrayList.
        val allData = calendarItems.value!! as ArrayList<YearlyDataModel>
        val filterList: ArrayList<YearlyDataModel?> = ArrayList<YearlyDataModel?>()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                for (i in allData.indices) {
                    // Spaces are removed, and the text is lowercased with the default locale and
                    // trimmed; for example, query "New Ye" becomes "newye" and matches name "New
                    // Year". A query that normalizes to empty matches every item.
                    if (allData[i].name.replace(" ", "", false).lowercase(Locale.getDefault())
                            .trim()
                            .contains(string.replace(" ", "", false).lowercase(Locale.getDefault()).trim()) ||
                        allData[i].yearlyName.replace(" ", "", false)
                            .lowercase(Locale.getDefault()).trim()
                            .contains(string.replace(" ", "", false).lowercase(Locale.getDefault()).trim())
                    ) {
                        filterList.add(calendarItems.value!![i])
                    }
                }
            }

            withContext(Dispatchers.Main) {
                try {
                    // With no matches the list is hidden and the adapter keeps its previous
                    // contents.
                    if (filterList.size == 0) {
                        context.setDataVisible(false)
                    } else {
                        context.setDataVisible(true)
                        context.categoryAdapter?.updateList(filterList)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /** Loads the dated sub-categories of the given type ("Image" or "Video") on the main thread. */
    fun loadCalendar(value: String) {
        isLoading.value = true
        searchJob = viewModelScope.launch(eventHandler) { yearlyCalendarCoroutine(value) }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope also cancels its jobs when cleared; searchJob holds only the latest
        // loadCalendar launch.
        searchJob?.cancel(null)
    }
}
