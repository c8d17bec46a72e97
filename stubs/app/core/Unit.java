// Stand-in for kotlin.Unit (Kotlin stdlib) under an invented name with a minified field: Unit.a is
// kotlin.Unit.INSTANCE.
package app.core;

public final class Unit {
    private Unit() {}

    /** kotlin.Unit.INSTANCE */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
