/*
 * getData hands the repository DAO's dialog query to d and returns its result.
 */
package app.dialog.data

import androidx.lifecycle.d

class DialogDataCoroutine( private val repository: DialogRepository) {
    suspend fun getData() = d {
        repository.source.dialogDao().getDialogs()

    }

}
