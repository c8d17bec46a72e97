// Stand-in for the change record that SwitchingLambda kind 25 (a library internal, never built by the
// project) applies to a ValueHolder.
package values

interface ValueChange
