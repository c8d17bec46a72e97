// Stand-in for an invented name of Kotlin's Function1 (a one-argument callback, such as a text field's
// onValueChange): hands on to kotlin.jvm.functions.Function1.
package app.functions;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
