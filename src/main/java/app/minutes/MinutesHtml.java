package app.minutes;

import androidx.fragment.app.W_2;
import builders.MessageBuilder;
import collections.ByteArrayExt;
import collections.ListFactory;
import collections.RegexMatchGroups;
import helpers.ErrorLog;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jetbrains.annotations.NotNull;
import app.ui.compose.MathUtils;
import regex.RegexMatch;
import strings.IndentUtils;
import strings.RegexRule;
import strings.StringTrimmer;
import strings.StringUtils;

/**
 * Converts a [MeetingRecord] into a fully self-contained HTML document
 * (no external scripts/styles).
 *
 * Tabs: 转写 / AI 纪要 / 章节 / 待办, defaulting to 纪要.
 */
public abstract class MinutesHtml {
    /**
     * Requires # followed by exactly six hex digits, e.g. #1A2B3C, so a three-digit form such as
     * #FFF gets the fallback.
     */
    public static final RegexRule hexColorPattern = new RegexRule("#[0-9A-Fa-f]{6}");
    /**
     * Group 1 is the leading whitespace, group 2 the marker (-, *, • or digits followed by ., ) or
     * 、), and group 3 the item text.
     */
    public static final RegexRule listItemPattern = new RegexRule("^(\\s*)([-*•]|\\d+[.)、])\\s+(.+)$");
    /**
     * Markdown-style heading of one to six # signs; group 1 is the text after them.
     */
    public static final RegexRule headingPattern = new RegexRule("^#{1,6}\\s*(.+)$");
    /**
     * Lines that start with one or more of the listed CJK numerals followed by 、, used as section
     * headings.
     */
    public static final RegexRule subheadingPattern = new RegexRule("^[一二三四五六七八九十]+、.+$");
    /**
     * A whole line wrapped in ** with an optional ASCII or full-width colon after it.
     */
    public static final RegexRule titlePattern = new RegexRule("^\\*\\*[^*]+\\*\\*[:：]?$");

