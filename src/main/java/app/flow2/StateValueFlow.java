/*
 * Sharing strategy that also exposes its current value synchronously.
 */
package app.flow2;

public interface StateValueFlow extends SharingStrategy {
    Object getValue();
}
