// Stand-in for a minified R8-merged lambda Runnable: kind 14 hands value to a Consumer (androidx.core
// RequestExecutor's reply).
package Q4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public y_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((androidx.core.util.Consumer) target).accept(value);
        } else {
            throw new IllegalStateException("kind " + kind);
        }
    }
}
