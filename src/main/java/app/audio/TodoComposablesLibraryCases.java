package app.audio;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import app.audio.D_2;
import app.audio.X_2;
import app.audio.c_2;
import app.audio.j;
import app.audio.w_2;

import app.audio.TodoComposablesLibrary;

/**
 * The members of the library copies in TodoComposablesLibrary that need a library member Java cannot
 * reach (see README, left-out list); nothing in the app calls them.
 */
public abstract class TodoComposablesLibraryCases {

    // ── Layout helpers ─────────────────────────────────────────────────────

    /**
     * Intrinsic size of weighted children: along the layout axis when both
     * orientations match, otherwise across it.
     */
    public static final int intrinsicSize(List children, Q3.e_2 sizeOf, Q3.e_2 otherSizeOf, int available,
            int spacing, int layoutOrientation, int intrinsicOrientation) {
        int result = 0;
        // An empty child list gives 0 in both branches.
        if (layoutOrientation == intrinsicOrientation) {
            if (!children.isEmpty()) {
                int size = children.size();
                float totalWeight = 0.0F;
                int maxWeightUnit = 0;
                int fixedSpace = 0;
                for (int index = 0; index < size; index++) {
                    q0.F child = (q0.F) children.get(index);
                    float weight = weight(rowColumnParentData(child));
                    int childSize = ((Number) sizeOf.invoke(child, available)).intValue();
                    // Children without row/column parent data count as weight 0. Negative weights
                    // are skipped in both branches.
                    if (weight == 0.0F) {
                        fixedSpace += childSize;
                    } else if (weight > 0.0F) {
                        totalWeight += weight;
                        maxWeightUnit = Math.max(maxWeightUnit, T3.a_2.T(childSize / weight));
                    }
                }
                // Each weighted child needs size / weight per unit of weight, and the largest unit
                // times the total weight lets all of them fit. Example: weights 1 and 2 with sizes
                // 30 and 40 give units 30 and 20, so the weighted part takes 30 × 3 = 90 before
                // fixed sizes and gaps.
                int contentSize = T3.a_2.T(maxWeightUnit * totalWeight) + fixedSpace;
                // Spacing sits between children, so n children add n - 1 gaps.
                result = (children.size() - 1) * spacing + contentSize;
            }
        } else if (!children.isEmpty()) {
            // Gaps are reserved first and capped at available, so spacing alone never claims more
            // than exists.
            int usedSpace = Math.min((children.size() - 1) * spacing, available);
            int size = children.size();
            float totalWeight = 0.0F;
            int crossSize = 0;
            for (int index = 0; index < size; index++) {
                q0.F child = (q0.F) children.get(index);
                float weight = weight(rowColumnParentData(child));
                if (weight == 0.0F) {
                    // Unweighted children are measured first with an unbounded main size, capped
                    // by what is left. Each one shrinks the space remaining for weighted children.
                    int mainSize = Math.min(
                            ((Number) otherSizeOf.invoke(child, Integer.valueOf(Integer.MAX_VALUE))).intValue(),
                            available - usedSpace);
                    usedSpace += mainSize;
                    crossSize = Math.max(crossSize,
                            ((Number) sizeOf.invoke(child, Integer.valueOf(mainSize))).intValue());
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                }
            }
            int weightUnitSpace;
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else if (available == Integer.MAX_VALUE) {
                // With unbounded space, weighted children are measured with Integer.MAX_VALUE
                // instead of a share.
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                // The remainder is split by weight. For example, 100 left with total weight 4
                // gives 25 per unit, so a weight-2 child is measured with 50.
                weightUnitSpace = T3.a_2.T(Math.max(available - usedSpace, 0) / totalWeight);
            }
            int count = children.size();
            for (int index = 0; index < count; index++) {
                q0.F child = (q0.F) children.get(index);
                float weight = weight(rowColumnParentData(child));
                if (weight > 0.0F) {
                    crossSize = Math.max(crossSize,
                            ((Number) sizeOf.invoke(child,
                                    Integer.valueOf(weightUnitSpace != Integer.MAX_VALUE
                                            ? T3.a_2.T(weightUnitSpace * weight) : Integer.MAX_VALUE))).intValue());
                }
            }
            result = crossSize;
        }
        return result;
    }

    public static final w.K_2 rowColumnParentData(q0.F measurable) {
        Object data = measurable.h();
        // Returns null when the child's parent data is of any other type.
        return data instanceof w.K_2 ? (w.K_2) data : null;
    }

    // ── TextView helpers ───────────────────────────────────────────────────

    public static k1.d_2 textMetricsParams(TextView view) {
        // From API 28 the view supplies its own params. Below that, they are rebuilt from its
        // paint, break strategy, hyphenation frequency and text direction.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new k1.d_2(s1.n_2.c(view));
        }
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = s1.l_2.a(view);
        int hyphenationFrequency = s1.l_2.d(view);
        TextDirectionHeuristic heuristic;
        // Password fields are always measured left-to-right.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            boolean rtl = true;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(
                        s1.n_2.b(s1.m_2.a(view.getTextLocale()))[0].codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (view.getLayoutDirection() != 1) {
                    rtl = false;
                }
                // Values follow View.TEXT_DIRECTION_*: 2 ANY_RTL, 3 LTR, 4 RTL, 5 LOCALE, 6
                // FIRST_STRONG_LTR, 7 FIRST_STRONG_RTL. Anything else follows the layout
                // direction, where 1 means RTL.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        heuristic = rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }
        }
        return new k1.d_2(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static final float weight(w.K_2 parentData) {
        // Missing parent data means weight 0, so the child counts as fixed size.
        return parentData != null ? parentData.a : 0.0F;
    }

    public static void setFirstBaselineOffset(TextView view, int offset) {
        D_2.e(offset);
        if (Build.VERSION.SDK_INT >= 28) {
            s1.n_2.d(view, offset);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        // With font padding included, the offset is measured from top; otherwise from ascent.
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // top is negative, so a top padding of offset + top puts the first baseline offset pixels
        // below the top. For example, top -20 and offset 30 give padding 10. Offsets no larger
        // than the font's own extent leave padding unchanged.
        if (offset > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), offset + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // On API 26 and above a wrapped callback is unwrapped; anything else is returned as is.
        return callback instanceof s1.o_2 && Build.VERSION.SDK_INT >= 26 ? ((s1.o_2) callback).a : callback;
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        // Wrapping applies only on API 26 and 27. Null and already wrapped callbacks pass through.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof s1.o_2) && callback != null) {
            return new s1.o_2(callback, view);
        }
        return callback;
    }
}
