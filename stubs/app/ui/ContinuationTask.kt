// Stand-in for a merged Compose runtime completion handler (kind 11: the Recomposer runner job's
// completion, private in the real library); SwitchingLambda kind 10 builds it, and the project never
// builds that kind.
package app.ui

class ContinuationTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
)
