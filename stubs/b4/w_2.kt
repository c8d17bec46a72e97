// Stand-in for minified kotlinx.coroutines.Job.Key (kotlinx.coroutines): c is the real key jobs are stored under
// in a coroutine context.
package b4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object w_2 {
    @JvmField val c: CoroutineContext.Key<Job> = Job
}
