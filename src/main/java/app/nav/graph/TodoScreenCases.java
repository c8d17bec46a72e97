package app.nav.graph;

import J.I2;

import L.Applier;
import L.Composer;
import L.ComposerImpl;
import L.D0_2;
import L.State;
import L.a0_2;
import L.m0_2;

import app.audio.TodoComposables;
import app.calendar.DayColors;
import theme.ColorPalette;
import app.dispatch2.CalendarDay;
import app.dispatch2.CalendarViewModel;
import app.dispatch2.DispatchLambda;
import app.meeting.audio.ControlAction;
import app.meeting.audio.RecordingComposablesKt;
import app.minutes.MinutesViewModel;
import app.ui.compose.UiHelpers;

import com.pd.earbuds2.todo.Todo;

import java.util.List;

import K1.NavBackStackEntry;

import R3.Lambda;
import R3.Intrinsics;

import Q3.Function4;

import D3.Unit;

import X.Modifier;
import q0.MeasurePolicy;
import app.speech.AnimatedContentScope;
import x.LazyItemScope;

/**
 * The kind of the merged TodoScreenContent lambda that cannot compile yet (the minutes playback
 * controls), moved out of TodoScreenContent.java; its kind 0, the devices page, and the todo list
 * item (its default kind, kind 3 there) are in TodoScreenContent.
 */
public final class TodoScreenCases extends Lambda implements Function4 {
    public final int kind;
    public final Object source;
    public final Object navigator;
    public final Object state;

    public TodoScreenCases(MinutesViewModel minutesViewModel, K1.C_2 navController, AppViewModel appViewModel) {
        super(4);
        this.kind = 1;
        this.source = minutesViewModel;
        this.navigator = navController;
        this.state = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.f(contentScope2, "$this$composable");
                Intrinsics.f(navEntry2, "it");
                K1.C_2 navController2 = (K1.C_2) this.navigator;
                NavigateAction navigateAction = new NavigateAction(navController2, 0);
                AppViewModel appViewModel = (AppViewModel) this.state;
                // The same MinutesViewModel goes to PlaybackControls and to ControlAction, so both
                // act on one instance.
                RecordingComposablesKt.PlaybackControls((MinutesViewModel) this.source, navigateAction, new NavigationActionHandler(appViewModel, 6), new NavigationActionLambda(appViewModel, 21), new ControlAction((MinutesViewModel) this.source, 2), composer2, 8);
                return Unit.a;
            default:
                throw new IllegalStateException("TodoScreenCases kind " + this.kind);
        }
    }

    /**
     * Stores its second argument in state and its third in navigator, the reverse of the field
     * order. The three-argument constructor instead puts navController in navigator.
     */
    public TodoScreenCases(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.state = obj2;
        this.navigator = obj3;
    }
}
