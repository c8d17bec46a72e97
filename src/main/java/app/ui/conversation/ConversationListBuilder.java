/*
 * Fills a LazyColumn scope with grouped conversation sessions. For each name in groups, in list
 * order, it looks the name up in groupedSessions and, when a list exists, adds a section header
 * built from SectionHeaderContent followed by ConversationItemContent rows for that list. Kind 0
 * gives headers the key "group-" plus the name and also passes ListItems(6, list); kind 1 passes
 * null in both places and uses header kind 2 and row kind 1.
 */
package app.ui.conversation;

import androidx.compose.runtime.MutableState;

import app.ui.ListItems;

import composable.FocusModifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import x.f_2;

public final class ConversationListBuilder extends Lambda implements Function1 {
    public final int kind;
    public final List groups;
    public final Map groupedSessions;
    public final Function1 onClick;
    public final MutableState state;

    public ConversationListBuilder(ArrayList arrayList, LinkedHashMap linkedHashMap, MutableState mutableBooleanState, Function1 actionHandler) {
        super(1);
        this.kind = 0;
        this.groups = arrayList;
        this.groupedSessions = linkedHashMap;
        this.state = mutableBooleanState;
        this.onClick = actionHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                f_2 lazyListScope = (f_2) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Section order follows groups, not the map's own order; a name with no map entry,
                // or one mapped to null, adds nothing.
                for (String str : (List<String>) this.groups) {
                    List list = (List) this.groupedSessions.get(str);
                    if (list != null) {
                        // For a group named A the header key is "group-A"; the header uses
                        // SectionHeaderContent kind 0, and the row constructor order selects
                        // ConversationItemContent kind 0.
                        f_2.a(lazyListScope, Intrinsics.stringPlus("group-", str), new FocusModifier(new SectionHeaderContent(str, 0), -1663181688, true), 2);
                        // The count, both ListItems values and the row content all take the same
                        // list, so they agree on its size within one pass.
                        lazyListScope.b(list.size(), new ListItems(6, list), new ListItems(7, list), new FocusModifier(new ConversationItemContent(list, this.state, this.onClick), -632812321, true));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                f_2 lazyListScope = (f_2) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                for (String str : (List<String>) this.groups) {
                    List list = (List) this.groupedSessions.get(str);
                    if (list != null) {
                        f_2.a(lazyListScope, null, new FocusModifier(new SectionHeaderContent(str, 2), -945187339, true), 3);
                        lazyListScope.b(list.size(), null, new ListItems(10, list), new FocusModifier(new ConversationItemContent(list, this.onClick, this.state), -1091073711, true));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The swapped order of onClick and state selects kind 1.
     */
    public ConversationListBuilder(ArrayList arrayList, LinkedHashMap linkedHashMap, Function1 actionHandler, MutableState mutableBooleanState) {
        super(1);
        this.kind = 1;
        this.groups = arrayList;
        this.groupedSessions = linkedHashMap;
        this.onClick = actionHandler;
        this.state = mutableBooleanState;
    }
}
