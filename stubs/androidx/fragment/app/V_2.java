// Stand-in for minified androidx.fragment.app.SpecialEffectsController.Operation (Fragment): a is the final
// state (R8's unboxed Operation.State, ordinal + 1), c the fragment whose view (F) it applies to.
package androidx.fragment.app;

import android.view.View;

public final class V_2 {
    public final int a;
    public final FragmentView c;

    public V_2(SpecialEffectsController.Operation real) {
        this.a = real.getFinalState().ordinal() + 1;
        this.c = new FragmentView(real.getFragment().mView);
    }

    /** The operation's fragment: F is its mView. */
    public static final class FragmentView {
        public final View F;

        public FragmentView(View view) {
            this.F = view;
        }
    }
}
