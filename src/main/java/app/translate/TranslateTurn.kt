package app.translate

/** One finished turn of the streaming translation (the completed turns flushPendingText is given). */
internal class TranslateTurn
