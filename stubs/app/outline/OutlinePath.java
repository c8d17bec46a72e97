// Stand-in for an invented facade name of a path type that one of R8's merged abstract methods
// (appendToPath) takes; no member of it is called.
package app.outline;

public interface OutlinePath {
}
