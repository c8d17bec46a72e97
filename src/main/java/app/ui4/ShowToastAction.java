/*
 * Runs onSupported when isSupported is true; otherwise shows a short Toast with message, or with a
 * fixed fallback text when message is null.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

public final class ShowToastAction extends R3.k_2 implements Q3.a_2 {

    public final boolean isSupported;
    public final Q3.a_2 onSupported;
    public final Context context;
    public final String message;

    public ShowToastAction(boolean isSupported, Q3.a_2 onSupported,
                            Context context, String message) {
        super(0);
        this.isSupported = isSupported;
        this.onSupported = onSupported;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        if (this.isSupported) {
            this.onSupported.invoke();
        } else {
            String text = this.message;
            // Only null is replaced; an empty message is still shown as is. context is read only
            // on this path.
            if (text == null) {
                text = "后续升级支持，敬请期待";
            }
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }
        return D3.m_2.a;
    }
}
