package A0;

import kotlin.jvm.functions.Function0;

/** The merged lambda class R8 made of small suppliers; kind 27 hands back the value it captured. */
public final class a_2 implements Function0<Object> {
    private final Object captured;
    public final int kind;

    public a_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return captured;
    }
}
