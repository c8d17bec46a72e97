// Stand-in for minified androidx.compose.foundation.text.TextDragObserver (Compose foundation, internal there):
// a plain interface of the members the copies call; e() when the first pointer goes down, c() when it is up,
// f(delta) onDrag with the packed offset moved.
package C;

public interface z0_2 {
    void e();

    void c();

    void f(long delta);
}
