// Stand-in for an invented facade name of androidx.compose.runtime's static helpers (Compose runtime,
// SnapshotStateKt, EffectsKt, CompositionLocalKt): each member hands on to the real function.
@file:Suppress("UNCHECKED_CAST")

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

object ComposeHelpers {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<*>?): L.a0_2 =
        L.s_2.M(value, if (policy is EmptyValueKey) null else policy)

    /** mutableStateOf(value, policy), seen as MutableBooleanState (and L.a0_2) */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>?): MutableBooleanState =
        MutableBooleanStateView(
            androidx.compose.runtime.mutableStateOf(value, (policy ?: EmptyValueKey.defaultPolicy) as SnapshotMutationPolicy<Any?>)
        )

    /** LaunchedEffect(key, block): block is a (CoroutineScope, Continuation) function. */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) {
        invokeComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        invokeComposable(composer) {
            DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
    }

    /** rememberUpdatedState(value), seen as MutableBooleanState */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): MutableBooleanState {
        composer.startReplaceableGroup(-1058319986)
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) {
            MutableBooleanStateView(mutableStateOf(value)).also { composer.updateRememberedValue(it) }
        } else {
            remembered as MutableBooleanState
        }
        state.value = value
        composer.endReplaceableGroup()
        return state
    }

    /** SideEffect(effect) */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) {
        invokeComposable(composer) { SideEffect { effect.invoke() } }
    }

    /** DisposableEffect(key1, key2, effect) */
    @JvmStatic
    fun disposableEffectWithKeys(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        invokeComposable(composer) {
            DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
    }

    /** Updater.set, as [setNodeValue] */
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) = setNodeValue(composer, setter, value)

    /** ComposablesKt.invalidApplier, as [invalidApplier] */
    @JvmStatic
    fun composeRuntimeError() = invalidApplier()

    /** RecomposeScopeImplKt.updateChangedFlags, as L.s_2.V */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = L.s_2.V(flags)

    /** ComposablesKt.invalidApplier: throws. */
    @JvmStatic
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    /** invalidApplier, as the inline-content copy names it */
    @JvmStatic
    fun throwIllegalState() = invalidApplier()

    /** setNodeValue, as AudioRouter.emptyLayout names it */
    @JvmStatic
    fun setNodeProperty(composer: Composer, setter: Function2<*, *, *>, value: Any?) = setNodeValue(composer, setter, value)

    /** setNodeValue, as the inline-content copy names it */
    @JvmStatic
    fun setValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) = setNodeValue(composer, setter, value)

    /** Updater.set(value, setter): applies the node setter on insert or when the value changed. */
    @JvmStatic
    fun setNodeValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        val v = when (value) {
            is ComposeApplier -> value.real
            else -> value
        }
        if (composer.inserting || composer.rememberedValue() != v) {
            composer.updateRememberedValue(v)
            composer.apply(v, setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** Runs a composable body on the given composer (the Compose ABI: body(composer, 0)). */
    private fun invokeComposable(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** CompositionLocalProvider(vararg values, content) with the composable ABI */
    @JvmStatic
    fun provideCompositionLocals(values: Array<CompositionLocalMap>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(*values.map { it.real }.toTypedArray()) {
                (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** CompositionLocalProvider(value, content) with the composable ABI */
    @JvmStatic
    fun provideLocal(value: CompositionLocalMap, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(value.real) {
                (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** rememberUpdatedState(value): the real State */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): androidx.compose.runtime.State<Any?> {
        val remembered = composer.rememberedValue()
        val state = if (remembered === Composer.Empty) {
            mutableStateOf(value).also { composer.updateRememberedValue(it) }
        } else {
            @Suppress("UNCHECKED_CAST")
            remembered as androidx.compose.runtime.MutableState<Any?>
        }
        state.value = value
        return state
    }

    /** mutableIntStateOf(value) */
    @JvmStatic
    fun mutableIntStateOf(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope makes it (Kotlin-internal) */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createCompositionCoroutineContext(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)
}
