/*
 * Computes the intrinsic size of a row or column whose children may carry weights, read from each
 * child's parent data through rowColumnParentData and weight. Along the layout axis the size is
 * the widest per-weight demand scaled by the total weight, plus the fixed children and the gaps.
 * Across the axis, fixed children are measured first and weighted children then share what space
 * is left.
 */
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
                    if (weight == 0.0F) {
                        fixedSpace += childSize;
                    } else if (weight > 0.0F) {
                        totalWeight += weight;
                        // Each weighted child needs childSize / weight per unit of weight, and the
                        // largest need wins. With sizes 30 and 40 at weights 1 and 2 the units are
                        // 30 and 20, and 30 is then scaled by the total weight 3. Negative weights
                        // are ignored.
                        maxWeightUnit = Math.max(maxWeightUnit, T3.a_2.T(childSize / weight));
                    }
                }
                // The spacing counts once per gap between children, which is one fewer than the
                // child count.
                int contentSize = T3.a_2.T(maxWeightUnit * totalWeight) + fixedSpace;
                result = (children.size() - 1) * spacing + contentSize;
            }
        } else if (!children.isEmpty()) {
            // Gaps are charged first, capped at the available space, so usedSpace never starts
            // above available.
            int usedSpace = Math.min((children.size() - 1) * spacing, available);
            int size = children.size();
            float totalWeight = 0.0F;
            int crossSize = 0;
            for (int index = 0; index < size; index++) {
                q0.F child = (q0.F) children.get(index);
                float weight = weight(rowColumnParentData(child));
                if (weight == 0.0F) {
                    // Each fixed child's main size is capped by the space still left, and its
                    // cross size is measured at that main size.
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
                weightUnitSpace = Integer.MAX_VALUE;
            } else {
                weightUnitSpace = T3.a_2.T(Math.max(available - usedSpace, 0) / totalWeight);
            }
            int count = children.size();
            for (int index = 0; index < count; index++) {
                q0.F child = (q0.F) children.get(index);
                float weight = weight(rowColumnParentData(child));
                // Each weighted child is measured at its share, weightUnitSpace times its weight,
                // and the largest cross size of all children is returned.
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
        // Parent data of any other type counts as none, which weight then turns into 0, a fixed
        // child.
        Object data = measurable.h();
        return data instanceof w.K_2 ? (w.K_2) data : null;
    }

    public static final float weight(w.K_2 parentData) {
        return parentData != null ? parentData.a : 0.0F;
    }
}
