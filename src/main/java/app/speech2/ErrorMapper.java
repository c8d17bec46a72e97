/*
 * Classifies a failure into a MappedError holding a code, a string resource id and a tech detail.
 * mapError chooses the throwable to judge by walking the cause chain. mapThrowable then builds the
 * tech text, checks the active network when a Context is given, and runs an ordered chain of tests
 * in which the first match wins. The three helper tests share that text and are arranged so a
 * connect timeout never also counts as a plain timeout. Each result is logged before it is
 * returned.
 */
package app.speech2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * 错误映射：按异常类型与消息把错误归入固定错误码，兜底 E1099。
 */
public abstract class ErrorMapper {
    public static final int BASE_CODE;

    static {
        BASE_CODE = 0;
        Pattern.compile("\\bE10\\d{2}\\b");
    }

    public static MappedError mapError(Throwable throwable, Context context) {

        Throwable actual = throwable;

        Throwable network;

        // 沿 cause 链向下走，直到遇到网络类异常或 message 非空的异常
        network = throwable;

        // The first loop stops early at a network-type exception. With no cause at all, the
        // throwable itself is used.
        while (network.getCause() != null && !(network instanceof UnknownHostException)
                && !(network instanceof SocketTimeoutException) && !(network instanceof ConnectException)
                && !(network instanceof SSLException)) {
            String message = network.getMessage();
            if (message != null && !a4.n_2.j0(message)) {
                break;
            }

            network = network.getCause();
        }

        // cause 链上若有网络类异常，以最先出现的一个为准
        Throwable cause = throwable;
        // The second loop starts below the top throwable and, unlike the first, also accepts
        // NoRouteToHostException. A match here overrides the first loop's pick, so a
        // RuntimeException wrapping an UnknownHostException two levels down is judged by the
        // UnknownHostException.
        while (cause.getCause() != null) {
            cause = cause.getCause();
            if (cause instanceof UnknownHostException || cause instanceof SocketTimeoutException
                    || cause instanceof ConnectException || cause instanceof SSLException
                    || cause instanceof NoRouteToHostException) {
                network = cause;
                break;
            }
        }

        return ErrorMapper.mapThrowable(actual, network, context);
    }

