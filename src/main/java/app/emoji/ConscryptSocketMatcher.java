/*
 * Plays two roles set by the constructor. The no-arg form matches SSL sockets whose class lies
 * under a fixed package prefix and finds the class to adapt. The two-arg form holds a text to
 * compare with emoji spans, and an equal span is marked excluded. value is a kind code read only
 * by toString.
 */
package app.emoji;

import android.text.TextUtils;

import strings.StringUtils;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketMatcher implements EmojiMatcher, app.tls.SocketMatcher {
    public final String string;

    public ConscryptSocketMatcher() {
        value = 2;
        string = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // The trailing dot stops a package whose name merely begins with the prefix from matching.
        return StringUtils.startsWith(sslSocket.getClass().getName(), string + ".", false);
    }

    @Override
    public Object getResult() {
        return this;
    }


    @Override
    public app.tls.SslSocketHandler getOpenSslSocket(SSLSocket sslSocket) {
        Class<?> clazz = sslSocket.getClass();
        // Climbs from the concrete class by simple name; reaching a null superclass without a hit
        // throws AssertionError.
        while (!clazz.getSimpleName().equals("OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocket.getClass());
            }
        }
        return new app.tls.OpenSslSocketAdapter(clazz);
    }


    public final int value;

    public ConscryptSocketMatcher(String value, int kind) {
        this.value = kind;
        this.string = value;
    }

    @Override
    public boolean matches(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer metadata) {
        // Any span whose text differs lets the scan go on; an exact match stops it.
        if (!TextUtils.equals(charSequence.subSequence(start, end), string)) {
            return true;
        }
        // Marks the emoji excluded: the rasterizer keeps its two glyph bits and sets 0x4.
        metadata.setExclusion(true);
        return false;
    }

    @Override
    public String toString() {
        switch (value) {
            // Kind 1 prints the text in angle brackets; kind 2 from the no-arg constructor falls
            // back to Object's form.
            case 1: return '<' + string + '>';
            default:
                return super.toString();
        }
    }
}
