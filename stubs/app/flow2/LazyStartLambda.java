// Stand-in for the suspend lambda of kotlinx.coroutines' SharingStarted.Lazily (StartedLazily,
// private there), whose body is not in the first commit: a plain holder of its subscription-count
// scope.
package app.flow2;

import app.flow2.internal.SharingScope;

import kotlin.coroutines.Continuation;

public final class LazyStartLambda {
    public final SharingScope scope;

    public LazyStartLambda(SharingScope scope, Continuation completion) {
        this.scope = scope;
    }
}
