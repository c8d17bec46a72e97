/*
 * Immutable state for the translate screen: two language codes, recording and translating flags,
 * recognized and translated text, and an optional error. The four string fields other than error
 * must be non-null. copy builds changed instances from a bitmask, and equals, hashCode and
 * toString all cover the same seven fields.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;


public final class TranslateUiState {
    public final String sourceCode;
    public final String targetCode;
    public final boolean recording;
    public final boolean translating;
    public final String recognized;
    public final String translated;
    public final String error;

    public TranslateUiState(String sourceCode, String targetCode, boolean recording, boolean translating, String recognized, String translated, String error) {
        Intrinsics.checkNotNullParameter(sourceCode, "sourceCode");
        Intrinsics.checkNotNullParameter(targetCode, "targetCode");
        Intrinsics.checkNotNullParameter(recognized, "recognized");
        Intrinsics.checkNotNullParameter(translated, "translated");
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.recording = recording;
        this.translating = translating;
        this.recognized = recognized;
        this.translated = translated;
        this.error = error;
    }

    public static TranslateUiState copy(TranslateUiState translateUiState, String str, String str2, boolean z, boolean z2, String str3, String str4, int i) {
        // Each set bit keeps the old field and each clear bit takes the argument: 1 sourceCode, 2
        // targetCode, 4 recording, 8 translating, 16 recognized, 32 translated. For example, mask
        // 61 keeps all of them except targetCode.
        if ((i & 1) != 0) str = translateUiState.sourceCode;
        if ((i & 2) != 0) str2 = translateUiState.targetCode;
        if ((i & 4) != 0) z = translateUiState.recording;

        if ((i & 8) != 0) {
            z2 = translateUiState.translating;
        }
        if ((i & 16) != 0) str3 = translateUiState.recognized;

        if ((i & 32) != 0) str4 = translateUiState.translated;

        // error has no argument. Bit 64 keeps the old error, and a clear bit 64 sets it to null,
        // so masks 61 and 62 clear any error while 124 keeps it.
        String str5 = (i & 64) != 0 ? translateUiState.error : null;
        translateUiState.getClass();
        // The null checks run after merging, so a null argument is rejected only when its bit is
        // clear; a null passed for a kept field has already been replaced.
        Intrinsics.checkNotNullParameter(str, "sourceCode");
        Intrinsics.checkNotNullParameter(str2, "targetCode");
        Intrinsics.checkNotNullParameter(str3, "recognized");
        Intrinsics.checkNotNullParameter(str4, "translated");
        return new TranslateUiState(str, str2, z, z2, str3, str4, str5);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateUiState)) {
            return false;
        }
        TranslateUiState translateUiState = (TranslateUiState) obj;
        if (!Intrinsics.areEqual(this.sourceCode, translateUiState.sourceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetCode, translateUiState.targetCode)) {
            return false;
        }
        if (this.recording != translateUiState.recording) {
            return false;
        }
        if (this.translating != translateUiState.translating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recognized, translateUiState.recognized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translated, translateUiState.translated)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, translateUiState.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds sourceCode, targetCode, both flags, recognized and translated in field order with
        // multiplier 31, then adds error's hash, or 0 when error is null. This matches equals,
        // which compares the same seven fields.
        int hash = A4.a_2.e(A4.a_2.e(androidx.fragment.app.W_2.h(androidx.fragment.app.W_2.h(A4.a_2.e(this.sourceCode.hashCode() * 31, 31, this.targetCode), 31, this.recording), 31, this.translating), 31, this.recognized), 31, this.translated);

        String str = this.error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LingxiTranslateUi(sourceCode=");
        sb.append(this.sourceCode);
        sb.append(", targetCode=");
        sb.append(this.targetCode);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(", translating=");
        sb.append(this.translating);
        sb.append(", recognized=");
        sb.append(this.recognized);
        sb.append(", translated=");
        sb.append(this.translated);
        sb.append(", error=");
        return A4.a_2.l(this.error, ")", sb);
    }
}
