// Stand-in for minified androidx.compose.runtime static helpers (Compose runtime: Updater, ComposerKt,
// SnapshotStateKt, EffectsKt, RecomposeScopeImplKt): each member hands on to the real function; U is snapshotFlow(block),
// seen as the app.flow2.g_2 flow that compiled frames collect.
@file:Suppress("FunctionName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

object s_2 {
    /** Updater.set(value, block): applies the setter on insert or when the value changed. */
    @JvmStatic
    fun T(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        // A minified map wrapper (L.m0_2) is unwrapped to its real map before it is compared,
        // remembered and passed to the setter; the real Updater.set uses the value as given. m0_2
        // has no equals of its own and r_2.p() builds a new one on each call, so without this an
        // unchanged map would differ on every recomposition.
        val v = if (value is m0_2) value.real else value
        if (composer.inserting || composer.rememberedValue() != v) {
            composer.updateRememberedValue(v)
            composer.apply(v, block as Function2<Any?, Any?, Unit>)
        }
    }

    /** ComposablesKt.invalidApplier: throws. */
    @JvmStatic
    fun H() {
        throw IllegalStateException("Invalid applier")
    }

    /** currentCompositeKeyHash */
    @JvmStatic
    fun F(composer: Composer): Int = composer.compoundKeyHash

    /** RecomposeScopeImplKt.updateChangedFlags */
    @JvmStatic
    fun V(flags: Int): Int {
        val lowBits = flags and 0b1_001_001_001_001_001_001_001_001_001
        val highBits = flags and 0b0_010_010_010_010_010_010_010_010_010
        return flags and 0b1_111_111_111_111_111_111_111_111_110.inv() or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** mutableStateOf(value, policy); the minified structural policy stands for the real one. */
    @JvmStatic
    fun M(value: Any?, policy: Any?): a0_2 {
        // A null policy falls back to structural equality here, as does the minified W_2. The real
        // mutableStateOf takes a non-null policy and uses structural equality only when the
        // argument is left out.
        val real = if (policy == null || policy is W_2) structuralEqualityPolicy() else policy as SnapshotMutationPolicy<Any?>
        return MutableStateView(mutableStateOf(value, real))
    }

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun P(value: Any?, composer: Composer): a0_2 {
        composer.startReplaceableGroup(-1058319986)
        val state = rememberUpdatedStateOn(value, composer)
        composer.endReplaceableGroup()
        return state
    }

    private fun rememberUpdatedStateOn(value: Any?, composer: Composer): a0_2 {
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) {
            MutableStateView(mutableStateOf(value)).also { composer.updateRememberedValue(it) }
        } else {
            remembered as MutableStateView
        }
        state.value = value
        return state
    }

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: Composer) {
        invokeComposable(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
    }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun e(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        invokeComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        invokeComposable(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    }

    /** ComposerKt.composeRuntimeError: throws with the message. */
    @JvmStatic
    fun y(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). Please report to Google or use https://goo.gle/compose-feedback")

    /** Runs a composable body on the given composer (the Compose ABI: body(composer, 0)). */
    private fun invokeComposable(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** mutableFloatStateOf(value) */
    @JvmStatic
    fun K(value: Float): e0_2 = FloatStateView(androidx.compose.runtime.mutableFloatStateOf(value))

    /** mutableIntStateOf(value) */
    @JvmStatic
    fun L(value: Int): f0_2 = IntStateView(androidx.compose.runtime.mutableIntStateOf(value))

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the composer's apply context under a child job */
    @JvmStatic
    fun A(composer: Composer): g4.e_2 {
        val applyContext = composer.applyCoroutineContext
        return g4.e_2(applyContext + kotlinx.coroutines.Job(applyContext[kotlinx.coroutines.Job]))
    }

    /** snapshotFlow(block) */
    @JvmStatic
    fun U(block: Function0<*>): app.flow2.g_2 = app.flow2.g_2 { collector, frame ->
        val step: suspend () -> Unit = { snapshotFlow { block() }.collect(collector as FlowCollector<Any?>) }
        step.startCoroutineUninterceptedOrReturn(frame)
    }
}
