package app.result;

/** One decoded reply of the streaming translation socket: its event and status, its text and message. */
public final class SpeechResult {
    public int event;
    public int status;
    public Object text;
    public Object message;

    /** mask: the fields left at their defaults (a Kotlin default-arguments constructor as compiled) */
    public SpeechResult(int mask) {
    }
}
