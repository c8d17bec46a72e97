// Stand-in for minified androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (AndroidX
// emoji2; the int is R8's constructor kind): onSuccess/onFailure are onLoaded/onFailed, and the
// real callback hands on to them.
package app.callback;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import app.core.LoadResult;

public abstract class ResultCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onSuccess(LoadResult metadataList);

    public abstract void onFailure(Throwable throwable);

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        onSuccess(new LoadResult(metadataRepo));
    }

    @Override
    public void onFailed(Throwable throwable) {
        onFailure(throwable);
    }
}
