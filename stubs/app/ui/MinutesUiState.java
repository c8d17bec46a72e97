// Stand-in for an R8-hoisted singleton of Compose foundation's text field measure policy, under an invented name
// in app.ui: placement is the empty placement block its layout(...) call passes (the text places nothing).
package app.ui;

public final class MinutesUiState {
    private MinutesUiState() {}

    public static final Q3.c_2 placement = placementScope -> kotlin.Unit.INSTANCE;
}
