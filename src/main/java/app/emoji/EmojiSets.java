/*
 * Exposes the app's emoji consistency set through one static accessor; being abstract, the class
 * cannot be instantiated directly.
 */
package app.emoji;

import java.util.Set;

public abstract class EmojiSets {

    /**
     * Returns the emoji sets
     */
    public static Set<int[]> getEmojiSets() {
        return app.device2.AppUtils.getEmojiConsistencySet();
    }

}
