/*
 * Queues blocks on one shared worker thread, so they run one at a time in the order execute
 * received them; nothing here shuts that thread down.
 */
package app.editor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread for the editors' slow teardown work (releasing the video editor). */
object BackgroundExecutor {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(block: () -> Unit) {
        executor.execute(block)
    }
}
