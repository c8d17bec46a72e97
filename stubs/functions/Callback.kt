// Stand-in for an invented name of Kotlin's Function0 (the text toolbar's copy, paste, cut and select-all
// callbacks): the real () -> Unit.
package functions

typealias Callback = () -> Unit
