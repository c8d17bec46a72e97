/*
 * Maps user-entered language names and codes to the codes of the supported list, and maps codes
 * back to their Chinese display labels. supportedLanguages is the ordered list of label/code
 * options, and languageCodes is built from its codes once, at class load. toDisplayName builds on
 * normalizeCode.
 */
package app.velsavan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageCodes {
    /**
     * Several Chinese variants and zh-tw/zh-cn all collapse to zh, and some short codes map to the
     * longer codes used in the list, for example ja to jp.
     */
    public static final Map aliasCodes = E3.B_2.f0(new D3.g_2[]{new D3.g_2("简体中文", "zh"), new D3.g_2("繁体中文", "zh"), new D3.g_2("中文", "zh"), new D3.g_2("中文(普通话)", "zh"), new D3.g_2("zh-tw", "zh"), new D3.g_2("zh-cn", "zh"), new D3.g_2("fr", "fra"), new D3.g_2("es", "spa"), new D3.g_2("ja", "jp"), new D3.g_2("ko", "kor")});
    public static final Set languageCodes;
    /**
     * Order matters, because toDisplayName returns the first entry whose code matches.
     */
    public static final List supportedLanguages = E3.o_2.i0(new Option[]{new Option("中文(普通话)", "zh"), new Option("英语", "en"), new Option("粤语", "yue"), new Option("日语", "jp"), new Option("韩语", "kor"), new Option("法语", "fra"), new Option("西班牙语", "spa"), new Option("泰语", "th"), new Option("阿拉伯语", "ara"), new Option("俄语", "ru"), new Option("葡萄牙语", "pt"), new Option("德语", "de"), new Option("意大利语", "it"), new Option("希腊语", "el"), new Option("荷兰语", "nl"), new Option("波兰语", "pl"), new Option("保加利亚语", "bul"), new Option("丹麦语", "dan"), new Option("芬兰语", "fin"), new Option("捷克语", "cs"), new Option("罗马尼亚语", "rom"), new Option("瑞典语", "swe"), new Option("匈牙利语", "hu"), new Option("越南语", "vie"), new Option("印度尼西亚语", "id"), new Option("加泰罗尼亚语", "cat"), new Option("希伯来语", "heb"), new Option("印地语", "hi"), new Option("马来语", "may"), new Option("挪威语", "nor"), new Option("冰岛语", "ice"), new Option("菲律宾语", "fil"), new Option("克罗地亚语", "hrv"), new Option("拉脱维亚语", "lav"), new Option("孟加拉语", "ben"), new Option("尼泊尔语", "nep"), new Option("南非荷兰语", "afr"), new Option("斯洛伐克语", "sk"), new Option("僧伽罗语", "sin"), new Option("塞尔维亚语", "srp"), new Option("斯瓦希里语", "swa"), new Option("土耳其语", "tr"), new Option("乌克兰语", "ukr"), new Option("亚美尼亚语", "arm")});

    static {
        // This block must stay below the supportedLanguages initializer, because static
        // initializers run in source order and the list would still be null here.
        Iterable languages = LanguageCodes.supportedLanguages;
        ArrayList codes = new ArrayList(E3.p_2.l0(languages));
        for (Object item : languages) {
            Option option = (Option) item;
            codes.add(option.code);
        }
        languageCodes = E3.n_2.N0(codes);
    }

    public static String normalizeCode(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String trimmed = a4.f_2.O0(raw).toString();
        // zh is returned as the default when a4.n_2.j0 accepts the string produced from raw.
        if (a4.n_2.j0(trimmed)) return "zh";
        Map map = aliasCodes;
        // An exact lookup runs first and then a lower-cased one: "ZH-TW" misses the exact lookup,
        // becomes "zh-tw" and maps to zh.
        String string = (String) map.get(trimmed);
        if (string != null) {
            return string;
        }
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        String cand = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cand, "toLowerCase(...)");
        String nested = (String) map.get(cand);
        if (nested != null) {
            return nested;
        }
        // The result is not used; unknown codes are passed through as lower case.
        LanguageCodes.languageCodes.contains(cand);
        // A string with no alias comes back lower-cased, so "EN" gives "en" and an unsupported
        // "XX" gives "xx".
        return cand;
    }

    public static String toDisplayName(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        String normalized = normalizeCode(code);
        Iterator iterator = LanguageCodes.supportedLanguages.iterator();
        Option hit = null;
        while (iterator.hasNext()) {
            Option option = (Option) iterator.next();
            if (Intrinsics.areEqual(option.code, normalized)) {
                hit = option;
                break;
            }
        }
        if (hit != null) {
            String name = hit.label;
            if (name != null) {
                code = name;
            }
        }
        // With no matching option, the original argument is returned unchanged rather than its
        // normalized form. For example, "ja" gives the label for jp, while "XX" stays "XX".
        return code;
    }
}
