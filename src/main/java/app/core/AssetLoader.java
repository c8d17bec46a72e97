/*
 * Holds what is needed to read an asset and report back: an executor, a listener, the asset path,
 * a target file and a header array chosen by API level. Results go through notifyListener, which
 * wraps code and payload in a kind-0 StateUpdateTask and runs it on the executor, so onValue is
 * called on whatever thread that executor uses.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final Executor executor;
    public final Listener listener;
    public final byte[] header;
    public final String path;
    public final File file;
    public RecordState[] chunks;
    public byte[] buffer;
    public boolean ready = false;

    public AssetLoader(AssetManager assetManager, Executor executor, Listener listener, String str, File file) {
        this.executor = executor;
        this.listener = listener;
        this.path = str;
        this.file = file;
        // API levels 24–25, 26, 27, 28–30 and 31–33 each map to one ProfileInstallSupport array;
        // any level below 24 or above 33 leaves header null, so users of header must handle null.
        int i = Build.VERSION.SDK_INT;
        byte[] bArr = null;
        if (i <= 33) {
            switch (i) {
                case 24:
                case 25:
                    bArr = ProfileInstallSupport.sdk24Version;
                    break;
                case 26:
                    bArr = ProfileInstallSupport.sdk26Version;
                    break;
                case 27:
                    bArr = ProfileInstallSupport.index;
                    break;
                case 28:
                case 29:
                case 30:
                    bArr = ProfileInstallSupport.modifier;
                    break;
                case 31:
                case 32:
                case 33:
                    bArr = ProfileInstallSupport.recordRepository;
                    break;
                default:
                    break;
            }
        }
        this.header = bArr;
    }

    public final FileInputStream openStream(AssetManager assetManager, String str) throws IOException {
        FileInputStream createInputStream = null;
        // openFd throws FileNotFoundException for compressed assets; a message mentioning
        // compression also triggers onFailure, any FileNotFoundException makes this return null,
        // and other IOExceptions propagate.
        try {
            createInputStream = assetManager.openFd(str).createInputStream();
            return createInputStream;
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.listener.onFailure();
            }
            return createInputStream;
        }
    }

    public final void notifyListener(int i, Serializable serializable) {
        this.executor.execute(new StateUpdateTask(this, i, serializable, 0));
    }
}
