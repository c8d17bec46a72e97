// Stand-in for the merged item-content lambda of the notes line list (kind 3 over the notes state);
// SwitchingLambda kind 22 wraps it, and the project never builds that kind, so its body is not known.
package content

class IndexedContent(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
)
