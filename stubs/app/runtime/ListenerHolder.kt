// Stand-in for a Compose internal listener list (SwitchingLambda kind 11, never built by the project):
// notifyListeners(value) passes the value to every listener.
package app.runtime

interface ListenerHolder {
    fun notifyListeners(value: Any?)
}
