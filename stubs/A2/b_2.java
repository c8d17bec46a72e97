// Stand-in for a minified R8-merged Runnable (Material): kind 16 is RadialViewGroup's
// updateLayoutParams runnable, which runs the view group's m() (updateLayoutParams).
package A2;

public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((com.google.android.material.timepicker.e_2) target).m();
        }
    }
}
