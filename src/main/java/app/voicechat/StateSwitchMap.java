package app.voicechat;

/**
 * Maps VoiceChatState ordinals to switch case numbers. For example, ordinal 1 maps to case 3 and
 * ordinal 2 maps to case 2.
 */
public abstract class StateSwitchMap {
    // Case index for each VoiceChatState ordinal.
    public static final int[] $SwitchMap$app$voicechat$VoiceChatState;

    static {
        int[] cases = new int[VoiceChatState.values().length];
        // Each entry sits in its own try, so a missing constant skips only that entry.
        try {
            VoiceChatState state = VoiceChatState.Idle;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            VoiceChatState state = VoiceChatState.Idle;
            cases[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            VoiceChatState state = VoiceChatState.Idle;
            cases[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            VoiceChatState state = VoiceChatState.Idle;
            cases[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            VoiceChatState state = VoiceChatState.Idle;
            cases[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$voicechat$VoiceChatState = cases;
    }
}
