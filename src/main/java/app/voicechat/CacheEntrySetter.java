/*
 * Two-argument callback that records a session id and a creation time on ConversationManager. Kind
 * 0 fills the lingce fields, and any other kind fills the lingxi fields.
 */
package app.voicechat;

import app.flow.ConversationManager;
import kotlin.jvm.internal.Intrinsics;

public final class CacheEntrySetter extends R3.k_2 implements Q3.e_2 {
    public final int kind;
    public final ConversationManager store;

    public CacheEntrySetter(ConversationManager manager, int i) {
        super(2);
        this.kind = i;
        this.store = manager;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String id = (String) p1;
                // Any Number works as the time, because longValue truncates: Integer 42 becomes
                // 42L and 3.9 becomes 3L.
                long longValue = ((Number) p2).longValue();
                // A null id throws here, before either field is written, so the id and time are
                // never half-set.
                Intrinsics.checkNotNullParameter(id, "id");
                ConversationManager manager = store;
                manager.lingceSessionId = id;
                manager.lingceCreatedAt = longValue;
                return D3.m_2.a;
            }
            default: {
                String id = (String) p1;
                long longValue = ((Number) p2).longValue();
                Intrinsics.checkNotNullParameter(id, "id");
                ConversationManager manager = store;
                manager.lingxiSessionId = id;
                // lingxiCreatedAt is a boxed Long, which ClearSessionAction can set back to null.
                manager.lingxiCreatedAt = Long.valueOf(longValue);
                return D3.m_2.a;
            }
        }
    }
}
