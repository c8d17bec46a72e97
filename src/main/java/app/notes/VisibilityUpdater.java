/*
 * Sets the visible holder to true only when the current TranslateUiState is neither recording nor
 * translating; otherwise visible is left unchanged, and it is never set to false here. Both switch
 * branches are identical, so the composer field does not change the outcome.
 */
package app.notes;

import kotlin.jvm.internal.Lambda;
import L.Y0_2;
import kotlin.Unit;

public final class VisibilityUpdater extends Lambda implements Q3.a_2 {
    public final int composer;
    public final Y0_2 state;
    public final L.a0_2 visible;

    public VisibilityUpdater(L.a0_2 stateHolder, L.a0_2 visible, int i) {
        super(0);
        this.composer = i;
        this.state = stateHolder;
        this.visible = visible;
    }

    @Override // Q3.Function0
    public final Object invoke() {
        switch (this.composer) {
            case 0:
                Y0_2 c1 = this.state;
                if (!((TranslateUiState) c1.getValue()).recording && !((TranslateUiState) c1.getValue()).translating) {
                    this.visible.setValue(Boolean.TRUE);
                }
                break;
            default:
                Y0_2 c0 = this.state;
                if (!((TranslateUiState) c0.getValue()).recording && !((TranslateUiState) c0.getValue()).translating) {
                    this.visible.setValue(Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