    private static MappedError mapThrowable(Throwable throwable, Throwable root, Context context) {
        MappedError mapped;

        ArrayList<String> parts = new ArrayList();
        String rootMessage = root.getMessage();
        // tech always starts with the root's class name and message. The outer throwable is added
        // as wrapped= only when it differs, and the parts go with the ' | ' separator through z0
        // and then O0.
        parts.add(root.getClass().getSimpleName() + ": " + (rootMessage == null ? "" : rootMessage));
        if (throwable != root) {
            String wrappedMessage = throwable.getMessage();
            parts.add("wrapped=" + throwable.getClass().getSimpleName() + ": " + (wrappedMessage != null ? wrappedMessage : ""));
        }

        String tech = a4.f_2.O0(E3.n_2.z0(parts, " | ", null, null, null, 62)).toString();
        boolean isOffline = false;
        // Offline means no active network, no capabilities for it, or capabilities lacking
        // capability 12. A null Context or any exception while asking leaves isOffline false.
        if (context != null) {
            Object service = context.getSystemService("connectivity");

            ConnectivityManager manager = null;
            if (service instanceof ConnectivityManager) {
                manager = (ConnectivityManager) service;
            }

            ConnectivityManager cm = manager;
            if (cm != null) {
                NetworkCapabilities caps;
                try {
                    Network activeNetwork = cm.getActiveNetwork();
                    if (activeNetwork != null) {
                        caps = cm.getNetworkCapabilities(activeNetwork);
                        if (caps != null) {
                            isOffline = !caps.hasCapability(12);
                        } else
                            isOffline = true;
                    } else
                        isOffline = true;
                } catch (Exception ignored) {

                }
            }
        }

        Throwable root_ = root;
        // Order of tests: offline with a network-type root gives E1001; UnknownHostException or a
        // host-resolution phrase gives E1002; then connect failure E1003, timeout E1004, TTS chain
        // timeout E1008, SSL or certificate E1006, refused/reset/aborted connections and other
        // SocketExceptions E1005, and a remaining IllegalStateException E1007.
        if (isOffline && (root_ instanceof UnknownHostException || root_ instanceof SocketTimeoutException || root_ instanceof ConnectException || root_ instanceof NoRouteToHostException || root_ instanceof SocketException || root_ instanceof SSLException)) {
            mapped = new MappedError("E1001", 2131755078, tech);
        } else if (!(root_ instanceof UnknownHostException) && !a4.f_2.p0(tech, "Unable to resolve host", true) && !a4.f_2.p0(tech, "No address associated with hostname", true)) {
            if (isConnectFailure(tech, root_)) {
                mapped = new MappedError("E1003", 2131755075, tech);
            } else if (isTimeoutError(tech, root_)) {
                mapped = new MappedError("E1004", 2131755077, tech);
            } else if (isTtsTimeout(tech, root_)) {
                mapped = new MappedError("E1008", 2131755080, tech);
            } else if (!(root_ instanceof SSLHandshakeException) && !(root_ instanceof SSLException) && !a4.f_2.p0(tech, "SSLHandshake", true) && !a4.f_2.p0(tech, "Certificate", true)) {
                if (!(root_ instanceof ConnectException) && !(root_ instanceof NoRouteToHostException) && (!(root_ instanceof SocketException) || isTimeoutError(tech, root_)) && !a4.f_2.p0(tech, "Connection refused", true) && !a4.f_2.p0(tech, "ECONNRESET", true) && !a4.f_2.p0(tech, "Software caused connection abort", true)) {
                    if (!(root_ instanceof IllegalStateException) || isTtsTimeout(tech, root_) || a4.n_2.j0(tech) || a4.f_2.p0(tech, "Unable to resolve", true)) {
                        mapped = new MappedError("E1099", 2131755082, tech);
                    } else {
                        mapped = new MappedError("E1007", 2131755073, tech);
                    }
                } else {
                    mapped = new MappedError("E1005", 2131755074, tech);
                }
            } else {
                mapped = new MappedError("E1006", 2131755081, tech);
            }
        } else {
            mapped = new MappedError("E1002", 2131755076, tech);
        }

        Log.e("VoiceChatError", "chatError code=" + mapped.code + " tech=" + mapped.techDetail);
        return (MappedError) mapped;
    }

    /**
     * True for a SocketTimeoutException whose tech passes the connect check, or for any root whose
     * tech passes one of the failed-to-connect or connect-timed-out phrase checks. All of these
     * checks pass true as the third argument.
     */
    public static boolean isConnectFailure(String tech, Throwable root) {
        if (!(root instanceof SocketTimeoutException) || !a4.f_2.p0(tech, "connect", true) && !a4.f_2.p0(tech, "failed to connect", true)) {
            if (!a4.f_2.p0(tech, "failed to connect", true) && !a4.f_2.p0(tech, "Connect timed out", true) && !a4.f_2.p0(tech, "connection timed out", true)) {

            } else {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A SocketTimeoutException counts as a timeout unless it is a connect failure. Other roots
     * need the timeout phrase and must be neither a connect failure nor a TTS timeout, so E1003
     * and E1008 keep their own cases.
     */
    public static boolean isTimeoutError(String tech, Throwable root) {
        if (root instanceof SocketTimeoutException && !isConnectFailure(tech, root))
            return true;
        else
            return a4.f_2.p0(tech, "timeout", true) && !isConnectFailure(tech, root) && !isTtsTimeout(tech, root);
    }

    /**
     * True when tech passes the check for the longer phrase, or when the root is an
     * IllegalStateException and tech passes the check for the shorter one. Both checks pass false
     * as the third argument.
     */
    public static boolean isTtsTimeout(String tech, Throwable root) {
        if (!a4.f_2.p0(tech, "语音全链路请求超时", false))
            return root instanceof IllegalStateException && a4.f_2.p0(tech, "超时", false);
        else
            return true;
    }
}
