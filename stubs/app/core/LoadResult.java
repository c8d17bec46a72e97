// Stand-in for minified androidx.emoji2.text.MetadataRepo (AndroidX emoji2) as a loader callback
// receives it: holds the real metadata repository.
package app.core;

import androidx.emoji2.text.MetadataRepo;

public final class LoadResult {
    public final MetadataRepo real;

    public LoadResult(MetadataRepo real) {
        this.real = real;
    }
}
