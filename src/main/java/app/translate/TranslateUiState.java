/*
 * Holds one snapshot of a translation session in final fields: running and connecting flags,
 * source and target language codes, finished lines and in-progress text for each side, an
 * amplitude and an optional error. Updates build a new snapshot through copy, whose bit mask
 * chooses, field by field, between the old value and the given argument. equals, hashCode and
 * toString each cover all ten fields in the same order, so snapshots with equal content compare
 * equal and hash alike.
 */
package app.translate;

import androidx.fragment.app.W_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateUiState {
  public final boolean connecting;
  public final boolean running;
  /**
   * TranslateScreen reads amplitude only while running, to feed SettingsScreens.WaveAnimation.
   */
  public final float amplitude;
  /**
   * The only field allowed to be null; hashCode counts a null error as 0.
   */
  public final String error;
  public final String sourceCode;
  /**
   * TranslateScreen passes this list as BulletList's list argument and sourcePartial as its value;
   * targetLines and targetPartial pair up the same way.
   */
  public final List sourceLines;
  public final String sourcePartial;
  public final String targetCode;
  public final List targetLines;
  public final String targetPartial;

  /**
   * error is the only reference argument not passed to Intrinsics.checkNotNullParameter, and it may be null.
   */
  public TranslateUiState(boolean running, boolean connecting, String sourceCode, String targetCode, List sourceLines, String sourcePartial, List targetLines, String targetPartial, float amplitude, String error) {
    Intrinsics.checkNotNullParameter(sourceCode, "sourceCode");
    Intrinsics.checkNotNullParameter(targetCode, "targetCode");
    Intrinsics.checkNotNullParameter(sourceLines, "sourceLines");
    Intrinsics.checkNotNullParameter(sourcePartial, "sourcePartial");
    Intrinsics.checkNotNullParameter(targetLines, "targetLines");
    Intrinsics.checkNotNullParameter(targetPartial, "targetPartial");
    this.running = running;
    this.connecting = connecting;
    this.sourceCode = sourceCode;
    this.targetCode = targetCode;
    this.sourceLines = sourceLines;
    this.sourcePartial = sourcePartial;
    this.targetLines = targetLines;
    this.targetPartial = targetPartial;
    this.amplitude = amplitude;
    this.error = error;
  }

  // Each set bit of mask keeps the matching field of state; the error survives only with bit 0x200
  public static TranslateUiState copy(TranslateUiState state, boolean running, boolean connecting, String sourceCode, String targetCode, List sourceLines, String sourcePartial, List targetLines, String targetPartial, float amplitude, int mask) {
    // Example: mask 1015 = 0x3F7 has every bit from 0 to 9 set except bit 3, so only targetCode
    // comes from the argument. Mask 1011 = 0x3F3 also clears bit 2 and takes sourceCode as well.
    // Arguments whose bit is set are never read, which is why callers may pass null lines and
    // partials.
    boolean newRunning = (mask & 1) != 0 ? state.running : running;
    boolean newConnecting = (mask & 2) != 0 ? state.connecting : connecting;
    String newSourceCode = (mask & 4) != 0 ? state.sourceCode : sourceCode;
    String newTargetCode = (mask & 8) != 0 ? state.targetCode : targetCode;
    List newSourceLines = (mask & 0x10) != 0 ? state.sourceLines : sourceLines;
    String newSourcePartial = (mask & 0x20) != 0 ? state.sourcePartial : sourcePartial;
    List newTargetLines = (mask & 0x40) != 0 ? state.targetLines : targetLines;
    String newTargetPartial = (mask & 0x80) != 0 ? state.targetPartial : targetPartial;
    float newAmplitude = (mask & 0x100) != 0 ? state.amplitude : amplitude;
    // There is no error argument: a clear bit 0x200 always yields null, never a new message.
    String newError = (mask & 0x200) != 0 ? state.error : null;
    // With mask 0 the state is never dereferenced above, so a null state is caught only by this
    // getClass() call, which throws NullPointerException.
    state.getClass();
    // If a bit is clear and its argument is null, any of these six fields fails here, before the
    // constructor repeats the same checks.
    Intrinsics.checkNotNullParameter(newSourceCode, "sourceCode");
    Intrinsics.checkNotNullParameter(newTargetCode, "targetCode");
    Intrinsics.checkNotNullParameter(newSourceLines, "sourceLines");
    Intrinsics.checkNotNullParameter(newSourcePartial, "sourcePartial");
    Intrinsics.checkNotNullParameter(newTargetLines, "targetLines");
    Intrinsics.checkNotNullParameter(newTargetPartial, "targetPartial");
    return new TranslateUiState(newRunning, newConnecting, newSourceCode, newTargetCode, newSourceLines, newSourcePartial, newTargetLines, newTargetPartial, newAmplitude, newError);
  }

  @Override
  final public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TranslateUiState)) {
      return false;
    }
    TranslateUiState translateUiState = (TranslateUiState) other;
    if (this.running == translateUiState.running) {
      if (this.connecting == translateUiState.connecting) {
        if (Intrinsics.areEqual(this.sourceCode, translateUiState.sourceCode)) {
          if (Intrinsics.areEqual(this.targetCode, translateUiState.targetCode)) {
            if (Intrinsics.areEqual(this.sourceLines, translateUiState.sourceLines)) {
              if (!Intrinsics.areEqual(this.sourcePartial, translateUiState.sourcePartial)) {
                return false;
              }
              if (Intrinsics.areEqual(this.targetLines, translateUiState.targetLines)) {
                if (Intrinsics.areEqual(this.targetPartial, translateUiState.targetPartial)) {
                  // Float.compare treats a NaN amplitude as equal to itself and 0.0f and -0.0f as
                  // different, unlike ==.
                  if (Float.compare(this.amplitude, translateUiState.amplitude) == 0 && Intrinsics.areEqual(this.error, translateUiState.error)) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  final public int hashCode() {
    // Fields are folded in the same order as equals, with multiplier 31, starting from
    // Boolean.hashCode(running). The hash of error is added to the last result directly.
    int result = A4.a_2.e(A4.a_2.e(W_2.h(Boolean.hashCode(this.running) * 31, 31, this.connecting), 31, this.sourceCode), 31, this.targetCode);
    result = A4.a_2.e(W_2.j(this.sourceLines, result, 31), 31, this.sourcePartial);
    result = A4.a_2.e(W_2.j(this.targetLines, result, 31), 31, this.targetPartial);
    result = W_2.f(this.amplitude, result, 31);
    String str = this.error;
    return result + (str == null ? 0 : str.hashCode());
  }

  @Override
  final public String toString() {
    // Every field is printed by name in constructor order, ending with error, which StringBuilder
    // prints as null when absent.
    StringBuilder sb = new StringBuilder("TranslateUiState(running=").append(this.running).append(", connecting=").append(this.connecting).append(", sourceCode=").append(this.sourceCode).append(", targetCode=").append(this.targetCode).append(", sourceLines=").append(this.sourceLines).append(", sourcePartial=").append(this.sourcePartial).append(", targetLines=").append(this.targetLines).append(", targetPartial=").append(this.targetPartial).append(", amplitude=").append(this.amplitude).append(", error=");
    sb.append(this.error);
    sb.append(')');
    return sb.toString();
  }
}
