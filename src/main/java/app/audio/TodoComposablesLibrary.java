/*
 * Static helpers that share no state, so each can be called alone and in any order.
 * canonicalizeHost sends hosts that take its colon branch through decodeIpv6 and prints the 16
 * bytes back in compressed form; all other hosts go through IDN and a character check. handshakeOf
 * checks an SSLSession's cipher suite and protocol and gathers its certificate lists. The TextView
 * helpers adjust baseline padding, build text metrics parameters and wrap or unwrap action-mode
 * callbacks by SDK level. rememberScrollPosition and scrollVertically build composition scroll
 * state and a modifier, and findIndexByKey looks up an item index by key.
 */
package app.audio;

import t.B0_2;
import t.F0_2;
import t.H0_2;

import android.graphics.Paint;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import java.net.IDN;
import java.net.InetAddress;
import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library copies R8 merged into the planner's TodoComposables (compose-foundation-layout's row and
 * column intrinsics and parent data, foundation's rememberScrollState and verticalScroll, OkHttp's host canonicalising, IPv6 parsing and Handshake, TextViewCompat's
 * metrics and action-mode helpers, lazy-layout's findIndexByKey), moved out of TodoComposables.java; nothing
 * in the app calls them. Here: OkHttp's host canonicalising, IPv6 parsing and Handshake, TextViewCompat's last-baseline,
 * first-baseline, text metrics and action-mode helpers, lazy-layout's findIndexByKey, rememberScrollState (rememberScrollPosition) and verticalScroll
 * (scrollVertically); the others stand in TodoComposablesLibraryCases.
 */
public abstract class TodoComposablesLibrary {

    // ── Host parsing ───────────────────────────────────────────────────────

