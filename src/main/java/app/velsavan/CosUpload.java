/*
 * Holds a COS object key, which must be non-null, and an optional file URL, with value equality
 * over both fields.
 */
package app.velsavan;

import kotlin.jvm.internal.Intrinsics;
import util.ErrorLog;

public final class CosUpload {
    public final String cosKey;
    public final String fileUrl;

    public CosUpload(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "cosKey");
        this.cosKey = str;
        this.fileUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CosUpload)) {
            return false;
        }
        CosUpload cosUpload = (CosUpload) obj;
        if (Intrinsics.areEqual(this.cosKey, cosUpload.cosKey)) {
            return Intrinsics.areEqual(this.fileUrl, cosUpload.fileUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as cosKey.hashCode() * 31 plus the URL's hash, where a null fileUrl adds 0. An
        // upload with no URL therefore hashes to cosKey.hashCode() * 31.
        return (this.fileUrl == null ? 0 : this.fileUrl.hashCode()) + (this.cosKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CosUpload(cosKey=");
        sb.append(this.cosKey);
        sb.append(", fileUrl=");
        return ErrorLog.appendValue(this.fileUrl, ")", sb);
    }
}
