package app.assistant;

/** The phase of the device scan screen: idle, scanning for earbuds, or connecting to a picked one. */
public enum AssistantState {
    Idle,
    Scanning,
    Connecting
}
