/*
 * Holds the output of processing a meeting: transcript sentences, a summary title and text,
 * chapters and a to-do list. The full constructor rejects null for every field. The mask
 * constructor chooses defaults for some arguments and then hands the values to the full
 * constructor. Equality, hashing and text form all use the same five fields, so two results with
 * equal contents are equal and hash alike.
 */
package app.minutes;

import A4.a_2;
import E3.w_2;
import androidx.fragment.app.W_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MinutesResult {
    public final List<TranscriptSentence> transcript;
    public final String summaryTitle;
    public final String summary;
    public final List<MeetingChapter> chapters;
    public final List<String> todoList;

    // Each set bit of mask replaces the matching argument with its default.
    public MinutesResult(ArrayList transcript, String summaryTitle, String summary, int mask) {
        // Example: mask 6 (bits 2 and 4) keeps the given transcript but uses empty strings for
        // title and summary, while mask 0 keeps all three. Chapters and to-do list get w_2.b
        // whatever the mask holds.
        this((mask & 1) != 0 ? w_2.b : transcript, (mask & 2) != 0 ? "" : summaryTitle, (mask & 4) != 0 ? "" : summary, w_2.b, w_2.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutesResult)) {
            return false;
        }
        MinutesResult minutesResult = (MinutesResult) obj;
        return Intrinsics.areEqual(this.transcript, minutesResult.transcript) && Intrinsics.areEqual(this.summaryTitle, minutesResult.summaryTitle) && Intrinsics.areEqual(this.summary, minutesResult.summary) && Intrinsics.areEqual(this.chapters, minutesResult.chapters) && Intrinsics.areEqual(this.todoList, minutesResult.todoList);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, the same order in which equals
        // compares them.
        int combineString = a_2.e(a_2.e(this.transcript.hashCode() * 31, 31, this.summaryTitle), 31, this.summary);
        return W_2.j(this.chapters, combineString, 31) + this.todoList.hashCode();
    }

    @Override
    public final String toString() {
        return "MinutesResult(transcript=" + this.transcript + ", summaryTitle=" + this.summaryTitle + ", summary=" + this.summary + ", chapters=" + this.chapters + ", todoList=" + this.todoList + ")";
    }

    public MinutesResult(List transcript, String summaryTitle, String summary, List chapters, List todoList) {
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(summaryTitle, "summaryTitle");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        Intrinsics.checkNotNullParameter(todoList, "todoList");
        this.transcript = transcript;
        this.summaryTitle = summaryTitle;
        this.summary = summary;
        this.chapters = chapters;
        this.todoList = todoList;
    }
}
