/*
 * Turns a two-argument result (a list and a return code) into background work. Each call launches
 * handleConvertResult on Dispatchers.IO in the fragment's lifecycleScope, passing along the
 * fragment, tag, URL box and result callback.
 */
package app.download2

import androidx.lifecycle.lifecycleScope
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConvertLambda(
    private val fragment: PlaceholderFragment,
    private val tag: String,
    private val urlBox: Ref.ObjectRef<CharSequence>,
    private val callback: (String) -> Unit
) : Lambda<Unit>(2), Function2<ArrayList<*>, Int, Unit> {
    override fun invoke(arr: ArrayList<*>, returnCode: Int) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            handleConvertResult(fragment, tag, urlBox, arr, returnCode, callback)
        }
    }
}
