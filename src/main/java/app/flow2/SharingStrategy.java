/*
 * FlowSource subtype that adds no members of its own.
 */
package app.flow2;

public interface SharingStrategy extends FlowSource {
}
