// Stand-in for minified androidx.activity.result.contract.ActivityResultContracts (AndroidX activity),
// its contracts merged into one class by kind: 2 = RequestMultiplePermissions, 3 = RequestPermission. Each call goes to the
// library's contract.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class E_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract real;

    public E_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 3:
                this.real = new ActivityResultContracts.RequestPermission();
                break;
            // Only kinds 2 and 3 build a contract here and any other kind throws, though
            // ActivityResultContracts offers further contracts such as StartActivityForResult.
            default:
                throw new IllegalArgumentException("E_2 kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
