// Stand-in for an invented facade name of foundation's lazy-list item provider (LazyListItemProviderImpl, a
// file-private class of Compose foundation): a plain holder of the two parts its Item body reads, the list's
// interval content (content) and its item scope (itemScope).
package app.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class RenderTask {
    public final LazyListIntervalContent content;
    public final LazyItemScope itemScope;

    public RenderTask(LazyListIntervalContent content, LazyItemScope itemScope) {
        this.content = content;
        this.itemScope = itemScope;
    }
}
