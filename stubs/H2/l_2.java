// Stand-in for minified com.google.android.material.internal.TextWatcherAdapter (Material): the real adapter.
package H2;

public class l_2 extends com.google.android.material.internal.TextWatcherAdapter {
}
