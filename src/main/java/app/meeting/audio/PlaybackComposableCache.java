/*
 * Holds four ComposableBlock constants built once at class initialisation, each pairing a shared
 * lambda singleton with a fixed int key and a false flag. CACHE_0 and CACHE_1 run
 * PlaybackButtonLambda cases 0 and 1, and CACHE_2 and CACHE_3 run PlaybackLabelLambda cases 0 and
 * 1.
 */
package app.meeting.audio;

import composable.ComposableBlock;

public abstract class PlaybackComposableCache {

    public static final ComposableBlock CACHE_0;
    public static final ComposableBlock CACHE_1;
    public static final ComposableBlock CACHE_2;
    public static final ComposableBlock CACHE_3;

    static {
        CACHE_0 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_0, 1909757204, false);
        CACHE_1 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_1, -981340906, false);
        CACHE_2 = new ComposableBlock(PlaybackLabelLambda.LAMBDA_0, 871413147, false);
        CACHE_3 = new ComposableBlock(PlaybackLabelLambda.LAMBDA_1, 1573347740, false);
    }
}
