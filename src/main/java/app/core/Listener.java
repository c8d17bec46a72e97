/*
 * Callback from AssetLoader: onFailure for compressed-asset open errors, onValue for code-payload
 * results.
 */
package app.core;

import java.io.Serializable;

public interface Listener {
    void onFailure();

    void onValue(int i, Serializable serializable);
}
