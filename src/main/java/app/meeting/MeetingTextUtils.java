package app.meeting;

import E3.G;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class MeetingTextUtils {
    public static final Regex todoHeaderPattern = new Regex("(?:#{1,3}\\s*)?(?:待办事项|待办)[:：]?");
    /**
     * Anchored bullet prefix plus trailing spaces. The prefix is a run of dashes, stars or dots, a
     * 1. or 1) form, a (1) form in either paren width, or a Chinese numeral followed by a
     * separator.
     */
    public static final Regex bulletPattern = new Regex("^(?:[-*•、]+|\\d+[.、)）]|[（(]?\\d+[)）]|[一二三四五六七八九十]+[、.．])\\s*");
    /**
     * Matches [x], [X], [ ], [] or [√] at the start.
     */
    public static final Regex checkboxPattern = new Regex("^\\[(?:x|X| |√)?]\\s*");
    public static final Regex ownerLinePattern;
    public static final Regex dueLinePattern;
    public static final Regex itemLinePattern;
    public static final Regex ownerInlinePattern;
    public static final Regex dueInlinePattern;
    public static final Set emptyValues;

    static {
        // Each line pattern captures everything after the label and colon in group 1; IGNORE_CASE
        // matters for the English owner and due labels.
        ownerLinePattern = new Regex("^(?:负责人|责任人|指派人|owner)\\s*[:：]\\s*(.*)$", RegexOption.IGNORE_CASE);
        dueLinePattern = new Regex("^(?:截止时间|截止日期|截止|到期|期限|due)\\s*[:：]\\s*(.*)$", RegexOption.IGNORE_CASE);
        itemLinePattern = new Regex("^(?:事项|任务|待办内容|待办)\\s*[:：]\\s*(.*)$", RegexOption.IGNORE_CASE);
        // The lazy capture stops at a due label, a comma or semicolon, a closing paren, or the end
        // of text, so an owner label followed by "A，" and then a due label gives group 1 = A.
        ownerInlinePattern = new Regex("[（(]?\\s*(?:负责人|责任人)\\s*[:：]\\s*(.+?)(?=\\s*(?:截止时间|截止日期|截止|到期)|[，,;；)）]|$)");
        dueInlinePattern = new Regex("[（(]?\\s*(?:截止时间|截止日期|截止|到期)\\s*[:：]\\s*(.+?)(?=[，,;；)）]|$)");
        // Checked in cleanText after trimming; any match yields an empty string.
        emptyValues = G.b0(new String[]{"", "无", "没有", "暂无", "未知", "未明确", "不明确", "未指定", "未设置", "待定", "待确认", "-", "—", "无负责人", "无截止"});
    }

    public static String cleanText(String str) {
        // The result of a4.f_2.P0 is what gets returned; a4.f_2.O0 is applied only for the
        // emptyValues check.
        String trimmed = a4.f_2.P0(str, ' ', '，', ',', ';', '；', '。', '.', '\"', '\'');
        if (emptyValues.contains(a4.f_2.O0(trimmed).toString())) {
            return "";
        }
        return trimmed;
    }

    public static String formatTime(Calendar calendar) {
        // A new SimpleDateFormat is built per call in the default locale, since SimpleDateFormat
        // instances hold mutable state and should not be shared across threads.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String stripSummaryHeader(String str) {
        // Without MULTILINE, ^ matches only at the start of the whole input, so only a leading
        // summary heading is removed.
        Pattern compile = Pattern.compile("^(?:#{1,3}\\s*)?(?:会议摘要|会议纪要)[:：]?\\s*");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        String replaceAll = compile.matcher(str).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return a4.f_2.O0(replaceAll).toString();
    }
}
