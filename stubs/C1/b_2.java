// Stand-in for minified androidx.emoji2.text.flatbuffer.MetadataList (emoji2, a flatbuffers Table): a plain
// holder of the table's position b, its vtable start c and size d and its buffer e (the real Table keeps them
// protected).
package C1;

public final class b_2 {
    public int b;
    public int c;
    public int d;
    public Object e;
}
