// Stand-in for an invented name of Compose foundation's TextLayoutResultProxy (internal there, public in
// bytecode): holds the real proxy.
package app.ui;

public final class LayoutResultProxy {
    public final androidx.compose.foundation.text.TextLayoutResultProxy real;

    public LayoutResultProxy(androidx.compose.foundation.text.TextLayoutResultProxy real) {
        this.real = real;
    }
}
