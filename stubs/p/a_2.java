// Stand-in for minified androidx.collection.ArraySet's iterator (AndroidX collection): walks the
// set it is given.
package p;

import java.util.Collection;
import java.util.Iterator;

public final class a_2 implements Iterator {
    private final Iterator real;

    public a_2(Collection set) {
        this.real = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
