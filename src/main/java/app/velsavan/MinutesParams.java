/*
 * Holds a file URL plus three settings that the constructor fixes: source language "zh_cn",
 * speaker identification true and a speaker count of 0. Equality, hashing and the text form all
 * cover the same four fields.
 */
package app.velsavan;

import androidx.fragment.app.W_2;

import kotlin.jvm.internal.Intrinsics;
import util.ErrorLog;

public final class MinutesParams {
    public final String fileUrl;
    public final int numberOfSpeaker;
    public final String sourceLang;
    public final boolean speakerIdentification;

    public MinutesParams(String str) {
        // fileUrl must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "fileUrl");
        this.fileUrl = str;
        this.sourceLang = "zh_cn";
        this.speakerIdentification = true;
        this.numberOfSpeaker = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutesParams)) {
            return false;
        }
        MinutesParams minutesParams = (MinutesParams) obj;
        return Intrinsics.areEqual(this.fileUrl, minutesParams.fileUrl) && Intrinsics.areEqual(this.sourceLang, minutesParams.sourceLang) && this.speakerIdentification == minutesParams.speakerIdentification && this.numberOfSpeaker == minutesParams.numberOfSpeaker;
    }

    @Override
    public final int hashCode() {
        // Folds fileUrl, sourceLang, speakerIdentification and numberOfSpeaker into one hash, the
        // same fields that equals compares.
        return Integer.hashCode(this.numberOfSpeaker) + W_2.h(ErrorLog.hashString(this.fileUrl.hashCode() * 31, 31, this.sourceLang), 31, this.speakerIdentification);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MinutesParams(fileUrl=");
        sb.append(this.fileUrl);
        sb.append(", sourceLang=");
        sb.append(this.sourceLang);
        sb.append(", speakerIdentification=");
        sb.append(this.speakerIdentification);
        sb.append(", numberOfSpeaker=");
        return ErrorLog.appendInt(sb, this.numberOfSpeaker, ")");
    }
}
