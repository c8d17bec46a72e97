// Stand-in for minified androidx.core.view.OnReceiveContentListener (AndroidX core): a(view,
// payload) is onReceiveContent on m1.f_2; the real callback hands on to it.
package m1;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public interface u_2 extends OnReceiveContentListener {
    f_2 a(View view, f_2 payload);

    @Override
    default ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        f_2 remaining = a(view, new f_2(payload));
        return remaining == null ? null : remaining.real;
    }
}
