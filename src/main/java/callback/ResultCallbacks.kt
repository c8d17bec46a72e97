package callback

import android.util.Log
import androidx.activity.result.ActivityResultCallback

/**
 * Activity-result callbacks, one class for the kinds. 6: MainActivity's runtime-permission request;
 * the result maps each requested permission to whether it was granted, and the refused ones are logged.
 */
class ResultCallbacks(private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            6 -> {
                val refused = (result as? Map<*, *>).orEmpty().filterValues { it != true }.keys
                if (refused.isNotEmpty()) Log.w("MainActivity", "permissions not granted: $refused")
            }
            else -> throw IllegalArgumentException("ResultCallbacks kind $kind")
        }
    }
}