    /** Parses the IPv6 literal in input[pos, limit), or returns null if it is malformed. */
    public static final InetAddress decodeIpv6(int pos, int limit, String input) {
        try {
            // offset is the next byte to fill, two per 16-bit group; compress is the byte offset
            // where a "::" gap begins, or -1 if none has been seen; groupOffset is where the
            // current group's text starts.
            byte[] address = new byte[16];
            int offset = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Sixteen bytes already filled while input remains means more than eight groups,
                // which is rejected.
                if (offset == 16) {
                    return null;
                }
                int next = pos + 2;
                if (next <= limit && a4.n_2.n0(input, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    // The gap reserves at least one all-zero group, because "::" stands for one or
                    // more groups; the array starts zeroed, so skipping two bytes is enough. A
                    // second "::" returns null, and a "::" at the very end stops parsing.
                    offset += 2;
                    if (next == limit) {
                        compress = offset;
                        break;
                    }
                    compress = offset;
                    groupOffset = next;
                } else {
                    // Past the first group a ':' must separate groups. A '.' instead marks a
                    // dotted IPv4 tail, which is read again from groupOffset, the start of the
                    // group just parsed as hex.
                    if (offset != 0) {
                        if (!a4.n_2.n0(input, ":", pos, false)) {
                            if (a4.n_2.n0(input, ".", pos, false)) {
                                // Embedded IPv4 address in the last two groups.
                                int addressOffset;
                                // The IPv4 bytes start at offset - 2 and so overwrite the hex
                                // group just written from the same text.
                                int start = addressOffset = offset - 2;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char ch = input.charAt(end);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        // A digit that follows a leading '0' is rejected, so "0"
                                        // parses but "01" returns null; values above 255 and empty
                                        // octets also return null.
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                // Only exactly four octets end at offset + 2; any other count
                                // falls through to return null.
                                if (addressOffset == offset + 2) {
                                    offset += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // Each hex group reads digits until the lookup gives -1. It must be one to four
                // characters long, so "12345" or an empty group returns null.
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int hexDigit = l4.b_2.r(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int lowIndex = offset + 1;
                // The group is stored big-endian: 0x1234 puts 0x12 at offset and 0x34 at offset +
                // 1.
                address[offset] = (byte) (value >>> 8 & 0xff);
                offset += 2;
                address[lowIndex] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is accepted only when a "::" gap was seen.
            if (offset != 16) {
                if (compress == -1) {
                    return null;
                }
                // The groups after the gap slide to the end of the array and the gap is zeroed.
                // With offset 4 and compress 2, bytes 2..3 move to 14..15 and bytes 2..13 become
                // zero.
                int tail = offset - compress;
                System.arraycopy(address, compress, address, 16 - tail, tail);
                Arrays.fill(address, compress, 16 - offset + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // InetAddress.getByAddress declares the checked UnknownHostException; sneakyThrow
            // passes it and any other throwable on without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static void setLastBaselineOffset(TextView view, int offset) {
        D_2.e(offset);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        // The bottom metric is usually positive. With offset 20 and a bottom of 5, the bottom
        // padding becomes 15, so the baseline sits 20 pixels above the view's bottom edge. Padding
        // changes only when offset exceeds the metric.
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (offset > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), offset - bottom);
        }
    }

    /**
     * Returns the canonical form of a host: a compressed IPv6 or IPv4 literal,
     * or a lower-case ASCII domain; null if the host is invalid.
     */
    public static final String canonicalizeHost(String host) {
        // longestRunStart stays -1 unless a run is found, and index never equals -1, so with no
        // run every group is written out in full.
        int index = 0;
        boolean hasColon = a4.f_2.p0(host, ":", false);
        String result = null;
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            // For the bracketed form, decoding skips the first and last characters.
            if (a4.n_2.o0(host, "[", false) && a4.n_2.h0(host, "]")) {
                address = decodeIpv6(1, host.length() - 1, host);
            } else {
                address = decodeIpv6(0, host.length(), host);
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            // InetAddress.getByAddress returns a 4-byte Inet4Address for IPv4-mapped input, so
            // that case falls to getHostAddress and prints a dotted quad.
            if (bytes.length == 16) {
                // Find the longest run of zero groups to collapse into "::".
                int longestRunLength = 0;
                int runEnd;
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0;
                            runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    // Only runs of at least two zero groups (4 bytes) count. The strict comparison
                    // keeps the first of several equally long runs; for 1:0:0:0:0:0:0:1 the run
                    // starts at byte 2 and is 12 bytes long.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                y4.i buffer = new y4.i();
                while (index < bytes.length) {
                    // At the run's start the index jumps past the whole run after a single 58
                    // (':'). A run that reaches byte 16 gets a second 58, so the text ends in
                    // "::".
                    if (index == longestRunStart) {
                        buffer.w0(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.w0(58);
                        }
                        continue;
                    }
                    // Every group but the first is preceded by 58; after a run, the run's 58 joins
                    // this one to form "::".
                    if (index > 0) {
                        buffer.w0(58);
                    }
                    byte high = bytes[index];
                    byte[] emptyBytes = l4.b_2.a;
                    // The two bytes are combined unsigned into one 16-bit group value.
                    buffer.y0((high & 0xff) << 8 | bytes[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.a0();
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for names it cannot convert, which the
            // catch turns into null. Lower-casing uses Locale.US so that locale-specific case
            // rules cannot change letters.
            String ascii = IDN.toASCII(host);
            Locale locale = Locale.US;
            String lowerCase = ascii.toLowerCase(locale);
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            for (int position = 0; position < length; position++) {
                char ch = lowerCase.charAt(position);
                // Control characters, DEL and non-ASCII, plus any of " #%/:?@[\]", make the result
                // null, because result is still null here.
                if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0
                        || a4.f_2.u0(" #%/:?@[\\]", ch, 0, false, 6) != -1) {
                    return result;
                }
            }
            result = lowerCase;
        } catch (IllegalArgumentException invalidHost) {
            // Not a valid internationalized domain name; result stays null.
        }
        return result;
    }

    public static final int findIndexByKey(int lastKnownIndex, Object key, x.i itemProvider) {
        // A null key or a zero count from c() keeps lastKnownIndex. Otherwise the cheap check at
        // lastKnownIndex comes first, then the d.a(key) lookup; its -1 also falls back to
        // lastKnownIndex.
        if (key != null && itemProvider.c() != 0) {
            if (lastKnownIndex < itemProvider.c() && key.equals(itemProvider.d(lastKnownIndex))) {
                return lastKnownIndex;
            }
            int index = itemProvider.d.a(key);
            if (index != -1) {
                return index;
            }
        }
        return lastKnownIndex;
    }

    public static w_2 handshakeOf(SSLSession session) throws IOException {
        List emptyList = E3.w_2.b;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // A null-cipher session fails with IOException, while a missing suite or protocol fails
        // with IllegalStateException.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        j suite = j.b.c(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        X_2 tlsVersion = c_2.i(protocol);
        List peerCertificateList;
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException for an unauthenticated peer;
            // that case, like a null array, gives the empty list. The array is copied before it is
            // wrapped.
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                peerCertificateList = l4.b_2.l(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificateList = emptyList;
            }
        } catch (SSLPeerUnverifiedException unverified) {
            peerCertificateList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        return new w_2(tlsVersion, suite,
                localCertificates != null
                        ? l4.b_2.l(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                new A0.a_2(peerCertificateList, 27));
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // ── Scrolling ──────────────────────────────────────────────────────────

    public static final H0_2 rememberScrollPosition(L.m_2 composer) {
        L.r_2 composerImpl = (L.r_2) composer;
        composerImpl.Z(-1464256199);
        Object[] inputs = new Object[0];
        k2.u_2 saver = H0_2.i;
        composerImpl.Z(546516376);
        boolean initialChanged = composerImpl.e(0);
        Object cached = composerImpl.P();
        // The initial-value object is created only when e(0) reports a change or the cache holds
        // the L.l_2.a marker. Otherwise the stored one is reused across recompositions.
        if (initialChanged || cached == L.l_2.a) {
            cached = new B0_2(0);
            composerImpl.l0(cached);
        }
        Q3.a_2 init = (Q3.a_2) cached;
        composerImpl.t(false);
        H0_2 scrollPosition = (H0_2) s4.d_2.S(inputs, saver, init, composerImpl, 4);
        composerImpl.t(false);
        return scrollPosition;
    }

    public static X.o_2 scrollVertically(X.o_2 modifier, H0_2 scrollPosition) {
        return X.a_2.b(modifier, new F0_2(false, scrollPosition, true, null));
    }

    public static k1.d_2 textMetricsParams(TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 28 the platform supplies the parameters directly. Below that the paint is
        // copied, so later changes to the view's paint do not alter the result.
        if (sdk >= 28) {
            return new k1.d_2(s1.n_2.c(view));
        }
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = s1.l_2.a(view);
        int hyphenationFrequency = s1.l_2.d(view);
        TextDirectionHeuristic heuristic;
        // Password fields always use left-to-right.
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
                // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL. It only picks the
                // first-strong default when the text direction is not one of the explicit values 2
                // to 7.
                if (view.getLayoutDirection() != 1) {
                    rtl = false;
                }
                // Values 2 to 7 are the View.TEXT_DIRECTION_* constants ANY_RTL, LTR, RTL, LOCALE,
                // FIRST_STRONG_LTR and FIRST_STRONG_RTL, each mapped to its matching heuristic.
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

    public static void setFirstBaselineOffset(TextView view, int offset) {
        D_2.e(offset);
        if (Build.VERSION.SDK_INT >= 28) {
            s1.n_2.d(view, offset);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // The ascent or top metric is negative. With offset 20 and an ascent of -15 the top
        // padding becomes 5; an offset no larger than the metric's magnitude leaves padding
        // unchanged.
        if (offset > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), offset + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // This undoes wrapActionModeCallback, returning the callback it wrapped on API 26 and
        // above.
        return callback instanceof s1.o_2 && Build.VERSION.SDK_INT >= 26 ? ((s1.o_2) callback).a : callback;
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        // Wrapping happens only on API 26 and 27, and never twice or around null; on other levels
        // the callback passes through unchanged.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof s1.o_2) && callback != null) {
            return new s1.o_2(callback, view);
        }
        return callback;
    }
}
