// Stand-in for minified kotlinx.coroutines.JobSupport (kotlinx.coroutines): S is makeCompleting, a value or a failure (q_2) that completes the job.
package b4

interface l0_2 {
    /** makeCompleting(state): true when this call completed the job */
    fun S(state: Any?): Boolean
}
