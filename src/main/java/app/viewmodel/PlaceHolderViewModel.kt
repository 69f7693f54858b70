/*
 * Holds the LiveData state that GetAllDataCoroutine2 fills (items, page count, loading flags,
 * errors) together with the context, repository and mType it reads, and records search terms in
 * the local database. postError is the shared error path: failed responses and exceptions reported
 * to CoroutineErrorHandler both set errorMessage and isLoading. addSearchItem upserts search text
 * on the IO dispatcher into the table chosen by its category.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.MainRepository
import app.graphics.model.GraphicModel
import app.searchhistory.entity.BackgroundsSearchEntity
import app.searchhistory.entity.GifSearchEntity
import app.searchhistory.entity.GraphicsSearchEntity
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlaceHolderViewModel(

    val mContext: Context,
    val mainRepository: MainRepository,
    val mType:String
) : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * GetAllDataCoroutine2 reads this with !!, so it must hold a value before a page is loaded.
     */
    var isPremiumUser = MutableLiveData<Boolean>()
    val pageCount = MutableLiveData<Int>()
    val items = MutableLiveData<List<GraphicModel>>()
    /**
     * Becomes true only once every entry of page 1 has been mapped.
     */
    val loadingComplete = MutableLiveData<Boolean>()
    private var job: Job? = null
    private val exceptionHandler = CoroutineErrorHandler()
    /**
     * Inner so it can reach postError; registering under the CoroutineExceptionHandler key lets it
     * sit in a coroutine context and turn uncaught exceptions into messages prefixed "Exception
     * handled: ".
     */
    inner class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            postError("Exception handled: ${exception.localizedMessage}")
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread; it sets isLoading to true along with
     * the message.
     */
    fun postError(message: String) {
        errorMessage.value = message
        isLoading.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels job only when one has been assigned; with job null this does nothing.
        job?.cancel()
    }


     /**
      * Counts repeated searches: an existing row with the same text gets count plus one and a
      * fresh date, otherwise a new row is inserted. "Graphics" and "Backgrounds" select their own
      * tables; any other category, unknown values included, goes to the recent table as a
      * GifSearchEntity.
      */
     fun addSearchItem(category:String,string: String){
        // Runs on Dispatchers.IO inside viewModelScope, so the database work stays off the main
        // thread and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val db= AppDatabase.getInstance(mContext)
            if (category == "Graphics") {
                val searchQueries = db.getGraphicsSearchDao().findByText(string)

                // A null result means the text has no row yet.
                if (searchQueries != null) {
                    searchQueries.count = searchQueries.count + 1
                    searchQueries.date = Date()
                    db.getGraphicsSearchDao().update(arrayOf(searchQueries))
                } else {
                    db.getGraphicsSearchDao().insert(arrayOf(
                        GraphicsSearchEntity(
                            searchText = string,
                            date = Date()
                        )
                    ))
                }
            }
            else if (category == "Backgrounds") {
                val searchQueries = db.getBackgroundsSearchDao().findByText(string)
                if (searchQueries != null) {
                    searchQueries.count = searchQueries.count + 1
                    searchQueries.date = Date()
                    db.getBackgroundsSearchDao().update(arrayOf(searchQueries))
                }
                else{
                    db.getBackgroundsSearchDao().insert(arrayOf(
                        BackgroundsSearchEntity(
                            searchText = string,
                            date = Date()
                        )
                    ))
                }
            }
            else {
                val searchQueries = db.getRecentDao().findByText(string)
                if (searchQueries != null) {
                    searchQueries.count = searchQueries.count + 1
                    searchQueries.date = Date()
                    db.getRecentDao().update(arrayOf(searchQueries))
                }
                else{
                    db.getRecentDao().insert(arrayOf(
                        GifSearchEntity(
                            searchText = string,
                            date = Date()
                        )
                    ))
                }
            }
        }
    }





}
