// Stand-in for minified androidx.startup.Initializer (App Startup): a() is dependencies(), b(context) is create(context); implementations are real Initializers.
package W1;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

public interface b_2 extends Initializer {
    /** dependencies */
    List a();

    /** create */
    Object b(Context context);

    @Override
    default List dependencies() {
        return a();
    }

    @Override
    default Object create(Context context) {
        return b(context);
    }
}