    /**
     * Builds the page in one pass: it works out the colors, title and meta line, then a plain-text
     * brief for the description tags, then one HTML fragment per tab, and finally joins the
     * template in document order. Empty lists and a blank summary each produce the same
     * placeholder div instead of an empty pane.
     */
    @NotNull
    public static final String renderPage(@NotNull MeetingRecord record, @NotNull Theme theme) {
        String primary = themeColorOrDefault(theme.primary, "");
        String primaryDark = themeColorOrDefault(theme.primaryDark, "");
        String soft = themeColorOrDefault(theme.soft, "");
        String bg = themeColorOrDefault(theme.background, "");
        String displayTitle = !StringUtils.isBlank(record.title) ? record.title : "";
        // Negative durations clamp to zero. Example: 3,725,000 ms gives 3725 s, which is 1 h 2 min
        // 5 s and prints as 1:02:05; 125,000 ms has no hours and prints as 02:05.
        long totalSec = MathUtils.coerceAtLeast(record.durationMs / 1000, 0L);
        long hours = totalSec / 3600, min = totalSec % 3600 / 60, s = totalSec % 60;
        String durationText = hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(min), Long.valueOf(s)}, 3))
                : String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(min), Long.valueOf(s)}, 2));
        // SimpleDateFormat uses the device's default time zone, so the same createTime can print
        // differently on devices set to different zones.
        String createdText = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINA).format(new java.util.Date(record.createTime));

        String meta = durationText + "" + createdText;
        MinutesResult result = record.result;
        String summaryText = result.summary;
        // The brief for the description and og:description tags comes from the summary, or from
        // the title when the summary is blank; bold markers are stripped and newlines flattened so
        // it reads as one line.
        String briefSource = !StringUtils.isBlank(summaryText) ? summaryText : displayTitle;
        Pattern boldPattern = Pattern.compile("\\*\\*");
        Matcher matcher = boldPattern.matcher(briefSource);
        String stripBold = matcher.replaceAll("");
        Pattern cleanupPattern = Pattern.compile("");
        Matcher cleanupMatcher = cleanupPattern.matcher(stripBold);
        String cleaned = cleanupMatcher.replaceAll("");
        String flat = cleaned.replace('\n', ' ');
        Pattern spacingPattern = Pattern.compile("");
        Matcher spacingMatcher = spacingPattern.matcher(flat);
        String spaced = spacingMatcher.replaceAll(" ");
        String plain = StringTrimmer.trim(spaced).toString();
        String brief;
        if (StringUtils.isBlank(plain)) {
            brief = "会议转写、AI 纪要、章节与待办";
        } else if (plain.length() > 80) {
            String head = StringTrimmer.take(80, plain);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(head);
            stringBuilder.append("");
            brief = stringBuilder.toString();
        } else {
            brief = plain;
        }

        String transcriptPane;
        List transcripts = result.transcript;
        if (transcripts.isEmpty()) {
            transcriptPane = "<div class=\"empty\">暂无数据</div>";
        } else {
            StringBuilder sb = new StringBuilder();
            for (Object obj : transcripts) {
                TranscriptSentence sentence = (TranscriptSentence) obj;
                String speaker = sentence.speakerName;
                // A blank speaker name falls back to the speakerId, so every utterance shows some
                // label.
                if (StringUtils.isBlank(speaker)) {
                    speaker = "" + sentence.speakerId;
                }

                sb.append("<div class=\"utt\"><div><span class=\"who\">" + escapeHtml(speaker) + "</span>");
                sb.append(ErrorLog.concat("<span class=\"tm\">  ", formatDuration(sentence.startTime), " - ", formatDuration(sentence.endTime), "</span></div>"));
                sb.append("<div class=\"tx\">" + escapeHtml(sentence.content) + "</div></div>");
            }
            transcriptPane = sb.toString();
        }

        String summaryPane;
        String summarySource = result.summary;
        if (StringUtils.isBlank(summarySource)) {
            summaryPane = "<div class=\"empty\">暂无数据</div>";
        } else {
            StringBuilder summarySb = new StringBuilder();
            // Summary text is rendered line by line: blank lines become spacer divs, short
            // heading-like lines become h3, list lines become indented rows, and any other line
            // becomes a paragraph.
            for (String line : (List<String>) StringTrimmer.split(summarySource, new char[]{'\n'})) {
                String trimmed = StringTrimmer.trimEnd(line).toString();
                if (StringUtils.isBlank(trimmed)) {
                    summarySb.append("<div class=\"sp\"></div>");
                } else {
                    String stripped = StringTrimmer.trim(trimmed).toString();
                    // Only lines of 60 characters or fewer can be headings, so a long sentence
                    // that starts with # or 一、 stays a paragraph.
                    if ((stripped.length() <= 60 && (headingPattern.matches(stripped) || subheadingPattern.matches(stripped) || titlePattern.matches(stripped)))) {
                        summarySb.append("<h3>");
                        String content = StringTrimmer.trim(trimmed).toString();
                        RegexMatch hMatch = RegexRule.find(headingPattern, content);
                        if (hMatch != null) {
                            content = StringTrimmer.trim((String) ((RegexMatchGroups) hMatch.groupValues()).get(1)).toString();
                        }
                        // Surrounding ** are removed only when the line ends with them; for
                        // **Agenda**: the colon remains, so the markers stay and renderBold turns
                        // the line into <strong>Agenda</strong>:.
                        if (StringUtils.startsWith(content, "**", false) && StringUtils.endsWith(content, "**")) {
                            content = StringTrimmer.removeSuffix(StringTrimmer.removePrefix(content, "**"), "**");
                        }
                        summarySb.append(renderBold(StringTrimmer.trim(content).toString()));
                        summarySb.append("</h3>");
                    } else {
                        // The list pattern is tried on the untrimmed line because its leading
                        // whitespace sets the indent level.
                        RegexMatch liMatch = RegexRule.find(listItemPattern, line);
                        if (liMatch != null) {
                            // Indent level from the leading whitespace, capped at 3
                            int level = (int) Math.min((long) ((String) ((RegexMatchGroups) liMatch.groupValues()).get(1)).length() / 2, 3);

                            String marker = (String) ((RegexMatchGroups) liMatch.groupValues()).get(2);

                            String rawContent = (String) ((RegexMatchGroups) liMatch.groupValues()).get(3);
                            String itemContent = StringTrimmer.trim(rawContent).toString();
                            if (marker.length() == 1 && ByteArrayExt.contains(new char[]{}, marker.charAt(0))) {
                                marker = "";
                            } else {
                                marker = escapeHtml(marker);
                            }

                            summarySb.append("<div class=\"li\" style=\"padding-left:" + level * 16 + "px\"><span class=\"mk\">" + marker + "</span><span>" + renderBold(itemContent) + "</span></div>");
                        } else {
                            // Paragraphs keep the line's leading whitespace because only the end
                            // was trimmed, and the pre-wrap rule on p displays it.
                            summarySb.append("<p>");
                            summarySb.append(renderBold(trimmed));
                            summarySb.append("</p>");
                        }
                    }
                }

            }
            summaryPane = summarySb.toString();
        }

        String chaptersPane;
        List chapters = result.chapters;
        if (chapters.isEmpty()) {
            chaptersPane = "<div class=\"empty\">暂无数据</div>";
        } else {
            StringBuilder chaptersSb = new StringBuilder();
            for (Object element : chapters) {
                MeetingChapter chapter = (MeetingChapter) element;
                chaptersSb.append(ErrorLog.concat("<div class=\"card\"><div class=\"tm\">", formatDuration(chapter.startTime), " - ", formatDuration(chapter.endTime), "</div>"));
                chaptersSb.append("<div class=\"hd\">" + escapeHtml(chapter.title) + "</div>");
                // Chapter titles are escaped as plain text while chapter summaries go through
                // renderBold, so only summaries can show bold.
                chaptersSb.append("<div class=\"bd\">" + renderBold(chapter.summary) + "</div></div>");
            }
            chaptersPane = chaptersSb.toString();
        }

        String todosPane;
        List todos = result.todoList;
        if (todos.isEmpty()) {
            todosPane = "<div class=\"empty\">暂无数据</div>";
        } else {
            StringBuilder todosSb = new StringBuilder();
            int index = 0;

            for (Object todo : todos) {
                // Checks the running counter for int overflow before numbering; numbering starts
                // at 1.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                int idx = index + 1;

                todosSb.append("<div class=\"todo\"><span class=\"n\">" + idx + ". </span><span class=\"t\">" + escapeHtml((String) todo) + "</span></div>");
                index = idx;

            }
            todosPane = todosSb.toString();
        }

        String escapedTitle = escapeHtml(displayTitle);

        String escapedDescription = escapeHtml(brief);
        String escapedOgTitle = escapeHtml(displayTitle);
        String escapedOgDescription = escapeHtml(brief);
        String escapedBodyTitle = escapeHtml(displayTitle);
        String escapedMeta = escapeHtml(meta);

        // Values are inserted in document order; the og tags reuse the same escaped title and
        // brief as the title and description tags.
        StringBuilder sbHtml = MessageBuilder.start("\n<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\"/>\n<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1\"/>\n<title>", escapedTitle, "</title>\n<meta name=\"description\" content=\"", escapedDescription, "\"/>\n<meta property=\"og:type\" content=\"article\"/>\n<meta property=\"og:title\" content=\"");

        W_2.A(sbHtml, escapedOgTitle, "\"/>\n<meta property=\"og:description\" content=\"", escapedOgDescription, "\"/>\n<style>\n:root{--primary:");

        W_2.A(sbHtml, primary, ";--primary-dark:", primaryDark, ";--soft:");
        W_2.A(sbHtml, soft, ";--bg:", bg, "}\n*{box-sizing:border-box}\nbody{margin:0;background:var(--bg);color:#334155;font:14px/1.5 -apple-system,BlinkMacSystemFont,\"PingFang SC\",\"Hiragino Sans GB\",\"Noto Sans SC\",\"Microsoft YaHei\",sans-serif}\n.top{background:#fff;padding:16px 16px 12px}\n.top h1{margin:0;font-size:16px;font-weight:700;color:#334155}\n.wrap{padding:0 16px 32px}\n.title{margin:16px 0 0;font-size:20px;font-weight:700;color:#1E293B}\n.meta{margin:8px 0 0;font-size:12px;color:#94A3B8}\n.tabs{display:flex;margin-top:12px;background:#fff;margin-left:-16px;margin-right:-16px;padding:0 16px;position:sticky;top:0;z-index:1}\n.tab{flex:1;text-align:center;padding:12px 0;font-size:14px;font-weight:400;color:#94A3B8;background:none;border:0;cursor:pointer;-webkit-tap-highlight-color:transparent}\n.tab.on{font-weight:700;color:#0F172A}\n.rule{height:1px;background:#E2E8F0;margin:0 -16px}\n.pane{display:none;padding-top:4px}\n.pane.on{display:block}\n.empty{color:#94A3B8;font-size:13px;padding:16px 0}\n.utt{padding-top:12px}\n.utt .who{font-size:12px;font-weight:700;color:var(--primary)}\n.utt .tm{font-size:11px;color:#94A3B8}\n.utt .tx{margin:2px 0 0;font-size:14px;line-height:20px;color:#334155;white-space:pre-wrap;word-break:break-word}\nh3{margin:14px 0 2px;font-size:15px;line-height:22px;color:#0F172A}\np{margin:3px 0;font-size:14px;line-height:22px;color:#334155;white-space:pre-wrap;word-break:break-word}\n.sp{height:8px}\n.li{display:flex;gap:8px;padding:3px 0;font-size:14px;line-height:22px;color:#334155}\n.mk{color:var(--primary);font-weight:700;flex:none}\n.card{background:#fff;border-radius:12px;padding:12px;margin:0 0 12px}\n.card .tm{font-size:11px;color:var(--primary)}\n.card .hd{margin:4px 0 0;font-size:15px;font-weight:700;color:#0F172A}\n.card .bd{margin:4px 0 0;font-size:13px;line-height:21px;color:#334155;white-space:pre-wrap;word-break:break-word}\n.todo{display:flex;align-items:flex-start;gap:4px;background:#fff;border-radius:16px;padding:12px;margin:8px 0 0}\n.todo .n{color:var(--primary);font-weight:700;font-size:14px;flex:none}\n.todo .t{flex:1;font-size:14px;line-height:20px;color:#334155;word-break:break-word}\n</style>\n</head>\n<body>\n<div class=\"top\"><h1>会议详情</h1></div>\n<div class=\"wrap\">\n<h2 class=\"title\">");

        // The four tab buttons and the panes p0 to p3 must stay in the same order, because the
        // script pairs them by index. The AI summary tab and pane p1 both start with the class on,
        // so the summary shows first.
        W_2.A(sbHtml, escapedBodyTitle, "</h2>\n<div class=\"meta\">", escapedMeta, "</div>\n<div class=\"tabs\">\n<button type=\"button\" class=\"tab\">转写</button>\n<button type=\"button\" class=\"tab on\">AI 纪要</button>\n<button type=\"button\" class=\"tab\">章节</button>\n<button type=\"button\" class=\"tab\">待办</button>\n</div>\n<div class=\"rule\"></div>\n<div class=\"pane\" id=\"p0\">");

        W_2.A(sbHtml, transcriptPane, "</div>\n<div class=\"pane on\" id=\"p1\">", summaryPane, "</div>\n<div class=\"pane\" id=\"p2\">");
        // The last panes and the tab script are appended at the end; a click on tab n adds on to
        // tab n and pane n and removes it from all others, so the page needs no external files.
        return IndentUtils.trimIndent(sbHtml.append(chaptersPane).append("</div>\n<div class=\"pane\" id=\"p3\">").append(todosPane).append("</div>\n</div>\n<script>\n(function(){\n  var tabs=document.querySelectorAll('.tab');\n  var panes=document.querySelectorAll('.pane');\n  function show(i){\n    for(var n=0;n<tabs.length;n++){\n      if(n===i){tabs[n].classList.add('on');}else{tabs[n].classList.remove('on');}\n    }\n    for(var n=0;n<panes.length;n++){\n      if(n===i){panes[n].classList.add('on');}else{panes[n].classList.remove('on');}\n    }\n  }\n  for(var i=0;i<tabs.length;i++){\n    (function(idx){tabs[idx].addEventListener('click',function(){show(idx);});})(i);\n  }\n})();\n</script>\n</body>\n</html>\n        ").toString());

    }

    // Wraps each **...** span in <strong>, escaping all text; an unclosed marker is kept as text.
    public static final String renderBold(String text) {
        StringBuilder sb = new StringBuilder();
        int i = 0;

        while (true) {
            // Example: a **b** c gives a <strong>b</strong> c; x **y has no closing pair, so
            // everything from the marker on is escaped and kept, giving x **y.
            int start = StringTrimmer.indexOf(text, "**", i, false, 4);
            String segment;
            if (start < 0) {
                segment = text.substring(i);
                sb.append(escapeHtml(segment));
                break;
            }

            segment = text.substring(i, start);
            sb.append(escapeHtml(segment));
            // Skipping two characters moves past the opening marker, so the search for the closing
            // marker starts inside the bold text.
            i = start + 2;
            int end = StringTrimmer.indexOf(text, "**", i, false, 4);

            if (end < 0) {
                String unclosed = text.substring(start);
                sb.append(escapeHtml(unclosed));
                break;
            }

            sb.append("<strong>");

            String bold = text.substring(i, end);
            sb.append(escapeHtml(bold));
            sb.append("</strong>");
            // Resuming after the closing marker lets one line hold several bold spans; an empty
            // **** pair yields an empty strong element.
            i = end + 2;
        }

        String result = sb.toString();
        return result;
    }

    /**
     * Replaces the five characters that are special in HTML text and in quoted attributes, so the
     * output fits both element bodies and attribute values; e.g. Tom & "Jerry" becomes Tom &amp;
     * &quot;Jerry&quot;. The builder starts at the input length and grows as entities are added.
     */
    @NotNull
    public static final String escapeHtml(@NotNull String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }

        String result = sb.toString();
        return result;
    }

    /**
     * Prints whole minutes and seconds with no hour field and drops leftover milliseconds: 65,999
     * ms gives 01:05 and 3,725,000 ms gives 62:05. Negative input clamps to 00:00, and minutes
     * past 99 simply print with more digits.
     */
    @NotNull
    public static final String formatDuration(long ms) {
        Object[] args = new Object[2];
        long total = MathUtils.coerceAtLeast(ms / 1000, 0L);
        long m = total / 60;
        long s = total % 60;

        Locale locale = Locale.US;
        args[0] = Long.valueOf(m);
        args[1] = Long.valueOf(s);
        return String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
    }

    /**
     * Trims before matching, so " #1A2B3C " returns #1A2B3C; any other input, including blank
     * input, returns the fallback unchanged.
     */
    @NotNull
    public static final String themeColorOrDefault(@NotNull String hex, @NotNull String fallback) {
        String trimmed = StringTrimmer.trim(hex).toString();
        return hexColorPattern.matches(trimmed) ? trimmed : fallback;
    }
}
