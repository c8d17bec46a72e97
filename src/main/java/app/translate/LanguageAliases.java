/*
 * Turns free-form language input, such as a code, an English name or a Chinese name, into a code
 * from TranslateLanguageRegistry. The static block fills aliasMap once, with lowercase alias keys.
 * findLanguageCode then tries three lookups in order: a case-insensitive code match against
 * TranslateLanguageRegistry.allLanguages, the alias map, and an exact display-name match. It
 * returns null for null or blank input, or when none of the three lookups matches.
 */
package app.translate;

import builders.BuildableMap;

import kotlin.jvm.internal.Intrinsics;

import text.StringTrimmer;
import text.StringUtils;

import java.util.Locale;

public abstract class LanguageAliases {

    /**
     * Keys are aliases lowercased with Locale.ROOT and values are canonical codes. Dialect values
     * such as "yue-CN" keep their mixed case so they equal the registry codes.
     */
    public static final BuildableMap aliasMap;

    static {
        BuildableMap builder = new BuildableMap();
        // Each canonical code is also listed among its own aliases, so the lowercase lookup can
        // return it without going through the registry scan.
        addAliases(builder, "zh",
                "zh", "zh-cn", "zh_cn", "cmn", "中文", "汉语", "普通话", "简体中文", "国语", "chinese");
        addAliases(builder, "en",
                "en", "eng", "英语", "英文", "英", "english");
        addAliases(builder, "ja",
                "ja", "jp", "jpn", "日语", "日文", "日本语", "japanese");
        addAliases(builder, "ko",
                "ko", "kor", "韩语", "韩文", "朝鲜语", "korean");
        addAliases(builder, "yue-CN",
                "yue", "yue-cn", "粤语", "广东话", "cantonese");
        addAliases(builder, "sh-CN",
                "sh", "sh-cn", "上海话", "沪语", "shanghainese");
        addAliases(builder, "pt",
                "pt", "por", "葡萄牙语", "portuguese");
        addAliases(builder, "es",
                "es", "spa", "西班牙语", "西语", "spanish");
        addAliases(builder, "id",
                "id", "印尼语", "印度尼西亚语", "indonesian");
        addAliases(builder, "de",
                "de", "ger", "德语", "german");
        addAliases(builder, "fr",
                "fr", "fra", "法语", "french");
        addAliases(builder, "ru",
                "ru", "rus", "俄语", "russian");
        addAliases(builder, "it",
                "it", "意大利语", "italian");
        addAliases(builder, "ar",
                "ar", "ara", "阿拉伯语", "arabic");
        addAliases(builder, "tr",
                "tr", "土耳其语", "turkish");
        addAliases(builder, "ms",
                "ms", "may", "马来语", "malay");
        addAliases(builder, "vi",
                "vi", "vie", "越南语", "vietnamese");
        addAliases(builder, "th",
                "th", "泰语", "thai");
        addAliases(builder, "nl",
                "nl", "荷兰语", "dutch");
        addAliases(builder, "ro",
                "ro", "rom", "罗马尼亚语", "romanian");
        addAliases(builder, "pl",
                "pl", "波兰语", "polish");
        addAliases(builder, "cs",
                "cs", "捷克语", "czech");
        // The map is built only after every addAliases call has run, so the finished map holds
        // every alias listed above.
        aliasMap = builder.build();
    }


    public static String findLanguageCode(String input) {
        String query;
        // The input is trimmed first, so " en " behaves like "en". A null input becomes "" and
        // then fails the blank check, so the method returns null.
        query = (input != null) ? StringTrimmer.trim(input).toString() : null;
        if (query == null) {
            query = "";
        }
        if (StringUtils.isBlank(query)) {
            return null;
        }

        // The first pass matches codes case-insensitively and returns the registry's own spelling.
        // For example, "YUE-cn" returns "yue-CN".
        for (Object element : TranslateLanguageRegistry.allLanguages) {
            TranslateLanguage it = (TranslateLanguage) element;
            if (!StringUtils.equalsIgnoreCase(it.code, query)) {
                continue;
            }
            return it.code;
        }

        // Locale.ROOT keeps lowercasing independent of the device locale, which must match how
        // addAliases stored its keys.
        String normalizedQuery = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedQuery, "toLowerCase(...)");
        // For example, " English " is trimmed to "English", lowercased to "english" and mapped to
        // "en".
        String aliasMatch = (String) aliasMap.get(normalizedQuery);
        if (aliasMatch != null) {
            return aliasMatch;
        }

        // The last pass compares display names exactly and is case-sensitive, unlike the earlier
        // passes.
        for (Object element : TranslateLanguageRegistry.allLanguages) {
            TranslateLanguage it = (TranslateLanguage) element;
            if (!Intrinsics.areEqual(it.displayName, query)) {
                continue;
            }
            return it.code;
        }
        return null;
    }

    /**
     * Each name is lowercased with Locale.ROOT before it is stored, while the code is stored
     * unchanged. This is why findLanguageCode must lowercase its query the same way to get a hit.
     */
    public static final void addAliases(BuildableMap builder, String code, String... names) {
        for (String name : names) {
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            builder.put(lowerCase, code);
        }
    }
}
