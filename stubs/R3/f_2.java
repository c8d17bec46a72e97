// Stand-in for minified kotlin.jvm.internal.FunctionAdapter (Kotlin stdlib): a is getFunctionDelegate.
package R3;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    /** getFunctionDelegate */
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
