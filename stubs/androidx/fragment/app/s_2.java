// Stand-in for minified androidx.fragment.app.Fragment (AndroidX fragment): hands on to the real one.
package androidx.fragment.app;

public class s_2 extends Fragment {
}
