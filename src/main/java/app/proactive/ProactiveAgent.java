package app.proactive;


import android.util.Log;

import com.pd.earbuds2.device.DeviceRequirement;

import app.flow2.D_2;
import app.flow2.E_2;
import app.flow2.y_2;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主动交互 Agent。
 *
 * 遵循规则保证用户体验：
 * - 同一事项不重复提醒（todo 级别限流）
 * - 双工模式期间暂缓提醒
 * - 无在线绑定设备时不发送
 */
public abstract class ProactiveAgent {
    /**
     * Volatile, so a write made on another thread is seen by the next emit without locking.
     */
    public static volatile boolean duplexActive;

    public static final HashMap<String, Long> lastEmitTimes = new HashMap<>();
    public static final D_2 eventFlow$delegate;
    public static final y_2 eventChannel;

    static {
        eventFlow$delegate = E_2.a(0, 8, null, 5);
        eventChannel = new y_2(eventFlow$delegate, 0);
    }

    /**
     * 发射一条提醒事件。
     *
     * @return 是否成功入队
     */
    public static boolean emit(String todoId, String content, ReminderType type) {
        Intrinsics.checkNotNullParameter(content, "content");

        // 1. 无在线绑定设备时不发送
        if (!DeviceRequirement.INSTANCE.hasOnlineBoundDevice()) {
            Log.d("ProactiveAgent", "skip: no online bound device");
            return false;
        }

        // 2. 双工模式暂缓
        if (duplexActive) {
            Log.d("ProactiveAgent", "skip: duplex active");
            return false;
        }

        // 3. 同一 todo 限流
        if (todoId != null) {
            Long lastEmitValue = lastEmitTimes.get(todoId);
            long lastEmit = lastEmitValue == null ? 0L : lastEmitValue;
            long now = System.currentTimeMillis();
            // 300000 ms is five minutes. Example: last emit at 1,000,000 and now 1,200,000 gives
            // 200,000 < 300,000, so this reminder is skipped.
            if (now - lastEmit < 300000L) {
                Log.d("ProactiveAgent", "skip: rate limited, todo=" + todoId);
                return false;
            }
            lastEmitTimes.put(todoId, now);
        }

        // 4. 入队
        Log.i("ProactiveAgent", "emit reminder: type=" + type
                + " todo=" + todoId
                + " content=" + a4.f_2.M0(30, content));
        eventFlow$delegate.o(
            new ProactiveReminderEvent(todoId, content, type));
        return true;
    }
}
