// Stand-in for an invented name of activity-compose's registration callback (rememberLauncherForActivityResult's
// `{ currentOnResult.value(it) }`): each result goes to the function the state holds now.
package app.state;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateAdapter implements ActivityResultCallback<Object> {
    private final L.a0_2 state;

    public StateAdapter(L.a0_2 state) {
        this.state = state;
    }

    @Override
    public void onActivityResult(Object result) {
        ((kotlin.jvm.functions.Function1) state.getValue()).invoke(result);
    }
}
