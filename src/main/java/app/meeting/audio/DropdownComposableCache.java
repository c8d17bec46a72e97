/*
 * Builds eight ComposableBlock constants once, when the class is first initialised, each wrapping
 * one of the shared PlaybackLabelLambda or PlaybackButtonLambda singletons with a fixed int key
 * and a false flag. Callers read these constants instead of building new blocks, so every use
 * shares the same lambda instance.
 */
package app.meeting.audio;

import composable.ComposableBlock;

public abstract class DropdownComposableCache {

    public static final ComposableBlock CACHE_0;
    public static final ComposableBlock CACHE_1;
    public static final ComposableBlock CACHE_2;
    public static final ComposableBlock CACHE_3;
    public static final ComposableBlock CACHE_4;
    public static final ComposableBlock CACHE_5;
    public static final ComposableBlock CACHE_6;
    public static final ComposableBlock CACHE_7;

    static {
        // The lambda's id, not the constant's index, decides what is drawn; for example CACHE_0
        // runs PlaybackLabelLambda case 2.
        CACHE_0 = new ComposableBlock(PlaybackLabelLambda.LAMBDA_2, 23161618, false);
        CACHE_1 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_2, -972084335, false);
        CACHE_2 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_3, -1507998385, false);
        CACHE_3 = new ComposableBlock(PlaybackLabelLambda.LAMBDA_3, -1054881494, false);
        CACHE_4 = new ComposableBlock(PlaybackLabelLambda.LAMBDA_4, 824645129, false);
        CACHE_5 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_4, -580977391, false);
        CACHE_6 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_5, 389724519, false);
        CACHE_7 = new ComposableBlock(PlaybackButtonLambda.LAMBDA_6, -1007804229, false);
    }
}
