// Stand-in for a minified library class whose static field AudioRouter.packHigh reads and drops (a read R8 kept for
// the class's initialisation; which class is not known from that one read): a plain holder of that field.
package app.input

object KeyCodeMatcher {
    @JvmField
    val defaultValue: Any? = null
}
