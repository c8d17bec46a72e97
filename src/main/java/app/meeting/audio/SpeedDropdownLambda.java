/*
 * Fills a dropdown menu with one item per entry of MeetingAudioPlayerKt.playbackSpeeds, in list
 * order. Each item's label is a SpeedLabelLambda for that speed, wrapped through
 * ComposableLambdaFactory. Each item's click action is a new SpeedChangeAction holding the same
 * speed and the captured player and state values.
 */
package app.meeting.audio;

import app.flow.ButtonComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;

import android.media.MediaPlayer;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import composable.ComposableLambdaFactory;

import layout.FillLayout;

import functions.TextSpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDropdownLambda extends Lambda implements TextSpanStyle {

    public final MutableBooleanState speedState;
    public final MutableBooleanState isPlayingState;
    public final MediaPlayer player;
    public final MutableBooleanState wasPlaying;
    public final MutableBooleanState speedChanging;

    public SpeedDropdownLambda(MutableBooleanState speedState, MutableBooleanState isPlayingState,
                               MediaPlayer player, MutableBooleanState wasPlaying, MutableBooleanState speedChanging) {
        // Arity 3 matches invoke's receiver, composer and changed flags.
        super(3);
        this.speedState = speedState;
        this.isPlayingState = isPlayingState;
        this.player = player;
        this.wasPlaying = wasPlaying;
        this.speedChanging = speedChanging;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FillLayout $this$DropdownMenu = (FillLayout) p1;
        Composer $composer = (Composer) p2;
        int n = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // The same 0x51 skip rule as the button lambdas applies. For example, n = 16 with a
        // skipping composer skips every item, while n = 17 rebuilds them all.
        if ((n & 0x51) == 16 && ((ComposerImpl) $composer).getSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            // The loop exits through the return once the list runs out, so an empty list emits no
            // items and returns at once.
            Iterator it = MeetingAudioPlayerKt.playbackSpeeds.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return Unit.INSTANCE;
                }
                float floatValue = ((Number) it.next()).floatValue();
                // Every item passes the same factory key, 1309454114, and gets fresh lambda
                // objects on each pass. The label and the action capture the same floatValue, so
                // the bold item and the applied speed stay in step.
                ButtonComponent.menuItem(
                        ComposableLambdaFactory.create(
                                $composer,
                                1309454114,
                                new SpeedLabelLambda(floatValue, this.speedState)
                        ),
                        new SpeedChangeAction(
                                floatValue,
                                this.speedState,
                                this.isPlayingState,
                                this.player,
                                this.wasPlaying,
                                this.speedChanging
                        ),
                        null, null, null, false, null, null, null, $composer, 6
                );
            }
        }
        return Unit.INSTANCE;
    }
}
