/*
 * Supplies three four-argument bodies from one class. Variants 0 and 1 check their scope and entry
 * arguments, then build a screen from an AppViewModel, Context, MinutesViewModel and
 * CalendarViewModel, with NavigationActionLambda callbacks on that same AppViewModel. The default
 * variant draws one ConversationSession row from a list, wires two ConversationClickAction
 * callbacks to it and adds a divider below every row except the last.
 */
package app.nav.graph;

import J.n0_2;

import actions.ConversationListRow;
import android.content.Context;
import app.dispatch2.CalendarViewModel;
import app.minutes.MinutesViewModel;
import app.ui4.SettingsScreens;
import app.audio.ImageComposable;
import kotlin.jvm.internal.Intrinsics;
import com.pd.earbuds2.data.ConversationSession;
import app.ui.conversation.ConversationClickAction;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.ui3.SessionRows;

/**
 * Kinds 0 and 1 are the splash and login destinations, the default kind the drawer's history row.
 * One four-argument lambda type shared by three call sites. $arity picks the branch in invoke, and
 * each branch casts the Object fields to different types, so the constructor arguments must match
 * the variant they are built for.
 */
public final class ConversationListScreen extends Lambda implements Function4 {
    /**
     * Holds the variant, not the argument count; super(4) fixes the count at 4.
     */
    public final int $arity;
    /**
     * The Object fields change type with the variant: in the default variant, context and state
     * are Lists, and repository and owner are Function1 callbacks.
     */
    public final Object context;
    public final Object owner;
    public final Object repository;
    public final Object state;

    public ConversationListScreen(Object context, Object state, Object repository, Object owner, int variant) {
        super(4);
        this.$arity = variant;
        this.context = context;
        this.state = state;
        this.repository = repository;
        this.owner = owner;
    }

    /**
     * Builds variant 1 only, storing minutes in state and calendar in repository, which are the
     * slots the variant 1 branch reads back.
     */
    public ConversationListScreen(AppViewModel appViewModel, Context context, MinutesViewModel minutesViewModel, CalendarViewModel calendarViewModel) {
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
                // Wraps context and both view models in a SessionStartJob with a null last
                // argument, then passes it to ImageComposable.Content along with
                // NavigationActionLambda kinds 6 and 7.
                SessionStartJob job = new SessionStartJob(context, minutesViewModel, calendarViewModel, null);
                AppViewModel appViewModel = (AppViewModel) this.owner;
                ImageComposable.Content(job, new NavigationActionLambda(appViewModel, 6), new NavigationActionLambda(appViewModel, 7), composer, 8);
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
                // ConversationListRow kind 2 gets the same four objects, and
                // NavigationActionLambda kinds 8 and 9 supply the two callbacks.
                SettingsScreens.PhoneVerifyScreen(new ConversationListRow(appViewModel, context, minutesViewModel, calendarViewModel, 2),
                        new NavigationActionLambda(appViewModel, 8), new NavigationActionLambda(appViewModel, 9), composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                x.b_2 itemScope = (x.b_2) o;
                // o1 is the row index into the List in context, and get throws if the index lies
                // outside that list.
                int index = ((Number) o1).intValue();
                L.m_2 composer = (L.m_2) o2;
                int changed = ((Number) o3).intValue();
                // Bits from the composer checks are folded into changed only where the caller left
                // those bits zero. For example, with changed 0, g returning true gives 4, and e
                // returning false then adds 16, for 20.
                if ((changed & 14) == 0) {
                    changed |= ((L.r_2) composer).g(itemScope) ? 4 : 2;
                }

                if ((changed & 112) == 0) {
                    changed |= ((L.r_2) composer).e(index) ? 32 : 16;
                }

                L.r_2 skippingComposer;
                // Skipping needs the masked bits to equal exactly 146, and G() must also return
                // true. For example, a caller value of 128 with both checks false gives 128|2|16 =
                // 146. The 20 from the example above gives 20 & 731 = 16, so that row is drawn.
                if ((changed & 731) == 146 && (skippingComposer = (L.r_2) composer).G()) {
                    skippingComposer.U();
                } else {
                    ConversationSession session = (ConversationSession) ((List) this.context).get(index);
                    L.r_2 composerImpl = (L.r_2) composer;
                    composerImpl.Z(-2091187034);
                    boolean isLast;
                    // The last-row test uses the List held in state, while the row itself comes
                    // from the List in context. With a three-item state list the last index is 2;
                    // with an empty one it is -1, which no index matches, so every row gets a
                    // divider.
                    if (index == CollectionsKt.getLastIndex((List) this.state)) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }

                    kotlin.jvm.functions.Function1 selectionHandler = (kotlin.jvm.functions.Function1) this.repository;
                    // Both click actions capture the same session: kind 2 wraps the repository
                    // callback and kind 3 wraps the owner callback.
                    ConversationClickAction selectAction = new ConversationClickAction(selectionHandler, session, 2);
                    kotlin.jvm.functions.Function1 navigationHandler = (kotlin.jvm.functions.Function1) this.owner;
                    SessionRows.SessionListItem(session, selectAction, new ConversationClickAction(navigationHandler, session, 3), composerImpl, ConversationSession.$stable);
                    composerImpl.Z(-760184108);
                    // Divider between rows, left out after the last one
                    if (!isLast) {
                        long dividerColor = app.graphics.E_2.c(4294047225L);
                        n0_2.e(androidx.compose.foundation.layout.b_2.j(X.l_2.b, 20, 0.0F, 0.0F, 0.0F, 14), 1, dividerColor,
                                composerImpl, 438, 0);
                    }

                    // These two t(false) calls follow the two Z calls made above and run whether
                    // or not the divider was drawn.
                    composerImpl.t(false);
                    composerImpl.t(false);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
