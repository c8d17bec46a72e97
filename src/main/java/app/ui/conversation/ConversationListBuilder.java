package app.ui.conversation;

import androidx.compose.runtime.MutableState;

import app.ui.ConversationLambda;

import composable.FocusModifier;

import functions.ActionHandler;

import internal.ComposableLambda;
import internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lang.Unit;

import lazy.LazyListScope;

import strings.ErrorLog;

/**
 * Fills a lazy column with one sticky header per group, followed by that group's sessions.
 * Constructor argument order sets kind, as in ConversationItemContent.
 */
public final class ConversationListBuilder extends ComposableLambda implements ActionHandler {
    public final int kind;
    public final List groups;
    public final Map groupedSessions;
    public final ActionHandler onClick;
    public final MutableState state;

    public ConversationListBuilder(ArrayList arrayList, LinkedHashMap linkedHashMap, MutableState mutableBooleanState, ActionHandler actionHandler) {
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
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Groups are shown in list order. A group with no entry in the map is skipped with
                // no header. An empty list still gets a header and zero items.
                for (String str : (List<String>) this.groups) {
                    List list = (List) this.groupedSessions.get(str);
                    if (list != null) {
                        // The header key is "group-" joined with the name, so a name repeated in
                        // groups yields the same key twice.
                        LazyListScope.stickyHeader(lazyListScope, ErrorLog.join("group-", str), new FocusModifier(new SectionHeaderContent(str, 0), -1663181688, true), 2);
                        lazyListScope.items(list.size(), new ConversationLambda(6, list), new ConversationLambda(7, list), new FocusModifier(new ConversationItemContent(list, this.state, this.onClick), -632812321, true));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                for (String str : (List<String>) this.groups) {
                    List list = (List) this.groupedSessions.get(str);
                    if (list != null) {
                        // Kind 1 passes null for both the header key and the item key, unlike kind
                        // 0.
                        LazyListScope.stickyHeader(lazyListScope, null, new FocusModifier(new SectionHeaderContent(str, 2), -945187339, true), 3);
                        lazyListScope.items(list.size(), null, new ConversationLambda(10, list), new FocusModifier(new ConversationItemContent(list, this.onClick, this.state), -1091073711, true));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ConversationListBuilder(ArrayList arrayList, LinkedHashMap linkedHashMap, ActionHandler actionHandler, MutableState mutableBooleanState) {
        super(1);
        this.kind = 1;
        this.groups = arrayList;
        this.groupedSessions = linkedHashMap;
        this.onClick = actionHandler;
        this.state = mutableBooleanState;
    }
}
