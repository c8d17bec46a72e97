// Stand-in for Navigation's NavDeepLink internals (private in the real library): the path argument
// names, the lazily parsed query parameters and the fragment argument names (SwitchingLambda kind 7,
// never built by the project).
package navigation

interface LinkPattern {
    val pathKeys: List<String>
    val queryGroups: Lazy<Map<String, ParamGroup>>
    val extraKeys: Lazy<List<String>>
}
