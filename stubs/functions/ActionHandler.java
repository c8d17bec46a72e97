// Stand-in for an invented name of Kotlin's Function1 (the rotary input node's onEvent/onPreEvent
// lambdas, (RotaryScrollEvent) -> Boolean): hands on to kotlin.jvm.functions.Function1.
package functions;

public interface ActionHandler extends kotlin.jvm.functions.Function1 {
}
