/*
 * Holds the fixed language catalogue: 20 regular languages, 2 dialects, and allLanguages, which
 * combines both lists. Its selectors limit pairs so that one side is Chinese ("zh") or English
 * ("en"). getSourceLanguages looks up the source through findLanguage. findLanguage searches
 * allLanguages and falls back to the first regular language for unknown codes. All three lists are
 * assigned once in the static block. After that they are only read, by these methods and by
 * LanguageAliases.findLanguageCode.
 */
package app.translate;

import collections.CollectionUtils;
import collections.ListFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TranslateLanguageRegistry {

    /**
     * The order of this list fixes the order of choices and decides which entry findLanguage uses
     * as its fallback.
     */
    public static final List languages;
    public static final List dialects;
    public static final ArrayList allLanguages;

    /**
     * The candidate list is built from regular languages only, and the dialects are then combined
     * with the filtered list.
     */
    public static ArrayList getTargetLanguages(String targetCode) {
        Intrinsics.checkNotNullParameter(targetCode, "targetCode");
        Iterable candidates = TranslateLanguageRegistry.languages;
        Collection filteredLanguages = new ArrayList();

        for (Object element : candidates) {
            TranslateLanguage it = (TranslateLanguage) element;
            boolean shouldInclude;

            // When targetCode is "zh" or "en", every regular language except that code is kept.
            // Otherwise only "zh" and "en" are kept. For example, "ja" yields zh and en, while
            // "zh" yields the other 19 regular languages, each time plus the dialects.
            boolean specialTarget = targetCode.equals("zh") ||
                    targetCode.equals("en");

            if (specialTarget) {
                shouldInclude = !Intrinsics.areEqual(it.code, targetCode);
            } else {
                if (!Intrinsics.areEqual(it.code, "zh")) {
                    if (!Intrinsics.areEqual(it.code, "en")) continue;
                }
                shouldInclude = true;
            }

            if (shouldInclude) filteredLanguages.add(element);
        }

        return CollectionUtils.combine((Iterable) TranslateLanguageRegistry.dialects,
                (Collection) ((List) filteredLanguages));
    }

    /**
     * Dialects are never included in the result, because only the regular list is scanned.
     */
    public static ArrayList getSourceLanguages(String sourceCode) {
        Intrinsics.checkNotNullParameter(sourceCode, "sourceCode");
        // An unknown code resolves to the first regular entry, "zh", whose dialect flag is false.
        // That code still fails the "zh"/"en" test below, so it yields only zh and en.
        boolean isDialect = TranslateLanguageRegistry.findLanguage(sourceCode).dialect;
        Iterable candidates = TranslateLanguageRegistry.languages;
        Collection result = new ArrayList();

        for (Object element : candidates) {
            TranslateLanguage it = (TranslateLanguage) element;
            boolean shouldInclude;

            // A dialect source such as "yue-CN" can only pair with zh or en. A "zh" or "en" source
            // pairs with every other regular language.
            if (isDialect) {
                if (!Intrinsics.areEqual(it.code, "zh")) {
                    if (!Intrinsics.areEqual(it.code, "en")) continue;
                }
                shouldInclude = true;
            } else if (sourceCode.equals("zh") || sourceCode.equals("en")) {
                shouldInclude = !Intrinsics.areEqual(it.code, sourceCode);
            } else {
                if (!Intrinsics.areEqual(it.code, "zh")) {
                    if (!Intrinsics.areEqual(it.code, "en")) continue;
                }
                shouldInclude = true;
            }

            if (shouldInclude) result.add(element);
        }

        return (ArrayList) result;
    }

    /**
     * The search is exact and case-sensitive and stops at the first match. Because the fallback
     * comes from a non-empty list, the method does not return null.
     */
    public static TranslateLanguage findLanguage(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        TranslateLanguage result = null;
        for (Object element : TranslateLanguageRegistry.allLanguages) {
            TranslateLanguage it = (TranslateLanguage) element;
            if (!Intrinsics.areEqual(it.code, code)) continue;
            result = it;
            break;
        }
        // unknown codes fall back to the first regular language
        if (result == null) {
            result = (TranslateLanguage) CollectionUtils.first(
                    (List) TranslateLanguageRegistry.languages);
        }
        return result;
    }

    static {
        // zh comes first, and findLanguage relies on that when it falls back for unknown codes.
        List languageList = ListFactory.listOf(

                new TranslateLanguage[]{

                        new TranslateLanguage("zh", "中文", false),
                        new TranslateLanguage("en", "英语", false),
                        new TranslateLanguage("pt", "葡萄牙语", false),
                        new TranslateLanguage("es", "西班牙语", false),
                        new TranslateLanguage("ja", "日语", false),
                        new TranslateLanguage("id", "印尼语", false),
                        new TranslateLanguage("de", "德语", false),
                        new TranslateLanguage("fr", "法语", false),
                        new TranslateLanguage("ru", "俄语", false),
                        new TranslateLanguage("it", "意大利语", false),
                        new TranslateLanguage("ko", "韩语", false),
                        new TranslateLanguage("ar", "阿拉伯语", false),
                        new TranslateLanguage("tr", "土耳其语", false),
                        new TranslateLanguage("ms", "马来语", false),
                        new TranslateLanguage("vi", "越南语", false),
                        new TranslateLanguage("th", "泰语", false),
                        new TranslateLanguage("nl", "荷兰语", false),
                        new TranslateLanguage("ro", "罗马尼亚语", false),
                        new TranslateLanguage("pl", "波兰语", false),
                        new TranslateLanguage("cs", "捷克语", false)
                }
        );
        languages = languageList;
        // Both dialect entries carry dialect=true, which getSourceLanguages reads through
        // findLanguage.
        List dialectList = ListFactory.listOf(
                new TranslateLanguage[]{

                        new TranslateLanguage("yue-CN", "粤语", true),
                        new TranslateLanguage("sh-CN", "上海话", true)
                }
        );
        dialects = dialectList;

        Collection languageCollection = (Collection) languageList;
        // allLanguages is built only after both lists exist, so lookups see regular languages and
        // dialects together.
        ArrayList combined = CollectionUtils.combine(
                (Iterable) dialectList, languageCollection);

        allLanguages = combined;
    }
}
