/*
 * Serves as a child context whose composition calls forward to composer.b, while depth changes
 * adjust composer.z directly. It also keeps the observer sets given to recordScopeSet and the
 * composers given to addScope; reclaim and unregisterScope remove those composers' c keys from
 * every kept set, so sets recorded before or after a composer is added are both cleaned.
 */
package app.runtime

import content.ContentBlock
import content.EmptyLocalMap
import kotlin.coroutines.CoroutineContext

/** Context that forwards most calls to the parent context held by [composer]. */
class ComposeContextImpl(
    @JvmField val composer: ComposerImpl,
    @JvmField val key: Int,
    @JvmField val isObservable: Boolean,
    @JvmField val isSaveable: Boolean,
    coroutineContext: CoroutineUtils,
) : UiState() {

    /**
     * Sets added through [recordScopeSet]; created on first use.
     *
     * @see scopes
     */
    @JvmField
    var observerSets: HashSet<MutableSet<Any?>>? = null

    /**
     * Composers added through [addScope]; their keys are removed from [observerSets] in [reclaim].
     *
     * @see observerSets
     */
    @JvmField
    val scopes = mutableSetOf<ComposerImpl>()

    /**
     * Starts from EmptyLocalMap under DefaultStatePolicy; getLazyValue casts its current value to
     * LocalMap.
     */
    @JvmField
    val localsState = RuntimeHelpers.createState(EmptyLocalMap, DefaultStatePolicy)

    override fun composeContent(
        composition: CompositionRef,
        content: ContentBlock?,
    ) {
        composer.b.composeContent(composition, content)
    }
    override fun decrementDepth() {
        this.composer.z--
    }
    override fun isObservable(): Boolean = isObservable
    override fun isSaveable(): Boolean = isSaveable
    override fun getLazyValue(): LocalMap = localsState.value as LocalMap
    override fun getKey(): Int = key
    override fun getCoroutineContext(): CoroutineContext = composer.b.getCoroutineContext()
    /**
     * The owning composer's g is registered with the parent before the given composition.
     */
    override fun registerWith(composition: CompositionRef) {
        val composer = this.composer
        composer.b.registerWith(composer.g)
        composer.b.registerWith(composition)
    }
    override fun observe(reference: ContentReference): RecordedAudioLoader? =
        this.composer.b.observe(reference)
    override fun recordScopeSet(scopes: MutableSet<Any?>) {
        (this.observerSets ?: HashSet<MutableSet<Any?>>().apply {
            this@ComposeContextImpl.observerSets = this
        }).add(scopes)
    }
    override fun addScope(composer: ComposerImpl) {
        scopes.add(composer)
    }
    override fun removeInvalidation(composition: CompositionRef) {
        this.composer.b.removeInvalidation(composition)
    }
    override fun incrementDepth() {
        this.composer.z++
    }
    /**
     * Removes the composer's c from every recorded set even if addScope never saw it; once any set
     * is recorded, a handle that is not a ComposerImpl throws ClassCastException at the cast.
     */
    override fun unregisterScope(composer: ComposerHandle) {
        observerSets?.let { sets ->
            for (set in sets) {
                set.remove((composer as ComposerImpl).c)
            }
        }
        scopes.remove(composer)
    }
    override fun removeFromPending(composition: CompositionRef) {
        this.composer.b.removeFromPending(composition)
    }
    /**
     * Does nothing when no scopes were added, and with no recorded sets it only clears the scopes.
     * Two scopes and three sets give six removals.
     */
    fun reclaim() {
        val scopes = scopes
        if (scopes.isNotEmpty()) {
            val observerSets = observerSets
            if (observerSets != null) {
                for (scope in scopes) {
                    val localKey = scope.c
                    for (set in observerSets) {
                        set.remove(localKey)
                    }
                }
            }
            scopes.clear()
        }
    }
}
