// Stand-in for kotlin.collections.builders.MapBuilder (Kotlin stdlib, buildMap's builder) under an invented package: hands on to the real one.
package builders;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class BuildableMap {
    private final Map map;

    public BuildableMap() {
        this(new MapBuilder());
    }

    private BuildableMap(Map map) {
        this.map = map;
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    /** build: the same entries, read-only from now on. */
    public BuildableMap build() {
        return new BuildableMap(((MapBuilder) map).build());
    }
}
