/*
 * Holds one fixed value plus a ready flag that starts false.
 */
package app.device;

public final class ValueHolder {
    public final Object value;
    public boolean ready;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
