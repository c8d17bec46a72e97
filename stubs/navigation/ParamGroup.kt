// Stand-in for Navigation's NavDeepLink.ParamQuery (private in the real library): the argument names of
// one query parameter.
package navigation

interface ParamGroup {
    val keys: List<String>
}
