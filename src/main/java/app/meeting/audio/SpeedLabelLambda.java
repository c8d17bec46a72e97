/*
 * Draws one speed menu label: the speed as text with the suffix "x". The label is bold when the
 * speed equals the current value in speedState and normal weight otherwise.
 */
package app.meeting.audio;

import app.flow.TextComponent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableBooleanState;

import text.ErrorLog;

import font.TextWeight;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import functions.ComposeFunction2;

public final class SpeedLabelLambda extends Lambda<Object> implements ComposeFunction2 {

    public final float speed;
    public final MutableBooleanState speedState;

    public SpeedLabelLambda(float speed, MutableBooleanState speedState) {
        super(2);
        this.speed = speed;
        this.speedState = speedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The mask keeps bits 0, 1 and 3, and a skip needs the result 2 and a skipping composer.
        // For example, 2 & 0xB = 2 and 6 & 0xB = 2 may skip, while 3 & 0xB = 3 always redraws.
        if ((((Number) p2).intValue() & 0xB) == 2 && ((ComposerImpl) $composer).getSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        } else {
            String suffix = "x";
            List list = MeetingAudioPlayerKt.playbackSpeeds;
            float speed = this.speed;
            // The cast drops the fraction: 1.5 becomes 1, which differs from 1.5, so
            // String.valueOf gives "1.5"; 2.0 becomes 2, which is equal, giving "2.0".
            Integer speedInt = Integer.valueOf((int) speed);
            // Whole speeds are shown with a trailing ".0"
            String str = speed == speedInt.intValue() ? speedInt + ".0" : String.valueOf(speed);
            TextComponent.text(
                    ErrorLog.concat(str, suffix),
                    null, 0L, 0L, null,
                    speed == ((Number) this.speedState.getValue()).floatValue()
                            ? TextWeight.bold
                            : TextWeight.normal,
                    null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null,
                    $composer, 0, 0, 131038
            );
        }
        return Unit.INSTANCE;
    }
}
