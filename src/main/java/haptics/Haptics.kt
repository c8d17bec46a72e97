package haptics

import android.os.VibrationEffect

/** Vibration patterns of the headset gestures. */
object Haptics {
    /** Confirms a recognised long press: the predefined heavy click. */
    fun longPressEffect(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
}
