/*
 * Holds a status string, an error code and message, and five result URLs, with value equality and
 * a text form over all eight fields.
 */
package app.velsavan;

import kotlin.jvm.internal.Intrinsics;
import util.ErrorLog;

public final class QueryResult {
    public final String chapterUrl;
    public final String errMessage;
    public final int errCode;
    public final String infoExtractionUrl;
    public final String status;
    public final String summarizationUrl;
    public final String transcriptionUrl;
    public final String translationUrl;

    /**
     * Arguments come in field order: status, errCode, errMessage, then the transcription, chapter,
     * info-extraction, summarization and translation URLs. No argument is checked for null.
     */
    public QueryResult(String str, int i, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.status = str;
        this.errCode = i;
        this.errMessage = str2;
        this.transcriptionUrl = str3;
        this.chapterUrl = str4;
        this.infoExtractionUrl = str5;
        this.summarizationUrl = str6;
        this.translationUrl = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryResult)) {
            return false;
        }
        QueryResult queryResult = (QueryResult) obj;
        return Intrinsics.areEqual(this.status, queryResult.status) && this.errCode == queryResult.errCode && Intrinsics.areEqual(this.errMessage, queryResult.errMessage) && Intrinsics.areEqual(this.transcriptionUrl, queryResult.transcriptionUrl) && Intrinsics.areEqual(this.chapterUrl, queryResult.chapterUrl) && Intrinsics.areEqual(this.infoExtractionUrl, queryResult.infoExtractionUrl) && Intrinsics.areEqual(this.summarizationUrl, queryResult.summarizationUrl) && Intrinsics.areEqual(this.translationUrl, queryResult.translationUrl);
    }

    @Override
    public final int hashCode() {
        // status.hashCode() is called directly, so status must be non-null for hashing. Every URL
        // below may be null, and a null URL adds 0.
        int hashString = ErrorLog.hashString(ErrorLog.hashInt(this.errCode, this.status.hashCode() * 31, 31), 31, this.errMessage);
        String str = this.transcriptionUrl;
        // Each URL step adds the URL's hash and multiplies by 31, except the last, which is only
        // added. With all five URLs null, the result is the hash above times 31 to the fourth
        // power, wrapped to int.
        int hashCode = (hashString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.chapterUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.infoExtractionUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.summarizationUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.translationUrl;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QueryResult(status=");
        sb.append(this.status);
        sb.append(", errCode=");
        sb.append(this.errCode);
        sb.append(", errMessage=");
        sb.append(this.errMessage);
        sb.append(", transcriptionUrl=");
        sb.append(this.transcriptionUrl);
        sb.append(", chapterUrl=");
        sb.append(this.chapterUrl);
        sb.append(", infoExtractionUrl=");
        sb.append(this.infoExtractionUrl);
        sb.append(", summarizationUrl=");
        sb.append(this.summarizationUrl);
        sb.append(", translationUrl=");
        // Fields appear in constructor order. The final append of translationUrl and the closing
        // parenthesis is handed to ErrorLog.appendValue.
        return ErrorLog.appendValue(this.translationUrl, ")", sb);
    }
}
