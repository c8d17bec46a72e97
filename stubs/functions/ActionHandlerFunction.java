// Stand-in for an invented name of Kotlin's Function0 (a no-argument action): hands on to the minified
// Function0 stand-in Q3.a_2, so an action of either name goes where the other is taken.
package functions;

public interface ActionHandlerFunction extends Q3.a_2 {
}
