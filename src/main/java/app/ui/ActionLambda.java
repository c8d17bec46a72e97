package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.audio.TodoComposables;
import app.nav.graph.AppViewModel;
import app.nav.graph.ConversationListScreen;
import app.ui.conversation.SectionHeaderContent;
import app.voicechat.LoadSessionTask;
import app.voicechat.VoiceChatViewModel;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument callback whose behavior depends on kind. Kind 1 is NavController's entry restore (an entry added
 * to the back stack with no restored entries), kind 2 lists the drawer's session groups,
 * kind 3 opens a session, kind 4 is the reminder dialog's notification-permission result, kind 5 is Animatable.runAnimation's frame step
 * (the value clamped to its bounds); the other kinds
 * are in ActionLambdaCases.java, which waits on README's left-out list, and do nothing here. The four captured objects mean different
 * things in each case, and each case casts them to the types it needs.
 */
public final class ActionLambda extends R3.k_2 implements Q3.c_2, Q3.a_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    /**
     * The superclass gets arity 1. Kinds 0 to 5 have their own case, and any other value runs the
     * last branch.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** A no-argument callback over one captured state: the minutes player's speed menu (kinds 11, 12) and delete dialog (13, 14). */
    public ActionLambda(Object first, int kind) {
        this(first, null, null, null, kind);
    }

    /** Kinds 11 and 13 open (the state becomes true), 12 and 14 close. */
    @Override
    public final Object invoke() {
        ((L.a0_2) this.first).setValue(this.kind == 11 || this.kind == 13);
        return D3.m_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                K1.k_2 navEntry = (K1.k_2) obj;
                // The captured flag is set to true before the entry is passed on with an empty
                // list.
                Intrinsics.checkNotNullParameter(navEntry, "it");
                ((R3.p_2) this.first).b = true;
                E3.w_2 emptyContent = E3.w_2.b;
                K1.x_2 navDestination = (K1.x_2) this.third;
                Bundle bundle = (Bundle) this.fourth;
                ((K1.C_2) this.second).a(navDestination, bundle, navEntry, emptyContent);
                return D3.m_2.a;
            }
            case 2: {
                x.f_2 lazyColumn = (x.f_2) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // Groups follow the order of the key list, and a key missing from the map gets no
                // header.
                for (String str : (List<String>) this.first) {
                    List list = (List) ((Map) this.second).get(str);
                    if (list == null) {
                        continue;
                    }
                    SectionHeaderContent header = new SectionHeaderContent(str, 3);
                    x.f_2.a(lazyColumn, null, new T.a_2(header, 74958056, true), 3);
                    // The item count is the group size, so an empty group still shows its header
                    // but no items.
                    int size = list.size();
                    ListItems listItems = new ListItems(11, list);
                    ConversationListScreen itemContent = new ConversationListScreen(list, list, this.third, this.fourth, 2);
                    lazyColumn.b(size, null, listItems, new T.a_2(itemContent, -1091073711, true));
                }
                return D3.m_2.a;
            }
            case 3: {
                String sessionId = (String) obj;
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                ((AppViewModel) this.first).setLoading(false);
                K1.C_2.m((K1.C_2) this.second, "home");
                VoiceChatViewModel vm = (VoiceChatViewModel) this.third;
                // getClass() throws NullPointerException on a null view model before navigation or
                // the load task.
                vm.getClass();
                b4.B_2.s(androidx.lifecycle.Y_2.j(vm), null, null, new LoadSessionTask(vm, (String) this.fourth, sessionId), 3);
                return D3.m_2.a;
            }
            case 4: {
                boolean enabled = (Boolean) obj;
                Context context = (Context) this.first;
                // The toast is only a notice, and the alarm is scheduled whether or not enabled is
                // true.
                if (!enabled) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, 2131755831, 1).show();
                }
                TodoComposables.scheduleReminder(context, TodoComposables.readLongState((L.a0_2) this.third), (Boolean) ((L.a0_2) this.fourth).getValue(), (J.X0_2) (Q3.e_2) this.second);
                return D3.m_2.a;
            }
            case 5: {
                s.j animationScope = (s.j) obj;
                s.c_2 animatable = (s.c_2) this.first;
                s.d_2.r(animationScope, animatable.c);
                L.i0_2 valueState = animationScope.e;
                // If c(...) returns a different value, it is written to both states, the handler
                // runs, the animation stops and the flag is set. Otherwise only the handler runs.
                Object clamped = animatable.c(valueState.getValue());
                boolean unchanged = Intrinsics.areEqual(clamped, valueState.getValue());
                Q3.c_2 actionHandler = (Q3.c_2) this.third;
                if (!unchanged) {
                    animatable.c.c.setValue(clamped);
                    ((s.l_2) this.second).c.setValue(clamped);
                    if (actionHandler != null) {
                        actionHandler.invoke(animatable);
                    }
                    animationScope.a();
                    ((R3.p_2) this.fourth).b = true;
                } else if (actionHandler != null) {
                    actionHandler.invoke(animatable);
                }
                return D3.m_2.a;
            }
        }
        return D3.m_2.a;
    }
}
