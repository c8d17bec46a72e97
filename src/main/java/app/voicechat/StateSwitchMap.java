package app.voicechat;

/**
 * Maps AgentStatus ordinals to switch case numbers. For example, ordinal 1 maps to case 3 and
 * ordinal 2 maps to case 2.
 */
public abstract class StateSwitchMap {
    // Case index for each AgentStatus ordinal.
    public static final int[] $SwitchMap$app$voicechat$VoiceChatState;

    static {
        int[] cases = new int[AgentStatus.values().length];
        // Each entry sits in its own try, so a missing constant skips only that entry.
        try {
            AgentStatus state = AgentStatus.Idle;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AgentStatus state = AgentStatus.Idle;
            cases[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AgentStatus state = AgentStatus.Idle;
            cases[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AgentStatus state = AgentStatus.Idle;
            cases[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            AgentStatus state = AgentStatus.Idle;
            cases[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$voicechat$VoiceChatState = cases;
    }
}
