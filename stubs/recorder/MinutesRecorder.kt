// Stand-in for the object SwitchingLambda's final kind releases. The project never builds that kind and
// has no class with a no-argument release(), so only release() is declared.
package recorder

interface MinutesRecorder {
    fun release()
}
