// Stand-in for minified kotlin.Unit (Kotlin stdlib): field a is Unit.INSTANCE.
package D3;

public final class m_2 {
    private m_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
