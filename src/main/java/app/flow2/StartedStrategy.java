/*
 * Turns a SharingScope into the FlowSource that drives sharing.
 */
package app.flow2;

import app.flow2.internal.SharingScope;

public interface StartedStrategy {
    FlowSource start(SharingScope sharingScope);
}
