// Stand-in for the Compose ui event type that SwitchingLambda kind 12 hands to a layout node (internal
// in the real library; the project never builds that kind).
package events

interface Event
