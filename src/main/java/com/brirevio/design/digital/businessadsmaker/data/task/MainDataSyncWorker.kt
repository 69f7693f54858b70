/*
 * Runs as a WorkManager coroutine job that fetches one graphics category listing on the IO
 * dispatcher and, when the listing yields a zip URL, queues a separate DownloadWorker for it.
 * doWork builds a GraphicsContentHandler over a Retrofit-created API service and passes the chosen
 * URL to the companion's downloadFont. downloadFont stores the URL under the key "url" and
 * enqueues a tagged one-time request through the worker's context.
 */
package com.brirevio.design.digital.businessadsmaker.data.task

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.CoroutineWorker
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import com.brirevio.design.digital.businessadsmaker.workers.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.GraphicsContentHandler

class MainDataSyncWorker(val mContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(mContext, workerParams) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            GraphicsContentHandler(
                ApiServiceHolder(
                    RetrofitProvider.createApiService(
                        mContext
                    )
                )
            ).run {
                withContext(
                    Dispatchers.IO
                ) {
                    // the font list is fetched in the background; the worker reports success right away
                    launch {
                        try {
                            getGraphicsCategories(
                                groupId = 1,
                                detailTypeId = 1,
                                detailId = 11
                            )?.let {
                                var fontUrl = ""
                                // Each item overwrites fontUrl, so only the last item counts, and
                                // a null item or zip resets it to "". For example, zips ["a.zip",
                                // null] leave "" and nothing is downloaded. An empty or null list
                                // also leaves "".
                                it.data?.forEach { font ->
                                    fontUrl = font?.zip ?: ""
                                    Log.d(TAG, "doWork: font $fontUrl")

                                }

                                if (fontUrl != "") {
                                    downloadFont(this@MainDataSyncWorker, fontUrl)
                                }
                            }
                        } catch (e: Exception) {
                            // Any fetch or enqueue error is printed and swallowed, so it never
                            // changes the worker's result.
                            e.printStackTrace()
                        }
                    }
                    // withContext waits for its launched child before returning, so this success
                    // is returned after the fetch finishes, whether or not it worked.
                    Result.success()
                }
            }

        }
    }


    companion object {
        private const val TAG = "MainDataSyncWorker"

        fun downloadFont(dataSyncWorker: MainDataSyncWorker, fontUrl: String) {
            val inputData = hashMapOf<String, String>()
            inputData["url"] = fontUrl
            Log.d(TAG, "downloadFont: $fontUrl")
            // The request has no constraints set here, so WorkManager may run it as soon as it is
            // enqueued.
            val downloadRequest = OneTimeWorkRequest.Builder(
                DownloadWorker::class.java
            ).setInputData(Data.Builder().putAll(inputData.toMap()).build())
                .addTag("DownloadWorker-tag-task")
                .build()

            WorkManager.getInstance(dataSyncWorker.mContext).enqueue(downloadRequest)
        }
    }

}
