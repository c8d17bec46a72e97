/*
 * Process-wide static configuration: a vendor settings snapshot, cloud storage constants, the
 * selectable voice list with a filtered subset, and three loose credential fields. The snapshot is
 * never edited in place; updateSettings builds a new one from the old, swaps the volatile
 * reference, then stores the other three values. The voice subset is computed once, at class load,
 * from the full list.
 */
package app.duplex;

import java.util.ArrayList;
import java.util.List;

public abstract class AppConfig {

    /**
     * Arguments are positional and must follow the VendorConfig constructor order; the inline
     * labels are only comments and are not checked. Readers that need several fields to agree
     * should read settings once into a local, since it can be swapped between two reads.
     */
    public static volatile VendorConfig settings = new VendorConfig(
            AsrVendor.DOUBAO,
            LlmVendor.DOUBAO,
            TtsVendor.DOUBAO,
            /* doubaoAsrAppId */ "",
            /* doubaoAsrAccessToken */ "",
            /* doubaoDuplexToken */ "",
            /* doubaoDuplexModel */ "1.2.6.1",
            /* doubaoDuplexVoice */ "zh_female_vv_uranus_bigtts",
            /* doubaoDuplexInstructions */ "你是智能助理启明，用简短自然的口语回答用户问题。",
            /* doubaoLlmApiKey */ "",
            /* doubaoLlmModel */ "doubao-pro-32k",
            /* doubaoTtsAppId */ "",
            /* doubaoTtsAccessToken */ "",
            /* doubaoTtsCluster */ "volcano_tts",
            /* doubaoTtsVoice */ "BV001_streaming",
            /* volcAsrAppId */ "",
            /* volcAsrAccessToken */ "",
            /* volcLlmApiKey */ "",
            /* volcLlmModel */ "doubao-pro-32k",
            /* volcTtsAppId */ "",
            /* volcTtsAccessToken */ "",
            /* volcTtsCluster */ "volcano_tts",
            /* volcTtsVoice */ "BV002_streaming",
            /* qwenAsrApiKey */ "",
            /* qwenAsrModel */ "paraformer-realtime-v2",
            /* qwenLlmApiKey */ "",
            /* qwenLlmModel */ "qwen-plus",
            /* qwenTtsApiKey */ "",
            /* qwenTtsModel */ "cosyvoice-v1",
            /* qwenTtsVoice */ "longxiaochun"
    );

    // 腾讯云固定配置
    public static final String TENCENT_COS_BUCKET = "YOUR-COS-BUCKET";
    public static final String TENCENT_COS_REGION     = "ap-shanghai";
    public static final String TENCENT_APP_ID              = "YOUR_APP_ID";
    public static final String MEETING_PREFIX = "meetings/";
    public static final String AVATAR_PREFIX = "avatars/";
    // ── 可用音色列表 ──
    //   zh_* = 中文音色    en_* = 英文音色
    public static final List<DuplexVoice> VOICES =
            E3.o_2.i0(new DuplexVoice[] {
                    // 中文女声
                    new DuplexVoice(
                            "zh_female_vv_uranus_bigtts",
                            "Vivi",
                            "自然流畅，通用首选",
                            VoiceGender.FEMALE),
                    new DuplexVoice(
                            "zh_female_xiaohe_uranus_bigtts",
                            "小何",
                            "清晰标准，百搭女声",
                            VoiceGender.FEMALE),
                    // 中文男声
                    new DuplexVoice(
                            "zh_male_m191_uranus_bigtts",
                            "云舟",
                            "沉稳干净，知性男声",
                            VoiceGender.MALE),
                    new DuplexVoice(
                            "zh_male_taocheng_uranus_bigtts",
                            "小天",
                            "明快活力，阳光男声",
                            VoiceGender.MALE),
                    // 角色/特色
                    new DuplexVoice(
                            "zh_female_peiqi_uranus_bigtts",
                            "佩奇猪",
                            "软萌童音，动画同款",
                            VoiceGender.FEMALE),
                    new DuplexVoice(
                            "zh_female_yingyujiaoxue_uranus_bigtts",
                            "Tina",
                            "知性亲切，教学首选",
                            VoiceGender.FEMALE),
                    // 英文
                    new DuplexVoice(
                            "en_male_tim_uranus_bigtts",
                            "Tim",
                            "地道美音，自然男声",
                            VoiceGender.MALE),
                    new DuplexVoice(
                            "en_female_dacey_uranus_bigtts",
                            "Dacey",
                            "地道美音，成熟女声",
                            VoiceGender.FEMALE)
            });
    // ── 非英文音色子集(id 不以 en_ 开头) ──
    public static final ArrayList<DuplexVoice> VOICES_NON_EN;

    static {
        // Runs after the VOICES initializer because static initializers execute in source order.
        // Moving this block above VOICES would iterate a null list and fail class initialization.
        ArrayList<DuplexVoice> list = new ArrayList<>();
        for (DuplexVoice voice : VOICES) {
            // Keeps a voice only when a4.n_2.o0(id, "en_", false) returns false; the kept voices
            // stay in list order.
            if (!a4.n_2.o0(voice.id, "en_", false)) {
                list.add(voice);
            }
        }
        VOICES_NON_EN = list;
    }

    public static volatile String accessToken = "";
    public static volatile String apiKey = "";
    public static volatile String region = "";

    // ── 配置写入 ──
    public static void updateSettings(String doubaoDuplexToken, String accessToken, String apiKey, String region) {
        // Reading the volatile field once gives a single snapshot, so every copied field comes
        // from the same VendorConfig even if another thread swaps settings meanwhile.
        VendorConfig s = settings;
        // Only doubaoDuplexToken takes the new value; the other 29 arguments are copied from the
        // snapshot. A field added to VendorConfig must be added here too, in the same position.
        settings = new VendorConfig(
                // Preserve other vendor settings
                s.asrVendor,
                s.llmVendor,
                s.ttsVendor,
                s.doubaoAsrAppId, s.doubaoAsrAccessToken,
                doubaoDuplexToken,
                s.doubaoDuplexModel, s.doubaoDuplexVoice, s.doubaoDuplexInstructions,
                s.doubaoLlmApiKey, s.doubaoLlmModel,
                s.doubaoTtsAppId, s.doubaoTtsAccessToken, s.doubaoTtsCluster, s.doubaoTtsVoice,
                s.volcAsrAppId, s.volcAsrAccessToken,
                s.volcLlmApiKey, s.volcLlmModel,
                s.volcTtsAppId, s.volcTtsAccessToken, s.volcTtsCluster, s.volcTtsVoice,
                s.qwenAsrApiKey, s.qwenAsrModel,
                s.qwenLlmApiKey, s.qwenLlmModel,
                s.qwenTtsApiKey, s.qwenTtsModel, s.qwenTtsVoice
        );
        // These three stores come after the settings swap and are not atomic with it or with each
        // other. A concurrent reader can briefly see the new snapshot with the previous
        // accessToken, apiKey or region.
        AppConfig.accessToken = accessToken;
        AppConfig.apiKey = apiKey;
        AppConfig.region = region;
    }
}
