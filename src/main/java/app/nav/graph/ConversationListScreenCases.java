package app.nav.graph;

import J.n0_2;

import actions.ConversationListRow;
import android.content.Context;
import app.dispatch2.CalendarViewModel;
import com.pd.earbuds2.data.ConversationSession;
import app.ui.conversation.ConversationClickAction;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import minutes.MinutesViewModel;
import app.ui4.SettingsScreens;
import app.audio.ImageComposable;
import app.ui3.ViewUtilsBase;

/**
 * Kinds 0 and 1 of ConversationListScreen (the notes and phone-verify destinations), moved out of
 * ConversationListScreen.java, which keeps the drawer's history row (its default kind).
 * One four-argument lambda type shared by three call sites. $arity picks the branch in invoke, and
 * each branch casts the Object fields to different types, so the constructor arguments must match
 * the variant they are built for.
 */
public final class ConversationListScreenCases extends Lambda implements Function4 {
    public final int $arity;
    public final Object context;
    public final Object owner;
    public final Object repository;
    public final Object state;

    public ConversationListScreenCases(Object context, Object state, Object repository, Object owner, int variant) {
        super(4);
        this.$arity = variant;
        this.context = context;
        this.state = state;
        this.repository = repository;
        this.owner = owner;
    }

    /**
     * Always builds variant 1. owner takes the AppViewModel and repository the CalendarViewModel,
     * which is the field layout that variants 0 and 1 cast back from.
     */
    public ConversationListScreenCases(AppViewModel appViewModel, Context context, MinutesViewModel minutesViewModel, CalendarViewModel calendarViewModel) {
        super(4);
        this.$arity = 1;
        this.owner = appViewModel;
        this.context = context;
        this.state = minutesViewModel;
        this.repository = calendarViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.$arity) {
            case 0: {
                r.h_2 scope = (r.h_2) o;
                K1.k_2 entry = (K1.k_2) o1;
                L.m_2 composer = (L.m_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.repository;
                Context context = (Context) this.context;
                MinutesViewModel minutesViewModel = (MinutesViewModel) this.state;
                SessionStartJob job = new SessionStartJob(context, minutesViewModel, calendarViewModel, null);
                AppViewModel appViewModel = (AppViewModel) this.owner;
                ImageComposable.Content(job, new CoroutineUtils(appViewModel, 6), new CoroutineUtils(appViewModel, 7), composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                r.h_2 scope = (r.h_2) o;
                K1.k_2 entry = (K1.k_2) o1;
                L.m_2 composer = (L.m_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                MinutesViewModel minutesViewModel = (MinutesViewModel) this.state;
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.repository;
                AppViewModel appViewModel = (AppViewModel) this.owner;
                Context context = (Context) this.context;
                SettingsScreens.PhoneVerifyScreen(new ConversationListRow(appViewModel, context, minutesViewModel, calendarViewModel, 2),
                        new CoroutineUtils(appViewModel, 8), new CoroutineUtils(appViewModel, 9), composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
