// Stand-in for a minified app lambda (R8): the meeting detail's tab click (SessionScreenContent case 3),
// which selects the tab of its index.
package E;

public final class s_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    private final int index;
    private final L.f0_2 selectedTab;

    public s_2(int index, L.f0_2 selectedTab) {
        super(0);
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        selectedTab.h(index);
        return kotlin.Unit.INSTANCE;
    }
}
