package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Background jobs the voice chat view model starts outside a single call: each entry under its
 * key, all launched in [scope]. The owner cancels them and the scope when it is cleared.
 */
class TaskRegistry {
    val jobs = LinkedHashMap<String, Job>()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
